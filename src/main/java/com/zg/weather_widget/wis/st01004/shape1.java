/*
 * Defines one closed triangle with its apex at (-0.05, -48.55) and its base along y = -150.45,
 * from x -58.85 to 58.75. The constructor passes it to zContour through FormatSharp, and the
 * remaining overrides only forward to zContour.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape1 extends zContour
{
	public shape1()
	{
		super();
		
		float[][] _vx = {
		{-0.05f,58.75f,-58.85f,-0.05f}
		};
		float[][] _vy = {
		{-48.55f,-150.45f,-150.45f,-48.55f}
		};
		boolean[][] _li = {
		{true,true,true,true}
		};
		// The middle points are segment midpoints, so the edges are straight; e.g. y -99.50 lies
		// halfway between -48.55 and -150.45. That midpoint is close to the -99.499 y offset
		// WeatherShapeClip applies to this shape.
		float[][][] _cx = {{
		{-0.05f,-29.45f,-58.85f} ,
		{58.75f,29.35f,-0.05f} ,
		{-58.85f,-0.05f,58.75f} ,
		{-0.05f,-29.45f,-58.85f} }
		};
		float[][][] _cy = {{
		{-48.55f,-99.50f,-150.45f} ,
		{-150.45f,-99.50f,-48.55f} ,
		{-150.45f,-150.45f,-150.45f} ,
		{-48.55f,-99.50f,-150.45f} }
		};
		int[] _co = {
		0xffcccccc
		};
		FormatSharp(_vx,_vy,_li,_cx,_cy,0,0,_co,1.0f);
	}
	/**
	 * init is empty, so zContour's init body is skipped for this shape.
	 */
	@Override
	public void init()
	{
	}
	@Override
	public void FormatSharp(float[][] vx,float[][] vy,boolean[][] il,float[][][] cx,float[][][] cy,float width,float height,int[] color,float RATIO)
	{
		super.FormatSharp(vx,vy,il,cx,cy,width,height,color,RATIO);
	}
	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}

	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

	@Override
	public int logic(int tFrame,float RATIO)
	{
		return super.logic(tFrame,RATIO);
	}

	@Override
	public void paint(Canvas Can,int al)
	{
		super.paint(Can,al);
	}
	
}
