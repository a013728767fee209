/*
 * Holds nine text boxes in a ten-frame clip and halts on frame 1 through script. Each initTextN
 * builds one box, and init then readies all nine before the base clip. logic, logicG and paint
 * forward to every box in turn. The boxes are stepped with the clip's _currentframe read after the
 * base has advanced, so they follow the parent's frame.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTextBox;

public class WeatherTextClip extends zMovieClip
{
	/**
	 * All nine initTextN calls must come before init(), which calls init on every box.
	 */
	public WeatherTextClip()
	{
		super();
		_totalframes = 10;
		CID = 98603;
		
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

	public root _root = root._root;
	zTextBox weatherText0 = new zTextBox();
	public void initText0()
	{
		// It has ten entries, the same count as _totalframes. Only this row has two nonzero
		// entries, in its first two slots. Each later weatherTextN has its single 1 at slot N+1.
		int[] data = {1,1,0,0,0,0,0,0,0,0};
		// Read as a row-major 3x3 affine matrix, this is identity scale with an offset of (116.15,
		// 93.80). Every one-character box uses the same offset.
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "晴";
		weatherText0 = new zTextBox();
			weatherText0.FormatFrame(data,matrix,alphas);
			// The fourth argument grows by 150 per character: 154, 304 and 454. The matrix x
			// offset falls by 75 per character, so offset plus half that value stays at 193.15,
			// e.g. 116.15+77 and -33.85+227.
			weatherText0.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText0._parent = this;
	}
	zTextBox weatherText1 = new zTextBox();
	public void initText1()
	{
		int[] data = {0,0,1,0,0,0,0,0,0,0};
		// 41.15 is 116.15 minus 75, the shift used for a two-character string.
		float[][] matrix = {
		{1,0,41.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "多云";
		weatherText1 = new zTextBox();
			weatherText1.FormatFrame(data,matrix,alphas);
			weatherText1.Format(text,150.00f,1,304,2.00f,1.00f,false);
			weatherText1._parent = this;
	}
	zTextBox weatherText2 = new zTextBox();
	public void initText2()
	{
		int[] data = {0,0,0,1,0,0,0,0,0,0};
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "晴";
		weatherText2 = new zTextBox();
			weatherText2.FormatFrame(data,matrix,alphas);
			weatherText2.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText2._parent = this;
	}
	zTextBox weatherText3 = new zTextBox();
	public void initText3()
	{
		int[] data = {0,0,0,0,1,0,0,0,0,0};
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "阴";
		weatherText3 = new zTextBox();
			weatherText3.FormatFrame(data,matrix,alphas);
			weatherText3.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText3._parent = this;
	}
	zTextBox weatherText4 = new zTextBox();
	public void initText4()
	{
		int[] data = {0,0,0,0,0,1,0,0,0,0};
		// -33.85 is 116.15 minus 150, the shift used for a three-character string.
		float[][] matrix = {
		{1,0,-33.85f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "雷阵雨";
		weatherText4 = new zTextBox();
			weatherText4.FormatFrame(data,matrix,alphas);
			weatherText4.Format(text,150.00f,1,454,2.00f,1.00f,false);
			weatherText4._parent = this;
	}
	zTextBox weatherText5 = new zTextBox();
	public void initText5()
	{
		int[] data = {0,0,0,0,0,0,1,0,0,0};
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "雨";
		weatherText5 = new zTextBox();
			weatherText5.FormatFrame(data,matrix,alphas);
			weatherText5.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText5._parent = this;
	}
	zTextBox weatherText6 = new zTextBox();
	public void initText6()
	{
		int[] data = {0,0,0,0,0,0,0,1,0,0};
		float[][] matrix = {
		{1,0,41.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "小雨";
		weatherText6 = new zTextBox();
			weatherText6.FormatFrame(data,matrix,alphas);
			weatherText6.Format(text,150.00f,1,304,2.00f,1.00f,false);
			weatherText6._parent = this;
	}
	zTextBox weatherText7 = new zTextBox();
	public void initText7()
	{
		int[] data = {0,0,0,0,0,0,0,0,1,0};
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "雪";
		weatherText7 = new zTextBox();
			weatherText7.FormatFrame(data,matrix,alphas);
			weatherText7.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText7._parent = this;
	}
	zTextBox weatherText8 = new zTextBox();
	public void initText8()
	{
		int[] data = {0,0,0,0,0,0,0,0,0,1};
		float[][] matrix = {
		{1,0,116.15f,0,1,93.80f,0,0,1} 		};
		int[] alphas 		= {
		-1 	};
		String text 		= "雾";
		weatherText8 = new zTextBox();
			weatherText8.FormatFrame(data,matrix,alphas);
			weatherText8.Format(text,150.00f,1,154,2.00f,1.00f,false);
			weatherText8._parent = this;
	}
	@Override
	public void init()
	{
		weatherText0.init();
		weatherText1.init();
		weatherText2.init();
		weatherText3.init();
		weatherText4.init();
		weatherText5.init();
		weatherText6.init();
		weatherText7.init();
		weatherText8.init();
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
		switch(_currentframe)
		{
			// logic calls script before super.logic, so this checks the frame the clip held before
			// advancing and calls stop() when it is 1.
			case 1:stopOnFirstFrame();break;
			default:break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame,RATIO);
		// The children receive _currentframe as read after super.logic, so they use the frame the
		// base just moved to.
		weatherText0.logic(_currentframe,RATIO);
		weatherText1.logic(_currentframe,RATIO);
		weatherText2.logic(_currentframe,RATIO);
		weatherText3.logic(_currentframe,RATIO);
		weatherText4.logic(_currentframe,RATIO);
		weatherText5.logic(_currentframe,RATIO);
		weatherText6.logic(_currentframe,RATIO);
		weatherText7.logic(_currentframe,RATIO);
		weatherText8.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		// Unlike logic, this path never calls script, so the frame-1 stop is not applied here.
		int re = super.logicG(tFrame,RATIO);
		weatherText0.logic(_currentframe,RATIO);
		weatherText1.logic(_currentframe,RATIO);
		weatherText2.logic(_currentframe,RATIO);
		weatherText3.logic(_currentframe,RATIO);
		weatherText4.logic(_currentframe,RATIO);
		weatherText5.logic(_currentframe,RATIO);
		weatherText6.logic(_currentframe,RATIO);
		weatherText7.logic(_currentframe,RATIO);
		weatherText8.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al)
	{
		if(visible)
		{
			initPaint(Can);
			Can.save();
			// The alpha is computed with integer math: alpha 128 and al 128 give 64. Boxes are
			// drawn from weatherText8 down to weatherText0, so weatherText0 is painted last and
			// sits on top wherever they overlap.
			weatherText8.paint(Can,alpha*al/255);
			Can.save();
			weatherText7.paint(Can,alpha*al/255);
			Can.save();
			weatherText6.paint(Can,alpha*al/255);
			Can.save();
			weatherText5.paint(Can,alpha*al/255);
			Can.save();
			weatherText4.paint(Can,alpha*al/255);
			Can.save();
			weatherText3.paint(Can,alpha*al/255);
			Can.save();
			weatherText2.paint(Can,alpha*al/255);
			Can.save();
			weatherText1.paint(Can,alpha*al/255);
			Can.save();
			weatherText0.paint(Can,alpha*al/255);
			
		}
		// Runs whether or not the clip is visible.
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
		}
	}
	
	
	/**
	 * This is the only caller of stop() in the class, and it is reached from script on frame 1.
	 */
	public void stopOnFirstFrame()
	{
		stop();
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
