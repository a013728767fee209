/*
 * Lays out and drives a five-frame forecast panel built from child clips: seven weather icons, six
 * weekday strips, eleven text boxes, four bitmaps, a spinning arrow and two buttons. The
 * constructor creates each child with a frame table, a 3x3 placement matrix and an alpha, then
 * init() sets defFlag on the clips and bitmaps and initialises every child before the parent. Each
 * logic tick runs the frame script, advances this clip, then ticks every child at this clip's
 * current frame. On frame 2 the script fills the icons, weekday strips and texts from the weather
 * getters. paint draws the children in a fixed back-to-front order and remaps both buttons' touch
 * rectangles, which onTouchEvent then tests to start an update or open settings.
 */
package com.zg.weather_widget.wid.clips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTextBox;

public class WeatherForecastWidget extends zMovieClip {
	/**
	 * Copies the static root._root reference once, when this widget is constructed.
	 */
	public root _root = root._root;
	
	/**
	 * weatherIcon1 to weatherIcon6 are small icons (scale 0.2) in one row at y 319.95, each about
	 * 96 units right of the one before (13.8, 109.95 … 494.0). weatherIcon0 is the large icon for
	 * day index 0.
	 */
	BitmapGridClip weatherIcon6;
	BitmapGridClip weatherIcon5;
	BitmapGridClip weatherIcon4;
	BitmapGridClip weatherIcon3;
	BitmapGridClip weatherIcon2;
	BitmapGridClip weatherIcon1;
	BitmapGridClip weatherIcon0;
	/**
	 * Placed at nearly the same offset as refreshButton (509.95, -15.999 against 502.8, -16.999),
	 * so both draw in the same corner.
	 */
	RotatingSpinClip refreshArrow;
	/**
	 * weekday1 to weekday6 share y 298.25 and scale 0.29999, with x from 16.1 to 496.25. Each
	 * shows the weekday at offset 1 to 6 from getWeek(), chosen in refreshWeatherDisplay.
	 */
	BitmapStripClip weekday6;
	BitmapStripClip weekday5;
	BitmapStripClip weekday4;
	BitmapStripClip weekday3;
	BitmapStripClip weekday2;
	BitmapStripClip weekday1;
	/**
	 * These instances are replaced by the ones built in the matching initX methods, so the
	 * run-time boxes are those. windDirText, precipText, humidityText and day0Text share x 426.05
	 * and stack at y 222.15, 160.9, 97.95 and 35.25.
	 */
	zTextBox windDirText = new zTextBox();
	zTextBox precipText = new zTextBox();
	zTextBox humidityText = new zTextBox();
	zTextBox day0Text = new zTextBox();
	/**
	 * day1Text to day6Text sit in a row at y 388.75, below the weekday strips, about 96 units
	 * apart.
	 */
	zTextBox day6Text = new zTextBox();
	zTextBox day5Text = new zTextBox();
	zTextBox day4Text = new zTextBox();
	zTextBox day3Text = new zTextBox();
	zTextBox day2Text = new zTextBox();
	zTextBox day1Text = new zTextBox();
	zTextBox tempText = new zTextBox();
	/**
	 * The bitmaps are built by name here, and their pixels are looked up in paint. Each sits at x
	 * 349.1 beside a side text: bitmap0 at y 212.9 beside windDirText, bitmap1 at 150.6 beside
	 * precipText, bitmap3 at 88.3 beside humidityText, bitmap2 at 26.0 beside day0Text.
	 */
	zBitmap bitmap0 = new zBitmap("bi0");
	zBitmap bitmap1 = new zBitmap("bi1");
	zBitmap bitmap2 = new zBitmap("bi2");
	zBitmap bitmap3 = new zBitmap("bi3");
	RefreshButton refreshButton;
	SettingsButton settingsButton;

