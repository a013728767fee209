package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class mc1 extends zMovieClip{

	public root _root = com.zg.weather_widget.sht.st01005.root._root;
	public mc1(){
		super();
		_totalframes = 1;
		CID = 98614;

		pv0_0();
		init();
	}
	mc3 mc_0_0;
	public void pv0_0(){
		 int[] mc_0_0_d = {1};
		 float[][] mc_0_0_m = {
		{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		 int[] mc_0_0_a = {255};
		mc_0_0 = new mc3();
		mc_0_0.FormatFrame(mc_0_0_d, mc_0_0_m, mc_0_0_a);
		mc_0_0._parent = this;
	}

	public void init(){
		mc_0_0.defFlag=0x0;
		mc_0_0.init();
		super.init();
	}
	public int logic(int tFrame, float RATIO){
		script();
		int re = super.logic(tFrame, RATIO);
		mc_0_0.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re = super.logicG(tFrame, RATIO);
		mc_0_0.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
		initPaint(Can);
		Can.save();mc_0_0.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(!visible) return;
		mc_0_0.maskPaint(Can, maskMx);
	}
	public void onTouchEvent(MotionEvent event) {
		if(visible) mc_0_0.onTouchEvent(event);
		super.onTouchEvent(event);
	}
}
