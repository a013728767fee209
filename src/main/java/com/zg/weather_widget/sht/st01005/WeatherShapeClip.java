/*
 * Holds one contour clip with a fixed offset and passes ticks, paint and mask through to it;
 * touches stop here. Its own single frame never changes, and script has no cases.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class WeatherShapeClip extends zMovieClip{

	public root _root = com.zg.weather_widget.sht.st01005.root._root;
	public WeatherShapeClip(){
		super();
		_totalframes = 1;
		CID = 98616;

		// contour must be built before init, which sets its defFlag.
		initContour();
		init();
	}
	shape1 contour;
	public void initContour(){
		 int[] contour_d = {1};
		 // One row: identity scale with a translation of (-0.049, -99.499) design units, which
		 // logicG scales by RATIO.
		 float[][] contour_m = {
		{1.0f, 0.0f, -0.049f, 0.0f, 1.0f, -99.499f, 0.0f, 0.0f, 1.0f}};
		 int[] contour_a = {255};
		contour = new shape1();
		contour.FormatFrame(contour_d, contour_m, contour_a);
		contour._parent = this;
	}

	public void init(){
		// shape1.init() has an empty body, so the call below does not read this flag.
		contour.defFlag=0x3;
	contour.init();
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
		// super.logic reaches this class's logicG, which also ticks contour, so contour.logic runs
		// twice per call.
		int re = super.logic(tFrame, RATIO);
		contour.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re = super.logicG(tFrame, RATIO);
		contour.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
		initPaint(Can);
		// Integer alpha scaling: alpha * al is formed before dividing by 255.
		Can.save();contour.paint(Can, alpha * al / 255);
		}
		
		// Restores the save the parent made, whether or not the clip is visible.
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(!visible) return;
		// The child gets maskMx here, not the incoming matrix m.
		contour.maskPaint(Can, maskMx);
	}
	public void onTouchEvent(MotionEvent event) {
		// Touches are not passed on to contour.
		super.onTouchEvent(event);
	}
}