	/**
	 * Every initX call must come before init(). The icon, weekday, arrow and button fields stay
	 * null until their initX runs, and init() dereferences all of them.
	 */
	public WeatherForecastWidget()
	{
		// Five frames, matching the five entries in each child's frame table.
		_totalframes = 5;
		CID = 98606;
		initRefreshButton();
		initSettingsButton();
		initRefreshArrow();
		initWeekday6();
		initWeekday5();
		initWeekday4();
		initWeekday3();
		initWeekday2();
		initWeekday1();
		initWindDirText();
		initPrecipText();
		initHumidityText();
		initDay0Text();
		initDay6Text();
		initDay5Text();
		initDay4Text();
		initDay3Text();
		initDay2Text();
		initDay1Text();
		initTempText();
		initBitmap0();
		initBitmap1();
		initBitmap2();
		initBitmap3();
		initWeatherIcon6();
		initWeatherIcon5();
		initWeatherIcon4();
		initWeatherIcon3();
		initWeatherIcon2();
		initWeatherIcon1();
		initWeatherIcon0();
		init();
	}
	/**
	 * Each matrix reads row by row as x scale, x skew, x translation, then y skew, y scale, y
	 * translation, then 0 0 1. Here it scales the button by 0.64983 by 0.59723 and moves it to
	 * (502.8, -16.999).
	 */
	public void initRefreshButton()
	{
		// One entry per parent frame, all 1, so the child has the same setting on every frame.
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.64983f, 0.00000f, 502.8f, 
			0.00000f, 0.59723f, -16.999f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		refreshButton = new RefreshButton();
		refreshButton.FormatFrame(frameInfo2,matrix2, p_a2);
		refreshButton._parent = this;
		// Built from 0 and 144 times Utils.ratio. paint calls resetRect and maps RectF through the
		// canvas matrix on every draw, so touch tests use the position from the last paint.
		refreshButton.touchRect = new TouchRect(Utils.ratio*0.0f,Utils.ratio*144.0f,Utils.ratio*0.0f,Utils.ratio*144.0f);
	}
	/**
	 * Stretched by 3.21623 by 4.16104 at (3.2, 1.8); its touch values are 177 and 102 times
	 * Utils.ratio.
	 */
	public void initSettingsButton()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			3.21623f, 0.00000f, 3.2f, 
			0.00000f, 4.16104f, 1.8f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		settingsButton = new SettingsButton();
		settingsButton.FormatFrame(frameInfo2,matrix2, p_a2);
		settingsButton._parent = this;
		settingsButton.touchRect = new TouchRect(Utils.ratio*0.0f,Utils.ratio*177.0f,Utils.ratio*0.0f,Utils.ratio*102.0f);
	}
	/**
	 * The arrow keeps unit scale and gets no touchRect here. Events reach it only through its own
	 * onTouchEvent.
	 */
	public void initRefreshArrow()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 509.95f, 
			0.00000f, 1.00000f, -15.999f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		refreshArrow = new RotatingSpinClip();
		refreshArrow.FormatFrame(frameInfo2,matrix2, p_a2);
		refreshArrow._parent = this;
	}
	/**
	 * The six weekday methods differ only in the x translation of the matrix.
	 */
	public void initWeekday6()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 496.25f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday6 = new BitmapStripClip();
		weekday6.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday6._parent = this;
	}
	public void initWeekday5()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 400.15f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday5 = new BitmapStripClip();
		weekday5.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday5._parent = this;
	}
	public void initWeekday4()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 304.1f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday4 = new BitmapStripClip();
		weekday4.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday4._parent = this;
	}
	public void initWeekday3()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 208.1f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday3 = new BitmapStripClip();
		weekday3.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday3._parent = this;
	}
	public void initWeekday2()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 112.1f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday2 = new BitmapStripClip();
		weekday2.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday2._parent = this;
	}
	public void initWeekday1()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.29999f, 0.00000f, 16.1f, 
			0.00000f, 0.29999f, 298.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weekday1 = new BitmapStripClip();
		weekday1.FormatFrame(frameInfo2,matrix2, p_a2);
		weekday1._parent = this;
	}
	/**
	 * Text boxes get alpha -1, where the clips use 255, and start with an empty string that
	 * refreshWeatherDisplay fills in.
	 */
	public void initWindDirText()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 426.05f, 
			0.00000f, 1.00000f, 222.15f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 windDirText = new zTextBox();
		windDirText.FormatFrame(frameInfo2,matrix2,p_a2);
		// The side texts pass 25.0f, 0 and 86 to Format. The day-row texts pass 1 in place of 0,
		// and tempText passes 80.0f, 1 and 150.
		windDirText.Format(string2,25.0f,0,86,2.0f,Utils.ratio,false);
		windDirText._parent = this;
	}
	public void initPrecipText()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 426.05f, 
			0.00000f, 1.00000f, 160.9f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 precipText = new zTextBox();
		precipText.FormatFrame(frameInfo2,matrix2,p_a2);
		precipText.Format(string2,25.0f,0,86,2.0f,Utils.ratio,false);
		precipText._parent = this;
	}
	public void initHumidityText()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 426.05f, 
			0.00000f, 1.00000f, 97.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 humidityText = new zTextBox();
		humidityText.FormatFrame(frameInfo2,matrix2,p_a2);
		humidityText.Format(string2,25.0f,0,86,2.0f,Utils.ratio,false);
		humidityText._parent = this;
	}
	public void initDay0Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 426.05f, 
			0.00000f, 1.00000f, 35.25f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day0Text = new zTextBox();
		day0Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day0Text.Format(string2,25.0f,0,86,2.0f,Utils.ratio,false);
		day0Text._parent = this;
	}
	public void initDay6Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 487.2f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day6Text = new zTextBox();
		day6Text.FormatFrame(frameInfo2,matrix2,p_a2);
		// Third Format argument is 1 here, as in every day-row text, against 0 in the side texts.
		day6Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day6Text._parent = this;
	}
	public void initDay5Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 391.25f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day5Text = new zTextBox();
		day5Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day5Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day5Text._parent = this;
	}
	public void initDay4Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 295.3f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day4Text = new zTextBox();
		day4Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day4Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day4Text._parent = this;
	}
	public void initDay3Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 199.1f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day3Text = new zTextBox();
		day3Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day3Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day3Text._parent = this;
	}
	public void initDay2Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 103.15f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day2Text = new zTextBox();
		day2Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day2Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day2Text._parent = this;
	}
	public void initDay1Text()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 7.0f, 
			0.00000f, 1.00000f, 388.75f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 day1Text = new zTextBox();
		day1Text.FormatFrame(frameInfo2,matrix2,p_a2);
		day1Text.Format(string2,25.0f,1,86,2.0f,Utils.ratio,false);
		day1Text._parent = this;
	}
	/**
	 * tempText sits at (83.85, 183.05), beside the large icon, and gets larger Format values
	 * (80.0f, 150) than every other box.
	 */
	public void initTempText()
	{
		
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			1.00000f, 0.00000f, 83.85f, 
			0.00000f, 1.00000f, 183.05f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			-1,};
		 String string2 = "" ;
		 tempText = new zTextBox();
		tempText.FormatFrame(frameInfo2,matrix2,p_a2);
		tempText.Format(string2,80.0f,1,150,2.0f,Utils.ratio,false);
		tempText._parent = this;
	}
	/**
	 * The bitmaps already exist from their field initialisers, so this only sets frames and
	 * placement (scale 0.14999). No _parent is assigned here.
	 */
	public void initBitmap0()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.14999f, 0.00000f, 349.1f, 
			0.00000f, 0.14999f, 212.9f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		bitmap0.FormatFrame(frameInfo2,matrix2, p_a2);
	}
	public void initBitmap1()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.14999f, 0.00000f, 349.1f, 
			0.00000f, 0.14999f, 150.6f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		bitmap1.FormatFrame(frameInfo2,matrix2, p_a2);
	}
	public void initBitmap2()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.14999f, 0.00000f, 349.1f, 
			0.00000f, 0.14999f, 26.0f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		bitmap2.FormatFrame(frameInfo2,matrix2, p_a2);
	}
	public void initBitmap3()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.14999f, 0.00000f, 349.1f, 
			0.00000f, 0.14999f, 88.3f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		bitmap3.FormatFrame(frameInfo2,matrix2, p_a2);
	}
	/**
	 * Icon methods differ only in x translation, except weatherIcon0.
	 */
	public void initWeatherIcon6()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 494.0f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon6 = new BitmapGridClip();
		weatherIcon6.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon6._parent = this;
	}
	public void initWeatherIcon5()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 398.05f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon5 = new BitmapGridClip();
		weatherIcon5.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon5._parent = this;
	}
	public void initWeatherIcon4()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 302.1f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon4 = new BitmapGridClip();
		weatherIcon4.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon4._parent = this;
	}
	public void initWeatherIcon3()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 205.9f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon3 = new BitmapGridClip();
		weatherIcon3.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon3._parent = this;
	}
	public void initWeatherIcon2()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 109.95f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon2 = new BitmapGridClip();
		weatherIcon2.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon2._parent = this;
	}
	public void initWeatherIcon1()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.2f, 0.00000f, 13.8f, 
			0.00000f, 0.2f, 319.95f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon1 = new BitmapGridClip();
		weatherIcon1.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon1._parent = this;
	}
	/**
	 * Three times the scale of the row icons (0.59999 against 0.2), placed at (50.25, -2.199)
	 * above the row.
	 */
	public void initWeatherIcon0()
	{
		int[] frameInfo2 = {
			1,1,1,1,1,};
		float[][] matrix2 = {{
			0.59999f, 0.00000f, 50.25f, 
			0.00000f, 0.59999f, -2.199f, 
			0.00000f, 0.00000f, 1.00000f, 
		}};
		int[] p_a2 = {
			255,};
		weatherIcon0 = new BitmapGridClip();
		weatherIcon0.FormatFrame(frameInfo2,matrix2, p_a2);
		weatherIcon0._parent = this;
	}
	/**
	 * defFlag is set before each child's init so the child sees it while initialising: 3 for the
	 * buttons and bitmaps, 0 for the arrow, strips and icons. Text boxes get none.
	 */
	@Override
	public void init()
	{
		refreshButton.defFlag = 3;
		refreshButton.init();
		settingsButton.defFlag = 3;
		settingsButton.init();
		refreshArrow.defFlag = 0;
		refreshArrow.init();
		weekday6.defFlag = 0;
		weekday6.init();
		weekday5.defFlag = 0;
		weekday5.init();
		weekday4.defFlag = 0;
		weekday4.init();
		weekday3.defFlag = 0;
		weekday3.init();
		weekday2.defFlag = 0;
		weekday2.init();
		weekday1.defFlag = 0;
		weekday1.init();
		windDirText.init();
		precipText.init();
		humidityText.init();
		day0Text.init();
		day6Text.init();
		day5Text.init();
		day4Text.init();
		day3Text.init();
		day2Text.init();
		day1Text.init();
		tempText.init();
		bitmap0.defFlag = 3;
		bitmap0.init();
		bitmap1.defFlag = 3;
		bitmap1.init();
		bitmap2.defFlag = 3;
		bitmap2.init();
		bitmap3.defFlag = 3;
		bitmap3.init();
		weatherIcon6.defFlag = 0;
		weatherIcon6.init();
		weatherIcon5.defFlag = 0;
		weatherIcon5.init();
		weatherIcon4.defFlag = 0;
		weatherIcon4.init();
		weatherIcon3.defFlag = 0;
		weatherIcon3.init();
		weatherIcon2.defFlag = 0;
		weatherIcon2.init();
		weatherIcon1.defFlag = 0;
		weatherIcon1.init();
		weatherIcon0.defFlag = 0;
		weatherIcon0.init();
		// Runs last, after every child is ready.
		super.init();
	}
	/**
	 * Only delegates; kept as the place to react to flag changes.
	 */
	@Override
	public void setFlag(int fl)
	{
		super.setFlag(fl);
	}
	/*------script--------*/
	@Override
	public void script()
	{
		// Frames 1, 3, 4 and 5 just stop. Frame 2 also refreshes the display, and any other frame
		// number does nothing.
		switch(_currentframe)
		{
			case 1:
				haltFrame1();
				break;
			case 2:
				// Runs on every logic tick that finds _currentframe at 2.
				refreshWeatherDisplay();
				break;
			case 3:
				haltFrame3();
				break;
			case 4:
				haltFrame4();
				break;
			case 5:
				haltFrame5();
				break;
		}
	}
	/**
	 * script() runs before super.logic, so the frame script sees the frame from before this tick's
	 * advance.
	 */
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame,RATIO);
		// Children are ticked after the advance with this clip's updated _currentframe, not with
		// tFrame.
		refreshButton.logic(_currentframe, RATIO);
		settingsButton.logic(_currentframe, RATIO);
		refreshArrow.logic(_currentframe, RATIO);
		weekday6.logic(_currentframe, RATIO);
		weekday5.logic(_currentframe, RATIO);
		weekday4.logic(_currentframe, RATIO);
		weekday3.logic(_currentframe, RATIO);
		weekday2.logic(_currentframe, RATIO);
		weekday1.logic(_currentframe, RATIO);
		windDirText.logic(_currentframe, RATIO);
		precipText.logic(_currentframe, RATIO);
		humidityText.logic(_currentframe, RATIO);
		day0Text.logic(_currentframe, RATIO);
		day6Text.logic(_currentframe, RATIO);
		day5Text.logic(_currentframe, RATIO);
		day4Text.logic(_currentframe, RATIO);
		day3Text.logic(_currentframe, RATIO);
		day2Text.logic(_currentframe, RATIO);
		day1Text.logic(_currentframe, RATIO);
		tempText.logic(_currentframe, RATIO);
		bitmap0.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		weatherIcon6.logic(_currentframe, RATIO);
		weatherIcon5.logic(_currentframe, RATIO);
		weatherIcon4.logic(_currentframe, RATIO);
		weatherIcon3.logic(_currentframe, RATIO);
		weatherIcon2.logic(_currentframe, RATIO);
		weatherIcon1.logic(_currentframe, RATIO);
		weatherIcon0.logic(_currentframe, RATIO);
		return re;
	}
	/**
	 * Ticks the children the same way as logic but never calls script(), so the frame 2 refresh
	 * cannot run from this path.
	 */
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		int re = super.logicG(tFrame,RATIO);
		refreshButton.logic(_currentframe, RATIO);
		settingsButton.logic(_currentframe, RATIO);
		refreshArrow.logic(_currentframe, RATIO);
		weekday6.logic(_currentframe, RATIO);
		weekday5.logic(_currentframe, RATIO);
		weekday4.logic(_currentframe, RATIO);
		weekday3.logic(_currentframe, RATIO);
		weekday2.logic(_currentframe, RATIO);
		weekday1.logic(_currentframe, RATIO);
		windDirText.logic(_currentframe, RATIO);
		precipText.logic(_currentframe, RATIO);
		humidityText.logic(_currentframe, RATIO);
		day0Text.logic(_currentframe, RATIO);
		day6Text.logic(_currentframe, RATIO);
		day5Text.logic(_currentframe, RATIO);
		day4Text.logic(_currentframe, RATIO);
		day3Text.logic(_currentframe, RATIO);
		day2Text.logic(_currentframe, RATIO);
		day1Text.logic(_currentframe, RATIO);
		tempText.logic(_currentframe, RATIO);
		bitmap0.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		weatherIcon6.logic(_currentframe, RATIO);
		weatherIcon5.logic(_currentframe, RATIO);
		weatherIcon4.logic(_currentframe, RATIO);
		weatherIcon3.logic(_currentframe, RATIO);
		weatherIcon2.logic(_currentframe, RATIO);
		weatherIcon1.logic(_currentframe, RATIO);
		weatherIcon0.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int parentAlpha)
	{
		// When hidden, no child is drawn and no touch rectangle is remapped, but super.paint still
		// runs below.
		if(visible)
		{
			initPaint(Can);
			Can.save();
			// Each child gets the combined alpha alpha*parentAlpha/255 in integer maths. For
			// example, alpha 255 with parentAlpha 128 gives 128, and alpha 128 with parentAlpha
			// 128 gives 64.
			weatherIcon0.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon1.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon2.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon3.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon4.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon5.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weatherIcon6.paint(Can, alpha*parentAlpha/255);
			// A bitmap is fetched by name only while visible, right before it is drawn, so a
			// hidden bitmap keeps whatever it last held.
			if(bitmap3.visible)bitmap3.bitmap = StaticBitmap.getBitmap(bitmap3.mName);
			Can.save();
			bitmap3.paint(Can, alpha*parentAlpha/255);
			if(bitmap2.visible)bitmap2.bitmap = StaticBitmap.getBitmap(bitmap2.mName);
			Can.save();
			bitmap2.paint(Can, alpha*parentAlpha/255);
			if(bitmap1.visible)bitmap1.bitmap = StaticBitmap.getBitmap(bitmap1.mName);
			Can.save();
			bitmap1.paint(Can, alpha*parentAlpha/255);
			if(bitmap0.visible)bitmap0.bitmap = StaticBitmap.getBitmap(bitmap0.mName);
			Can.save();
			bitmap0.paint(Can, alpha*parentAlpha/255);
			// Draw order sets stacking: the icons are lowest, then the bitmaps, texts, weekday
			// strips, arrow and buttons, with refreshButton on top.
			Can.save();
			tempText.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day1Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day2Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day3Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day4Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day5Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day6Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			day0Text.paint(Can, alpha*parentAlpha/255);
			Can.save();
			humidityText.paint(Can, alpha*parentAlpha/255);
			Can.save();
			precipText.paint(Can, alpha*parentAlpha/255);
			Can.save();
			windDirText.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday1.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday2.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday3.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday4.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday5.paint(Can, alpha*parentAlpha/255);
			Can.save();
			weekday6.paint(Can, alpha*parentAlpha/255);
			Can.save();
			refreshArrow.paint(Can, alpha*parentAlpha/255);
			Can.save();
			settingsButton.paint(Can, alpha*parentAlpha/255);
			// map the button's touch area into screen coordinates
			Can.save();
			// Applies the button's own transform to the canvas, so getMatrix returns the full
			// screen transform. mapRect then turns the rectangle into screen coordinates, and
			// restore undoes the transform.
			settingsButton.initPaint(Can);
			settingsButton.touchRect.resetRect();Can.getMatrix().mapRect(settingsButton.touchRect.RectF);
			Can.restore();
			Can.save();
			refreshButton.paint(Can, alpha*parentAlpha/255);
			Can.save();
			refreshButton.initPaint(Can);
			refreshButton.touchRect.resetRect();Can.getMatrix().mapRect(refreshButton.touchRect.RectF);
			Can.restore();
			
		}
		// Always called, even when visible is false.
		super.paint(Can,parentAlpha);
	}
	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m)
	{
		// Children are mask-painted with maskMx, not the matrix m passed in. Text boxes and
		// bitmaps are not included.
		super.maskPaint(Can,m);
		if(visible)
		{
			refreshButton.maskPaint(Can,maskMx);
			settingsButton.maskPaint(Can,maskMx);
			refreshArrow.maskPaint(Can,maskMx);
			weekday6.maskPaint(Can,maskMx);
			weekday5.maskPaint(Can,maskMx);
			weekday4.maskPaint(Can,maskMx);
			weekday3.maskPaint(Can,maskMx);
			weekday2.maskPaint(Can,maskMx);
			weekday1.maskPaint(Can,maskMx);
			weatherIcon6.maskPaint(Can,maskMx);
			weatherIcon5.maskPaint(Can,maskMx);
			weatherIcon4.maskPaint(Can,maskMx);
			weatherIcon3.maskPaint(Can,maskMx);
			weatherIcon2.maskPaint(Can,maskMx);
			weatherIcon1.maskPaint(Can,maskMx);
			weatherIcon0.maskPaint(Can,maskMx);
		}
	}
	/**
	 * Frames 1, 3, 4 and 5 only halt playback.
	 */
	public void haltFrame1(){
		this.stop();
	}
	/**
	 * Stops on frame 2, then sets icon frames, weekday frames and every text from the weather
	 * getters.
	 */
	public void refreshWeatherDisplay(){
		this.stop();
		// Icon frames are 1-based, so brief ID 0 selects frame 1 and ID 4 selects frame 5.
		this.weatherIcon0.gotoAndStop(getForecastWWeatherBriefID(0) + 1);
		this.weatherIcon1.gotoAndStop(getForecastWWeatherBriefID(1) + 1);
		this.weatherIcon2.gotoAndStop(getForecastWWeatherBriefID(2) + 1);
		this.weatherIcon3.gotoAndStop(getForecastWWeatherBriefID(3) + 1);
		this.weatherIcon4.gotoAndStop(getForecastWWeatherBriefID(4) + 1);
		this.weatherIcon5.gotoAndStop(getForecastWWeatherBriefID(5) + 1);
		this.weatherIcon6.gotoAndStop(getForecastWWeatherBriefID(6) + 1);
		// The offset is wrapped into 0 to 6, then 2 is added, so strip frames 2 to 8 are used. For
		// example, getWeek() 5 gives (5+1)%7+2 = 2 here and (5+3)%7+2 = 3 for weekday3.
		this.weekday1.gotoAndStop(((getWeek() + 1.0f) % 7) + 2);
		this.weekday2.gotoAndStop(((getWeek() + 2.0f) % 7) + 2);
		this.weekday3.gotoAndStop(((getWeek() + 3.0f) % 7) + 2);
		this.weekday4.gotoAndStop(((getWeek() + 4.0f) % 7) + 2);
		this.weekday5.gotoAndStop(((getWeek() + 5.0f) % 7) + 2);
		this.weekday6.gotoAndStop(((getWeek() + 6.0f) % 7) + 2);
		// tempText holds the current temperature; day0Text to day6Text hold each day's minimum and
		// maximum.
		this.tempText.setTextString(getCurrentWWeather().getTemp_c() + "°");
		// Each day shows minimum, "～", maximum and a degree sign. For example, min 12 and max 20
		// give "12～20°".
		this.day0Text.setTextString(getForecastWWeatherTempMin(0)
				+ "～" + getForecastWWeatherTempMax(0) + "°");
		this.day1Text.setTextString(getForecastWWeatherTempMin(1)
				+ "～" + getForecastWWeatherTempMax(1) + "°");
		this.day2Text.setTextString(getForecastWWeatherTempMin(2)
				+ "～" + getForecastWWeatherTempMax(2) + "°");
		this.day3Text.setTextString(getForecastWWeatherTempMin(3)
				+ "～" + getForecastWWeatherTempMax(3) + "°");
		this.day4Text.setTextString(getForecastWWeatherTempMin(4)
				+ "～" + getForecastWWeatherTempMax(4) + "°");
		this.day5Text.setTextString(getForecastWWeatherTempMin(5)
				+ "～" + getForecastWWeatherTempMax(5) + "°");
		this.day6Text.setTextString(getForecastWWeatherTempMin(6)
				+ "～" + getForecastWWeatherTempMax(6) + "°");
		// Concatenating with "" turns the value into a string. Precipitation gets a millimetre
		// unit suffix, and wind direction is shown as returned.
		this.humidityText.setTextString(getCurrentWWeather().getRelative_humidity() + "");
		this.precipText.setTextString(getCurrentWWeather().getPrecip_today_metric() + "毫米");
		this.windDirText.setTextString(getCurrentWWeather().getWind_dir() + "");
	}
	public void haltFrame3(){
		this.stop();
	}
	public void haltFrame4(){
		this.stop();
	}
	public void haltFrame5(){
		this.stop();
	}
	/**
	 * Handled only while visible, in this order: refresh button, settings button, then the other
	 * children, with super.onTouchEvent always last.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible)
		{
		// Pressing does nothing for any display value; only release acts.
		if(refreshButton.touchRect.onPress(event))
			{
				 switch(refreshButton.display)
				 {
				  case 0:
				  break;
				  default:break;
				}
			}
			// A release that Utils.touch_interval accepts, on a button showing display 0, requests
			// a weather update, passes the event to FailEvent and shows a short toast.
			if(refreshButton.touchRect.onRelease(event,Utils.touch_interval))
				{
					 switch(refreshButton.display)
					 {
					case 0:
					UpdateWWeather();FailEvent(event);
					showToastShortMessage("正在努力更新中,请稍候");
					break;
					default:break;
					}
				}
				
		// onAction runs after the press and release checks, whether or not they matched.
		refreshButton.touchRect.onAction(event,refreshButton);
		if(settingsButton.touchRect.onPress(event))
			{
				 switch(settingsButton.display)
				 {
				  case 0:
				  break;
				  default:break;
				}
			}
			// Release on display 0 opens the settings for this widget, identified by
			// getName(this).
			if(settingsButton.touchRect.onRelease(event,Utils.touch_interval))
				{
					 switch(settingsButton.display)
					 {
					case 0:
					skipSelfSetting(getName(this));
					break;
					default:break;
					}
				}
				
		settingsButton.touchRect.onAction(event,settingsButton);
			// The children receive the event after both buttons' touchRect handling. The buttons
			// get their own onTouchEvent last among the children.
			refreshArrow.onTouchEvent(event);
			weekday6.onTouchEvent(event);
			weekday5.onTouchEvent(event);
			weekday4.onTouchEvent(event);
			weekday3.onTouchEvent(event);
			weekday2.onTouchEvent(event);
			weekday1.onTouchEvent(event);
			weatherIcon6.onTouchEvent(event);
			weatherIcon5.onTouchEvent(event);
			weatherIcon4.onTouchEvent(event);
			weatherIcon3.onTouchEvent(event);
			weatherIcon2.onTouchEvent(event);
			weatherIcon1.onTouchEvent(event);
			weatherIcon0.onTouchEvent(event);
			refreshButton.onTouchEvent(event);
			settingsButton.onTouchEvent(event);
		}
		// Runs even when the widget is hidden.
		super.onTouchEvent(event);
	}
	
}
