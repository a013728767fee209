/*
 * Holds static state shared across the package: screen metrics filled by
 * SettingView.surfaceChanged, the visible band written by SettingView.computeScrollPosition, the
 * 720x1280 design size and frame period, wallpaper offsets, generic switch and number values, and
 * the broadcast action strings SettingActivity registers and sends. Apart from the bitmap configs
 * none of these fields is final and none is synchronized, so each value is whatever its last
 * writer set. getScreenIndex turns the offset fields into a screen number.
 */
package com.zg.weather_widget.wis.st01004;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils { 

	/**
	 * Actual surface width and height in pixels, in the surface's own orientation.
	 */
	public static int Width;
	public static int Height;
	/**
	 * Portrait-oriented size: screenWidth holds the short side even when the surface is landscape.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * screenWidth / FLA_Width, pixels per design unit; for example 480 / 720 is about 0.667.
	 */
	public static float ratio;
	
	/**
	 * Set by SettingActivity on create and on resume.
	 */
	static Context Context;
	public static boolean isWakeUp = false;
	
	/**
	 * Top and bottom of the visible band in design units, written by
	 * SettingView.computeScrollPosition.
	 */
	public static float top;
	public static float bottom;
	///////////////////////////////////////////////////初始化
	public static float FLA_Width  = 720;
	public static float FLA_Height = 1280;
	public static int FLA_Color = 0xFFCC9966 ;
	public static float FLA_FPS = 0.1f;
	
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	/**
	 * BC8_, BC4 and BC4_ all resolve to ARGB_4444; BC5 and BC5_ are RGB_565.
	 */
	public static final Bitmap.Config BC8_= Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_= Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_= Bitmap.Config.RGB_565;
	
	/**
	 * Frame period in ms used by SettingView's loop: 1000 / 0.1 = 10000. It is computed once at
	 * class load, so later changes to FLA_FPS do not change it.
	 */
	public static float fps = 	1000 / FLA_FPS;
	
////////////////////////////////////////////////////////////////////////////
	public static float xOffset;
	public static float yOffset;
	public static float xOffsetStep;
	public static float yOffsetStep;
	//移动的位移
	public static int xPixelOffset;
	public static int yPixelOffset;
	
    public static  boolean isWidth = false;
	
    public static int index = 0;
    
    /**
     * Returns the device model string from Build.MODEL.
     */
    public static String getModle(){		
    	return Build.MODEL;		
    	}		
    
    // 获取闲屏XY
	public static float getScreenIndex()
	{
		// The screen count is 1 / step, rounded; the index is the offset times that count,
		// rounded, and the result is 15 shifted by index minus the rounded centre. Example: step
		// 0.25 and offset 0.5 give count 4, index 2, centre 2, result 15.
		float screen_num = Math.round(1f / xOffsetStep);
		float screen_index = Math.round(xOffset * (Math.round(1f / xOffsetStep)));
		float screen_center = Math.round(screen_num / 2.0f);
		return 15.0f+screen_index - screen_center;
	}
	
	public static int touch_interval = 20 ;
	
	/***********************************************************
	 *************************************************** dubug
	 ***********************************************/
    public static SettingView settingView = null;
    /**
     * ARGB with alpha 0x66, so areas drawn in this color are partly transparent.
     */
    public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;
    
    /***********************************************************
	 *************************************************** 开关值
	 ***********************************************/

    public static  boolean bo_vaule_001 = true;		
    public static  boolean bo_vaule_002 = true;		
    public static  boolean bo_vaule_003 = true;		
    public static  boolean bo_vaule_004 = true;		
    public static  boolean bo_vaule_005 = true;		
    public static  boolean bo_vaule_006 = true;		
    public static  boolean bo_vaule_007 = true;		
    public static  boolean bo_vaule_008 = true;		
    public static  boolean bo_vaule_009 = true;		
    public static  boolean bo_vaule_010 = true;
    public static  boolean bo_vaule_011 = true;		
    public static  boolean bo_vaule_012 = true;		
    public static  boolean bo_vaule_013 = true;		
    public static  boolean bo_vaule_014 = true;		
    public static  boolean bo_vaule_015 = true;		
    public static  boolean bo_vaule_016 = true;		
    public static  boolean bo_vaule_017 = true;		
    public static  boolean bo_vaule_018 = true;		
    public static  boolean bo_vaule_019 = true;		
    public static  boolean bo_vaule_020 = true;
	/***********************************************************
	 *************************************************** 整数值
	 ***********************************************/
    public static  int in_vaule_001 = 1;
    public static  int in_vaule_002 = 1;
    public static  int in_vaule_003 = 1;
    public static  int in_vaule_004 = 1;
    public static  int in_vaule_005 = 1;
    public static  int in_vaule_006 = 1;
    public static  int in_vaule_007 = 1;
    public static  int in_vaule_008 = 1;
    public static  int in_vaule_009 = 1;
    public static  int in_vaule_010 = 1;
    public static  int in_vaule_011 = 1;
    public static  int in_vaule_012 = 1;
    public static  int in_vaule_013 = 1;
    public static  int in_vaule_014 = 1;
    public static  int in_vaule_015 = 1;
    public static  int in_vaule_016 = 1;
    public static  int in_vaule_017 = 1;
    public static  int in_vaule_018 = 1;
    public static  int in_vaule_019 = 1;
    public static  int in_vaule_020 = 1;
    
	/***********************************************************
	 *************************************************** 浮点值
	 ***********************************************/
    public static  float fl_vaule_001 = 1f;
    public static  float fl_vaule_002 = 1f;
    public static  float fl_vaule_003 = 1f;
    public static  float fl_vaule_004 = 1f;
    public static  float fl_vaule_005 = 1f;
    public static  float fl_vaule_006 = 1f;
    public static  float fl_vaule_007 = 1f;
    public static  float fl_vaule_008 = 1f;
    public static  float fl_vaule_009 = 1f;
    public static  float fl_vaule_010 = 1f;
    public static  float fl_vaule_011 = 1f;
    public static  float fl_vaule_012 = 1f;
    public static  float fl_vaule_013 = 1f;
    public static  float fl_vaule_014 = 1f;
    public static  float fl_vaule_015 = 1f;
    public static  float fl_vaule_016 = 1f;
    public static  float fl_vaule_017 = 1f;
    public static  float fl_vaule_018 = 1f;
    public static  float fl_vaule_019 = 1f;
    public static  float fl_vaule_020 = 1f;
    
    /**
     * Sent by SettingActivity.onStop; unlike the other action strings it has no st01004 segment.
     */
    public static String ACTION_UPDATE_FACE = "com.zg.weather_widget.update.face";
	public static String ACTION_TOUCHER = "com.zg.weather_widget.wis.st01004.toucher";
	/**
	 * FINISH, UPDATE and the two DIALOG actions are the ones SettingActivity's receiver registers
	 * for; each is compared with equals when a broadcast arrives.
	 */
	public static String ACTION_FINISH = "com.zg.weather_widget.wis.st01004.finish";
	public static String ACTION_UPDATE = "com.zg.weather_widget.wis.st01004.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.zg.weather_widget.wis.st01004.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.zg.weather_widget.wis.st01004.action.DIALOG_SACING";
	public static String ACTION_GAMEFEAT_WALL = "com.zg.weather_widget.wis.st01004.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.zg.weather_widget.wis.st01004.action.gamefeat_full";
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.zg.weather_widget.wis.st01004.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.zg.weather_widget.wis.st01004.action.new.gamefeat_full";
	public static String ACTION_YOUMI_A = "com.zg.weather_widget.wis.st01004.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.zg.weather_widget.wis.st01004.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.zg.weather_widget.wis.st01004.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.zg.weather_widget.wis.st01004.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.zg.weather_widget.wis.st01004.action.youxi.gge.jf";
	public static String ACTION_ADMOB = "com.zg.weather_widget.wis.st01004.action.google.admob";
}
