/*
 * Wraps one WeatherShapeClip at identity on a single frame and forwards every pass to it. logic
 * runs the script before advancing, while logicG advances without running it; both then step the
 * shape to this clip's current frame. maskPaint lets the superclass run first and then gives the
 * shape maskMx. Paint and touch reach the shape only while this clip is visible.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class DegreesClip extends zMovieClip
{
	public DegreesClip()
	{
		super();
		// A single frame holding the shape clip.
		_totalframes = 1;
		CID = 98602;
		
		initShapeClip();
		init();
	}

	/**
	 * Field initialisers run right after super() and before the rest of the constructor, so this
	 * reads root._root before initShapeClip builds the child. Any root built earlier must already
	 * be published.
	 */
	public root _root = root._root;
	WeatherShapeClip shapeClip;
	public void initShapeClip()
	{
		int[] data = {1};
		float[][] matrix = {
		{1,0,0,0,1,0,0,0,1} 		};
		int[] alphas ={255	};
		shapeClip = new WeatherShapeClip();
			shapeClip.FormatFrame(data,matrix,alphas);
			shapeClip._parent = this;
	}
	
	@Override
	public void init()
	{
		shapeClip.defFlag =0;
		shapeClip.init();
		super.init();
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame,RATIO);
		shapeClip.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		int re = super.logicG(tFrame,RATIO);
		shapeClip.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al)
	{
		if(visible)
		{
			initPaint(Can);
			Can.save();
			shapeClip.paint(Can,alpha*al/255);
		}
		super.paint(Can,al);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m)
	{
		super.maskPaint(Can,m);
		if(visible)
		{
			shapeClip.maskPaint(Can,maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(visible)
		{
			shapeClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
