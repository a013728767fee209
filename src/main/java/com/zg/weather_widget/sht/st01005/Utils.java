/*
 * Holds process-wide static state. SettingView writes the measured screen size, the ratio and the
 * visible window's top and bottom here, and reads the design width and frame period back. The
 * design size, frame rate and bitmap configs are fixed defaults. The numbered boolean, int and
 * float fields and the wallpaper-style offsets are plain mutable globals with no logic in this
 * class. getScreenIndex is its only computation, turning an offset and a step into a page number
 * centred on 15.
 */
package com.zg.weather_widget.sht.st01005;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {
	static Context Context;
	public static SettingView settingView;
	
	/**
	 * After surfaceChanged, screenWidth and screenHeight hold the short and long sides, while
	 * Width and Height hold the raw surface size.
	 */
	public static int screenHeight;
	public static int screenWidth;
	public static int Width;
	public static int Height;
	public static float ratio;
		
	/**
	 * Design size the scene is laid out in; SettingView divides by FLA_Width to get its ratio and
	 * scroll scale.
	 */
	public static float FLA_Width = 720;
	public static float FLA_Height = 1280;
	public static int FLA_Color = 0xffcc9966;
	/**
	 * Frames per second, so 0.1 means one frame every ten seconds.
	 */
	public static float FLA_FPS = 0.1f;
	
	/**
	 * BC8_, BC4 and BC4_ all resolve to ARGB_4444, and both BC5 names to RGB_565.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
	public static boolean isWakeUp = false;
	/**
	 * Computed once at class initialisation from FLA_FPS, which is declared earlier and so already
	 * set: 1000 / 0.1 = 10000 ms per frame. Changing FLA_FPS afterwards does not update it.
	 */
	public static float fps = 1000f/Utils.FLA_FPS;
	public static boolean isWidth = false;
	public static int touch_interval = 20;
	public static int DEBUG_TOUCH_COLOR = 0x6600ffcc;
	
	/**
	 * Twenty flags, each defaulting to true; this class only stores them.
	 */
	public static boolean bo_vaule_001 = true;
	public static boolean bo_vaule_002 = true;
	public static boolean bo_vaule_003 = true;
	public static boolean bo_vaule_004 = true;
	public static boolean bo_vaule_005 = true;
	public static boolean bo_vaule_006 = true;
	public static boolean bo_vaule_007 = true;
	public static boolean bo_vaule_008 = true;
	public static boolean bo_vaule_009 = true;
	public static boolean bo_vaule_010 = true;
	public static boolean bo_vaule_011 = true;
	public static boolean bo_vaule_012 = true;
	public static boolean bo_vaule_013 = true;
	public static boolean bo_vaule_014 = true;
	public static boolean bo_vaule_015 = true;
	public static boolean bo_vaule_016 = true;
	public static boolean bo_vaule_017 = true;
	public static boolean bo_vaule_018 = true;
	public static boolean bo_vaule_019 = true;
	public static boolean bo_vaule_020 = true;
	
	/**
	 * Twenty integers and twenty floats, each defaulting to 1.
	 */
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
	public static int index = 0;
	
	/**
	 * With xOffsetStep 0.25 there are 4 screens. An xOffset of 0.5 gives index round(2) = 2 and a
	 * centre of 2, so the result is 15. An xOffset of 1 gives index 4, so the result is 17.
	 */
	public static float getScreenIndex(){
		float screen_num = Math.round(1/xOffsetStep);
		float screen_index = Math.round(xOffset*Math.round(1/xOffsetStep));
		float screen_center = Math.round(screen_num/2f);
		return 15+screen_index-screen_center;
	}
	public static String getModle(){
		return Build.MODEL;
	}
	public static String ACTION_UPDATE_FACE = "com.zg.weather_widget.update.face";
	public static String ACTION_TOUCHER = "com.zg.weather_widget.sht.st01005.toucher";
	public static String ACTION_FINISH = "com.zg.weather_widget.sht.st01005.finish";
	public static String ACTION_UPDATE = "com.zg.weather_widget.sht.st01005.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.zg.weather_widget.sht.st01005.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.zg.weather_widget.sht.st01005.action.DIALOG_SACING";
	public static String ACTION_GAMEFEAT_WALL = "com.zg.weather_widget.sht.st01005.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.zg.weather_widget.sht.st01005.action.gamefeat_full";
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.zg.weather_widget.sht.st01005.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.zg.weather_widget.sht.st01005.action.new.gamefeat_full";
	public static String ACTION_YOUMI_A = "com.zg.weather_widget.sht.st01005.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.zg.weather_widget.sht.st01005.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.zg.weather_widget.sht.st01005.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.zg.weather_widget.sht.st01005.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.zg.weather_widget.sht.st01005.action.youxi.gge.jf";
	public static String ACTION_ADMOB = "com.zg.weather_widget.sht.st01005.action.google.admob";
	
	/**
	 * Offsets and steps, all starting at zero.
	 */
	public static float xOffset = 0;
	public static float yOffset = 0;
	public static int xPixelOffset = 0;
	public static int yPixelOffset = 0;
	public static float xOffsetStep = 0;
	public static float yOffsetStep = 0;
	/**
	 * Visible window in design units, written by SettingView.computeScrollPosition.
	 */
	public static float top = 0;
	public static float bottom = 0;
}
