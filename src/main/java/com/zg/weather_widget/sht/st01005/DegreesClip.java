/*
 * Wraps one WeatherShapeClip placed at the identity matrix and shown in its only frame, and passes
 * logic, paint, mask and touch on to it. _root is copied from root._root when the clip is
 * constructed.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class DegreesClip extends zMovieClip{

	public root _root = com.zg.weather_widget.sht.st01005.root._root;
	public DegreesClip(){
		super();
		_totalframes = 1;
		CID = 98614;

		// shapeClip must exist before init, which sets its flag.
		initShapeClip();
		init();
	}
	WeatherShapeClip shapeClip;
	public void initShapeClip(){
		 int[] shapeClip_d = {1};
		 float[][] shapeClip_m = {
		{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		 int[] shapeClip_a = {255};
		shapeClip = new WeatherShapeClip();
		shapeClip.FormatFrame(shapeClip_d, shapeClip_m, shapeClip_a);
		shapeClip._parent = this;
	}

	public void init(){
		shapeClip.defFlag=0x0;
		shapeClip.init();
		super.init();
	}
	public int logic(int tFrame, float RATIO){
		script();
		// zMovieClip.logic dispatches to this class's logicG, which already ticks shapeClip, so
		// shapeClip.logic runs twice for each logic call.
		int re = super.logic(tFrame, RATIO);
		shapeClip.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re = super.logicG(tFrame, RATIO);
		shapeClip.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
		initPaint(Can);
		// This save is the one shapeClip's paint restores. The child's alpha is this clip's scaled
		// by al; for example, 255 and 128 give 128.
		Can.save();shapeClip.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(!visible) return;
		// Passes the combined maskMx, not m, so the child builds on this clip's placement.
		shapeClip.maskPaint(Can, maskMx);
	}
	public void onTouchEvent(MotionEvent event) {
		if(visible) shapeClip.onTouchEvent(event);
		super.onTouchEvent(event);
	}
}
