/*
 * Shows one weather word out of nine text boxes, chosen by this clip's own frame. Each box's frame
 * table names the one frame, or two for text_1_0, in which that box is visible, so moving this
 * clip with gotoAndStop swaps the word. The clip stops itself on frame 1 at its first scripted
 * tick, so the word changes only when a caller sets the frame. zTextBox places, colours and paints
 * each box from the tables built in the initText methods.
 */
package com.zg.weather_widget.sht.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTextBox;

public class WeatherTextClip extends zMovieClip{

	/**
	 * Copies the static value when the clip is constructed; a later change to root._root does not
	 * reach this field.
	 */
	public root _root = com.zg.weather_widget.sht.st01005.root._root;
	public WeatherTextClip(){
		super();
		// Ten frames, and each box's table has one entry per frame.
		_totalframes = 10;
		CID = 98615;

		// The boxes must be built before init(), which calls init() on each; the instances made by
		// the field initializers are replaced here and never initialised.
		initText0();
		initText1();
		initText2();
		initText3();
		initText4();
		initText5();
		initText6();
		initText7();
		initText8();
		init();
	}
	zTextBox text_1_0 = new zTextBox();
	public void initText0(){
		 // Ten entries, as many as _totalframes. This box alone has two 1s (indexes 0 and 1);
		 // every other box has a single 1 at its own index, 2 through 9.
		 int[] text_1_0_d = {1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
		 // Every box uses y 93.8 and differs only in x and width.
		 float[][] text_1_0_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 // -1 is the ARGB value with every byte 0xFF, opaque white; zTextBox takes it as both
		 // colour and alpha.
		 int[] text_1_0_a = {-1};
		 String text_1_0_s = "晴";
		text_1_0 = new zTextBox();
		text_1_0.FormatFrame(text_1_0_d, text_1_0_m, text_1_0_a);
		// Size 150, centred (align 1) in a width of 154 at ratio 1.
		text_1_0.Format(text_1_0_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_0._parent = this;
	}
	zTextBox text_1_1 = new zTextBox();
	public void initText1(){
		 // Shown only in frame 3.
		 int[] text_1_1_d = {0, 0, 1, 0, 0, 0, 0, 0, 0, 0};
		 float[][] text_1_1_m = {
		{1.0f, 0.0f, 41.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_1_a = {-1};
		 String text_1_1_s = "多云";
		text_1_1 = new zTextBox();
		text_1_1.FormatFrame(text_1_1_d, text_1_1_m, text_1_1_a);
		// 304 is 154 plus one more character of 150, the text size. The three-character box below
		// adds another 150 to reach 454.
		text_1_1.Format(text_1_1_s, 150.0f, 1, 304, 2.0f, 1.0f, false);
		text_1_1._parent = this;
	}
	zTextBox text_1_2 = new zTextBox();
	public void initText2(){
		 // Same word, position and width as text_1_0, but shown only in frame 4.
		 int[] text_1_2_d = {0, 0, 0, 1, 0, 0, 0, 0, 0, 0};
		 float[][] text_1_2_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_2_a = {-1};
		 String text_1_2_s = "晴";
		text_1_2 = new zTextBox();
		text_1_2.FormatFrame(text_1_2_d, text_1_2_m, text_1_2_a);
		text_1_2.Format(text_1_2_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_2._parent = this;
	}
	zTextBox text_1_3 = new zTextBox();
	public void initText3(){
		 int[] text_1_3_d = {0, 0, 0, 0, 1, 0, 0, 0, 0, 0};
		 float[][] text_1_3_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_3_a = {-1};
		 String text_1_3_s = "阴";
		text_1_3 = new zTextBox();
		text_1_3.FormatFrame(text_1_3_d, text_1_3_m, text_1_3_a);
		text_1_3.Format(text_1_3_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_3._parent = this;
	}
	zTextBox text_1_4 = new zTextBox();
	public void initText4(){
		 int[] text_1_4_d = {0, 0, 0, 0, 0, 1, 0, 0, 0, 0};
		 // Taking w as the fourth Format argument, x + w / 2 is 193.15 for every box: 116.15 + 154
		 // / 2, 41.15 + 304 / 2 and -33.85 + 454 / 2.
		 float[][] text_1_4_m = {
		{1.0f, 0.0f, -33.85f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_4_a = {-1};
		 String text_1_4_s = "雷阵雨";
		text_1_4 = new zTextBox();
		text_1_4.FormatFrame(text_1_4_d, text_1_4_m, text_1_4_a);
		text_1_4.Format(text_1_4_s, 150.0f, 1, 454, 2.0f, 1.0f, false);
		text_1_4._parent = this;
	}
	zTextBox text_1_5 = new zTextBox();
	public void initText5(){
		 int[] text_1_5_d = {0, 0, 0, 0, 0, 0, 1, 0, 0, 0};
		 float[][] text_1_5_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_5_a = {-1};
		 String text_1_5_s = "雨";
		text_1_5 = new zTextBox();
		text_1_5.FormatFrame(text_1_5_d, text_1_5_m, text_1_5_a);
		text_1_5.Format(text_1_5_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_5._parent = this;
	}
	zTextBox text_1_6 = new zTextBox();
	public void initText6(){
		 int[] text_1_6_d = {0, 0, 0, 0, 0, 0, 0, 1, 0, 0};
		 float[][] text_1_6_m = {
		{1.0f, 0.0f, 41.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_6_a = {-1};
		 String text_1_6_s = "小雨";
		text_1_6 = new zTextBox();
		text_1_6.FormatFrame(text_1_6_d, text_1_6_m, text_1_6_a);
		text_1_6.Format(text_1_6_s, 150.0f, 1, 304, 2.0f, 1.0f, false);
		text_1_6._parent = this;
	}
	zTextBox text_1_7 = new zTextBox();
	public void initText7(){
		 int[] text_1_7_d = {0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
		 float[][] text_1_7_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_7_a = {-1};
		 String text_1_7_s = "雪";
		text_1_7 = new zTextBox();
		text_1_7.FormatFrame(text_1_7_d, text_1_7_m, text_1_7_a);
		text_1_7.Format(text_1_7_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_7._parent = this;
	}
	zTextBox text_1_8 = new zTextBox();
	public void initText8(){
		 // Shown only in frame 10, the last one; from there a playing tick would wrap to frame 1.
		 int[] text_1_8_d = {0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
		 float[][] text_1_8_m = {
		{1.0f, 0.0f, 116.15f, 0.0f, 1.0f, 93.8f, 0.0f, 0.0f, 1.0f}};
		 int[] text_1_8_a = {-1};
		 String text_1_8_s = "雾";
		text_1_8 = new zTextBox();
		text_1_8.FormatFrame(text_1_8_d, text_1_8_m, text_1_8_a);
		text_1_8.Format(text_1_8_s, 150.0f, 1, 154, 2.0f, 1.0f, false);
		text_1_8._parent = this;
	}

	public void init(){
		// Each box's init sets its flag from defFlag, which stays 0 here.
		text_1_0.init();
		text_1_1.init();
		text_1_2.init();
		text_1_3.init();
		text_1_4.init();
		text_1_5.init();
		text_1_6.init();
		text_1_7.init();
		text_1_8.init();
		super.init();
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	public void script(){
		switch (_currentframe){
	case 1:
		// stop clears playing, so zMovieClip.logicG stops advancing and the clip stays on frame 1,
		// showing text_1_0, until gotoAndStop moves it.
		stopOnFirstFrame();
		break;
		}
	}
	public int logic(int tFrame, float RATIO){
		// script() reads _currentframe before super.logic runs, so the frame-1 action keys off the
		// frame on entry; the boxes then get the frame as it stands after super.logic.
		script();
		// super.logic dispatches to the logicG below, which already ticks the boxes, so each box's
		// logic runs twice per call. The boxes have one frame, so the second pass repeats the
		// first.
		int re = super.logic(tFrame, RATIO);
		// Each box looks up this clip's frame in its own table. At frame 5, only text_1_3 is
		// visible.
		text_1_0.logic(_currentframe, RATIO);
		text_1_1.logic(_currentframe, RATIO);
		text_1_2.logic(_currentframe, RATIO);
		text_1_3.logic(_currentframe, RATIO);
		text_1_4.logic(_currentframe, RATIO);
		text_1_5.logic(_currentframe, RATIO);
		text_1_6.logic(_currentframe, RATIO);
		text_1_7.logic(_currentframe, RATIO);
		text_1_8.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		// There is no script() call on this path, so the frame-1 stop does not run here.
		int re = super.logicG(tFrame, RATIO);
		text_1_0.logic(_currentframe, RATIO);
		text_1_1.logic(_currentframe, RATIO);
		text_1_2.logic(_currentframe, RATIO);
		text_1_3.logic(_currentframe, RATIO);
		text_1_4.logic(_currentframe, RATIO);
		text_1_5.logic(_currentframe, RATIO);
		text_1_6.logic(_currentframe, RATIO);
		text_1_7.logic(_currentframe, RATIO);
		text_1_8.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
		initPaint(Can);
		// Integer math with the product formed before dividing: alpha 200 and al 100 give 20000 /
		// 255 = 78. Painting runs from text_1_8 down to text_1_0, so text_1_0 is drawn last.
		Can.save();text_1_8.paint(Can, alpha * al / 255);
		Can.save();text_1_7.paint(Can, alpha * al / 255);
		Can.save();text_1_6.paint(Can, alpha * al / 255);
		Can.save();text_1_5.paint(Can, alpha * al / 255);
		Can.save();text_1_4.paint(Can, alpha * al / 255);
		Can.save();text_1_3.paint(Can, alpha * al / 255);
		Can.save();text_1_2.paint(Can, alpha * al / 255);
		Can.save();text_1_1.paint(Can, alpha * al / 255);
		// Hidden boxes still take their save, because zMovieClip.paint restores it either way.
		Can.save();text_1_0.paint(Can, alpha * al / 255);
		}
		
		// Runs even when visible is false; only the child boxes are skipped.
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		// maskMx is updated before the visibility check, so it follows m even while the clip is
		// hidden.
		super.maskPaint(Can, m);
		if(!visible) return;
				}
	
	/**
	 * Called from script on frame 1.
	 */
	public void stopOnFirstFrame(){
	stop();
	}
	public void onTouchEvent(MotionEvent event) {
		// Touches are not passed on to the boxes.
		super.onTouchEvent(event);
	}
}
