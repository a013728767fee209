/*
 * Holds app-wide constants and static helpers that tune widget rendering to the device and read
 * package data. The static initializer fills linklist and hands the same map object to zMovieClip,
 * so both refer to one shared map. getWidgetZoom and getDensity check exact device models first
 * and fall back to SDK-level rules. The remaining helpers query system services or the package
 * manager and return a preset value when the lookup fails.
 */
package com.zg.weather_widget;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;

import cn.zg.graph.libs.zMovieClip;

import java.util.HashMap;
import java.util.List;

public class Storage {
	public static final String ACTION_LOCK_SCREEN = "com.zg.weather_widget.action.LOCK_SCREEN";
	public static final String ACTION_REGISTER_LOCK_SCREEN = "com.zg.weather_widget.action.REGISTER_LOCK_SCREEN";
	public static final String ACTION_UNREGISTER_LOCK_SCREEN = "com.zg.weather_widget.action.UNREGISTER_LOCK_SCREEN";
	public static final String ACTION_SHORT_CUT = "com.zg.weather_widget.action.ShortCut";
	public static final String ACTION_ALL_WIDGET_UPDATE = "com.zg.weather_widget.ALL_WIDGET_UPDATA";
	
	public static boolean isAuthed = false;
	
	public static HashMap<String, String> linklist = new HashMap<String, String>();
	
	/**
	 * Taken from a throwaway 1x1 bitmap, so it is the density Android assigns to new bitmaps on
	 * this device; getDensity derives its results from it.
	 */
	public static int DefDensity = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444).getDensity();
	
	static {
		// Maps a widget package to its settings activity
		linklist.put("com.zg.weather_widget.wid.clips", "com.zg.weather_widget.wis.st01004.SettingActivity");
		zMovieClip.linklist = linklist;
	}
	
	public static float getWidgetZoom()
	{
		float zoom = 0.95f;
		
		// Model names are lowercased before comparison, so "IS03" also matches. The model checks
		// run before any SDK check, so these two models never get the SDK-based zoom.
		if( Build.MODEL.toLowerCase().equals("is03") )
		{
			zoom = 0.6f;
		}
		else if( Build.MODEL.toLowerCase().equals("gt-p1000") )
		{
			// keeps the default zoom
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// For example, an unlisted device on API 12 gets 1.2 and on API 14 or later gets 1.3,
			// while anything below Honeycomb keeps 0.95.
			if( Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH )
				zoom = 1.2f;
			else 
				zoom = 1.3f;
		}
		
		return zoom;
	}
	public static int getDensity()
	{
		int density = DefDensity;
		
		if( Build.MODEL.toLowerCase().equals("is03") )
		{
			density = 280;
		}else if( Build.MODEL.toLowerCase().equals("gt-p1000") )
		{
			density = 160;
		}
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			density = DefDensity-60;
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			density = DefDensity-30;
		
		return density;
	}
	public static boolean isServiceRunning(Context mContext,String className) {  
        boolean isRunning = false;  
        ActivityManager activityManager = (ActivityManager)  
                                          mContext.getSystemService(Context.ACTIVITY_SERVICE);  
        // Only the first 30 running services are scanned, so a matching service beyond that limit
        // is reported as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);  
        if (!(serviceList.size()>0)) {  
            return false;  
        }  
        for (int i=0; i<serviceList.size(); i++) {  
            if (serviceList.get(i).service.getClassName().equals(className) == true) {  
                isRunning = true;  
                break;  
            }  
        }  
        return isRunning;  
    }
	
	public static String getAppOpId(Context mContext)
	{
		String ID = "zg_apoid";
		
		 try {
			 // Reads the zg_apoid entry from the application's manifest meta-data; if the package
			 // lookup fails, the default string is returned unchanged.
			 ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
		      ID = appInfo.metaData.getString("zg_apoid");
	        } catch (PackageManager.NameNotFoundException e) {
	        	e.printStackTrace();
	        }
		
		return ID;
	}
	
	
	/**
     * <p>Get first install time</p>
     *
     * @return The string of time.
     * 
     */
    public static String getFirstInstallTime(Context mContext) {
    	String tims = "2008-08-08 08:08:18";
     	try {
             // On success the install time is formatted as date plus time, giving the same layout
             // as the preset string returned on failure.
             PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 16384);
             tims = DateFormat.format("yyyy-MM-dd kk:mm:ss", packageInfo.firstInstallTime).toString();
         } catch (PackageManager.NameNotFoundException e) {
             e.printStackTrace();
         }
         return tims;
     }
}
