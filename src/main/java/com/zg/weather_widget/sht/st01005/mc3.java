package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class mc3 extends zMovieClip{

	public root _root = com.zg.weather_widget.sht.st01005.root._root;
	public mc3(){
		super();
		_totalframes = 1;
		CID = 98616;

		pv0_0();
		init();
	}
	shape1 shape_0_0;
	public void pv0_0(){
		 int[] shape_0_0_d = {1};
		 float[][] shape_0_0_m = {
		{1.0f, 0.0f, -0.049f, 0.0f, 1.0f, -99.499f, 0.0f, 0.0f, 1.0f}};
		 int[] shape_0_0_a = {255};
		shape_0_0 = new shape1();
		shape_0_0.FormatFrame(shape_0_0_d, shape_0_0_m, shape_0_0_a);
		shape_0_0._parent = this;
	}

	public void init(){
		// shape1.init() has an empty body, so the call below does not read this flag.
		shape_0_0.defFlag=0x3;
	shape_0_0.init();
		super.init();
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	public void script(){
		switch (_currentframe){
		}
	}
	public int logic(int tFrame, float RATIO){
		script();
		int re = super.logic(tFrame, RATIO);
		shape_0_0.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re = super.logicG(tFrame, RATIO);
		shape_0_0.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
		initPaint(Can);
		// Integer alpha scaling: alpha * al is formed before dividing by 255.
		Can.save();shape_0_0.paint(Can, alpha * al / 255);
		}
		
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(!visible) return;
		// The child gets maskMx here, not the incoming matrix m.
		shape_0_0.maskPaint(Can, maskMx);
	}
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}
}
