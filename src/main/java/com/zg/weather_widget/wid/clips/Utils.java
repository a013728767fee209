/*
 * Holds process-wide mutable statics shared by the widget code: a 576x432 design canvas with its
 * colour and frame rate, the real widget size and scale ratio that WidgetReceiver.onUpdate fills
 * in, offset values that getScreenIndex turns into a page number, bitmap format aliases, generic
 * boolean, int and float slots, and broadcast action names. Nothing is locked or recomputed
 * automatically, so a derived field keeps the value it got when last assigned.
 */
package com.zg.weather_widget.wid.clips;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {
	static Context Context;

	/**
	 * Design canvas size; WidgetReceiver uses it as the fallback widget size and divides the real
	 * width by FLA_Width to get ratio.
	 */
	public static float FLA_Width = 576;
	public static float FLA_Height = 432;
	public static int FLA_Color = 0xff999999;
	public static float FLA_FPS = 0.10f;

	/**
	 * Actual widget size in pixels, written by WidgetReceiver.onUpdate and zero until that runs.
	 */
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * Read by getScreenIndex, which divides 1 by xOffsetStep, so the step sets the page count.
	 */
	public static float xOffset;
	public static float yOffset;
	public static float xOffsetStep;
	public static float yOffsetStep;
	public static int xPixelOffset;
	public static int yPixelOffset;

	public static float top;
	public static float bottom;

	/**
	 * Scale from design canvas to widget, e.g. a screenWidth of 288 over an FLA_Width of 576 gives
	 * 0.5.
	 */
	public static float ratio;

	/**
	 * Bitmap format aliases; each underscore variant resolves to a 16-bit-per-pixel format,
	 * ARGB_4444 or RGB_565.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;

	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;

	public static boolean isWakeUp = false;

	public static int Height;
	public static int Width;

	/**
	 * Computed once at class initialisation from FLA_FPS, which is declared above and so already
	 * set: 1000 / 0.10 gives about 10000, and reassigning FLA_FPS later does not update it.
	 */
	public static float  fps = 1000f/FLA_FPS; 


	public static boolean isWidth = false;

	public static int touch_interval = 20;
	public static int DEBUG_TOUCH_COLOR = 0x6600ffcc;
	
	public static boolean bo_vaule_001=true;
	public static boolean bo_vaule_002=true;
	public static boolean bo_vaule_003=true;
	public static boolean bo_vaule_004=true;
	public static boolean bo_vaule_005=true;
	public static boolean bo_vaule_006=true;
	public static boolean bo_vaule_007=true;
	public static boolean bo_vaule_008=true;
	public static boolean bo_vaule_009=true;
	public static boolean bo_vaule_010=true;
	public static boolean bo_vaule_011=true;
	public static boolean bo_vaule_012=true;
	public static boolean bo_vaule_013=true;
	public static boolean bo_vaule_014=true;
	public static boolean bo_vaule_015=true;
	public static boolean bo_vaule_016=true;
	public static boolean bo_vaule_017=true;
	public static boolean bo_vaule_018=true;
	public static boolean bo_vaule_019=true;
	public static boolean bo_vaule_020=true;

	public static int in_vaule_001 = 1;
	public static int in_vaule_002 = 1;
	public static int in_vaule_003 = 1;
	public static int in_vaule_004 = 1;
	public static int in_vaule_005 = 1;
	public static int in_vaule_006 = 1;
	public static int in_vaule_007 = 1;
	public static int in_vaule_008 = 1;
	public static int in_vaule_009 = 1;
	public static int in_vaule_010 = 1;
	public static int in_vaule_011 = 1;
	public static int in_vaule_012 = 1;
	public static int in_vaule_013 = 1;
	public static int in_vaule_014 = 1;
	public static int in_vaule_015 = 1;
	public static int in_vaule_016 = 1;
	public static int in_vaule_017 = 1;
	public static int in_vaule_018 = 1;
	public static int in_vaule_019 = 1;
	public static int in_vaule_020 = 1;

	public static float fl_vaule_001 = 1;
	public static float fl_vaule_002 = 1;
	public static float fl_vaule_003 = 1;
	public static float fl_vaule_004 = 1;
	public static float fl_vaule_005 = 1;
	public static float fl_vaule_006 = 1;
	public static float fl_vaule_007 = 1;
	public static float fl_vaule_008 = 1;
	public static float fl_vaule_009 = 1;
	public static float fl_vaule_010 = 1;
	public static float fl_vaule_011 = 1;
	public static float fl_vaule_012 = 1;
	public static float fl_vaule_013 = 1;
	public static float fl_vaule_014 = 1;
	public static float fl_vaule_015 = 1;
	public static float fl_vaule_016 = 1;
	public static float fl_vaule_017 = 1;
	public static float fl_vaule_018 = 1;
	public static float fl_vaule_019 = 1;
	public static float fl_vaule_020 = 1;
	
	public static int index = 0 ;
	
	/**
	 * Broadcast action names; senders and intent filters must use these exact strings, and because
	 * the fields are not final, reassigning one changes it for every later reader.
	 */
	public static String ACTION_UPDATE_FACE = "com.zg.weather_widget.update.face";

	public static String ACTION_TOUCHER = "com.zg.weather_widget.wid.ct01004.toucher";			
	public static String ACTION_FINISH = "com.zg.weather_widget.wid.ct01004.finish";
	public static String ACTION_UPDATE = "com.zg.weather_widget.wid.ct01004.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.zg.weather_widget.wid.ct01004.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.zg.weather_widget.wid.ct01004.action.DIALOG_SACING";
	
	public static String ACTION_GAMEFEAT_WALL = "com.zg.weather_widget.wid.ct01004.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.zg.weather_widget.wid.ct01004.action.gamefeat_full";
	
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.zg.weather_widget.wid.ct01004.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.zg.weather_widget.wid.ct01004.action.new.gamefeat_full";
	
	public static String ACTION_YOUMI_A = "com.zg.weather_widget.wid.ct01004.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.zg.weather_widget.wid.ct01004.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.zg.weather_widget.wid.ct01004.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.zg.weather_widget.wid.ct01004.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.zg.weather_widget.wid.ct01004.action.youxi.gge.jf";
	
	public static String ACTION_ADMOB = "com.zg.weather_widget.wid.ct01004.action.google.admob";

	/**
	 * Maps the current offset to a page number centred on 15: with xOffsetStep 0.25 there are 4
	 * pages, xOffset 0.5 gives round(0.5 * 4) = 2, the centre is round(4 / 2) = 2, so the result
	 * is 15 + 2 - 2 = 15, while xOffset 0 gives 13.
	 */
	public static float getScreenIndex(){

		// A zero xOffsetStep makes 1 / xOffsetStep infinite, which Math.round clamps to
		// Integer.MAX_VALUE.
		float screen_num = Math.round(1/xOffsetStep);
		float  screen_index = Math.round(xOffset *(Math.round(1/xOffsetStep)));
		float screen_center = Math.round(screen_num/2f);
		return 15+screen_index-screen_center;
	}

	/**
	 * Returns the device model name reported by the platform.
	 */
	public static String getModle(){
		return Build.MODEL;
	}
}
