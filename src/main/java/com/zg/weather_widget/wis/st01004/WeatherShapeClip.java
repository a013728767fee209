/*
 * Builds a one-frame clip whose only drawing is a shape1 triangle. The constructor creates the
 * child in initContour and then readies it in init. logic and logicG run the base clip first, then
 * step the child to the clip's resulting frame. paint draws the child before the base paint, and
 * only when the clip is visible.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class WeatherShapeClip extends zMovieClip
{
	public WeatherShapeClip()
	{
		super();
		_totalframes = 1;
		CID = 98604;
		
		// Must stay before init(), which dereferences contour and would throw on null if the order
		// were swapped.
		initContour();
		init();
	}

	public root _root = root._root;
	/**
	 * The only child; it is created in initContour() before init() uses it.
	 */
	shape1 contour;
	public void initContour()
	{
		int[] data = {1};
		float[][] matrix = {
		{1,0,-0.049f,0,1,-99.499f,0,0,1} 		};
		int[] alphas ={255	};
		contour = new shape1();
			contour.FormatFrame(data,matrix,alphas);
			contour._parent = this;
	}
	
	@Override
	public void init()
	{
		contour.defFlag =3;
		contour.init();
		super.init();
	}
	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}
	@Override
	public void script()
	{
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame,RATIO);
		contour.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		int re = super.logicG(tFrame,RATIO);
		contour.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al)
	{
		if(visible)
		{
			initPaint(Can);
			Can.save();
			// This is integer math, so alpha 128 and al 128 give 16384/255 = 64.
			contour.paint(Can,alpha*al/255);
		}
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m)
	{
		super.maskPaint(Can,m);
		if(visible)
		{
			contour.maskPaint(Can,maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(visible)
		{
		}
		super.onTouchEvent(event);
	}
}
