/*
 * Defines one closed rectangular contour, 720 wide and 1516.10 tall, with a single colour entry.
 * The constructor hands it to zContour through FormatSharp, and every other override simply calls
 * its super version.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape0 extends zContour
{
	public shape0()
	{
		super();
		
		float[][] _vx = {
		{0,720,720,0,0}
		};
		float[][] _vy = {
		{1516.10f,1516.10f,0,0,1516.10f}
		};
		boolean[][] _li = {
		{true,true,true,true,true}
		};
		// Each triple's middle point is the midpoint of its ends, e.g. 360 between 720 and 0, and
		// 758.05 is half of 1516.10, so every segment is straight.
		float[][][] _cx = {{
		{0,0,0} ,
		{720,360,0} ,
		{720,720,720} ,
		{0,360,720} ,
		{0,0,0} }
		};
		float[][][] _cy = {{
		{1516.10f,758.05f,0} ,
		{1516.10f,1516.10f,1516.10f} ,
		{0,758.05f,1516.10f} ,
		{0,0,0} ,
		{1516.10f,758.05f,0} }
		};
		int[] _co = {
		0xff0b3069
		};
		FormatSharp(_vx,_vy,_li,_cx,_cy,0,0,_co,1.0f);
	}
	/**
	 * init is left empty, so zContour's own init body is never run for this shape.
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
