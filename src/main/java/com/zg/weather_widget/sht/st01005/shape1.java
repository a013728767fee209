/*
 * Builds one closed triangle contour below the origin, with its apex at (-0.05,-48.55) and its
 * base along y=-150.45. The constructor passes it to zContour once, and every other method
 * forwards to zContour.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape1 extends zContour{

	public shape1(){
		super();

		 // The fourth point repeats the apex to close the triangle, so the flag and control arrays
		 // also hold four entries.
		 float[][] _vx = {
		{-0.05f, 58.75f, -58.85f, -0.05f}
		};
		 float[][] _vy = {
		{-48.55f, -150.45f, -150.45f, -48.55f}
		};
		 boolean[][] _li = {
		{true, true, true, true}};
		 // Triples lie on straight edges, e.g. the second runs from (58.75,-150.45) through
		 // midpoint (29.35,-99.5) to the apex.
		 float[][][] _cx = {
		{{-0.05f,-29.45f,-58.85f}, {58.75f,29.35f,-0.05f}, {-58.85f,-0.05f,58.75f}, {-0.05f,-29.45f,-58.85f}}};
		 float[][][] _cy = {
		{{-48.55f,-99.5f,-150.45f}, {-150.45f,-99.5f,-48.55f}, {-150.45f,-150.45f,-150.45f}, {-48.55f,-99.5f,-150.45f}}};
		 int[] _co = {0xffcccccc};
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
