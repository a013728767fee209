/*
 * Builds one closed, filled contour: a 720 by 1516.1 rectangle anchored at the origin. The
 * constructor hands its point arrays to zContour once, and every other method forwards to zContour
 * unchanged.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape0 extends zContour{

	public shape0(){
		super();

		 // The fifth point repeats the first, (0,1516.1), which closes the outline.
		 float[][] _vx = {
		{0.0f, 720.0f, 720.0f, 0.0f, 0.0f}
		};
		 float[][] _vy = {
		{1516.1f, 1516.1f, 0.0f, 0.0f, 1516.1f}
		};
		 boolean[][] _li = {
		{true, true, true, true, true}};
		 // Each vertex gets a triple that runs from itself, through the edge midpoint, to the
		 // previous vertex, e.g. (720,1516.1), (360,1516.1), (0,1516.1).
		 float[][][] _cx = {
		{{0.0f,0.0f,0.0f}, {720.0f,360.0f,0.0f}, {720.0f,720.0f,720.0f}, {0.0f,360.0f,720.0f}, {0.0f,0.0f,0.0f}}};
		 float[][][] _cy = {
		{{1516.1f,758.05f,0.0f}, {1516.1f,1516.1f,1516.1f}, {0.0f,758.05f,1516.1f}, {0.0f,0.0f,0.0f}, {1516.1f,758.05f,0.0f}}};
		 int[] _co = {0xff0b3069};
		FormatSharp(_vx, _vy, _li, _cx, _cy, 0.0f, 0.0f, _co, 1.0f);
	}
	public void init(){
	}
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy, float width, float height, int[] color, float RATIO){
		super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public int logic(int tFrame, float RATIO){
		return super.logic(tFrame, RATIO);
	}
	public void paint(Canvas Can, int al){
		super.paint(Can, al);
	}
}
