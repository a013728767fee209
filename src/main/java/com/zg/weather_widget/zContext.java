/*
 * Sets up process-wide state when the app starts and routes broadcasts to activities. onCreate
 * publishes itself as the static instance and as zMovieClip's context, starts an hourly weather
 * refresh cycle, fills BeanMap and asks the push receiver to register. The refresh cycle runs
 * through weather_receiver and setWeatherAlarm: each WEATHER_ALARM broadcast creates a zWunWeather
 * and schedules the next broadcast. skipActivity reads a cid extra, looks it up in BeanMap and
 * starts the core or extended activity class stored there. The other methods are standalone
 * helpers for zMovieClip server status, the SIM operator, launcher shortcuts and installed
 * launcher apps.
 */
package com.zg.weather_widget;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zWunWeather;

import com.zg.weather_widget.wid.clips.WidgetReceiver;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class zContext extends Application {
	public static final String WEATHER_ALARM = "com.zg.weather_widget.Weather.Update";

	private static zContext instance;
	public static final String tag = "zContext";
	/**
	 * Maps a cid sent to skipActivity to the classes it may start; it is filled in onCreate, so
	 * lookups made before then find nothing.
	 */
	public static HashMap<Integer, BeanContent> BeanMap = new HashMap<Integer, BeanContent>();
	
	
	@Override
	public void onCreate() {
		// Set first, so getInstance returns this object from here on; it stays null until onCreate
		// runs.
		instance = this;
		zMovieClip.context = instance;
		
		{
			Intent intent = new Intent(Storage.ACTION_SHORT_CUT);
			sendBroadcast(intent);
		}
		
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction(WEATHER_ALARM);

			// The receiver is registered before the first WEATHER_ALARM is sent so that this
			// initial broadcast reaches it and schedules the first alarm; otherwise the hourly
			// cycle would never start.
			registerReceiver(weather_receiver, filter);
			sendBroadcast(new Intent(WEATHER_ALARM));
		}

		super.onCreate();
		
		// Cleared first so that a repeated onCreate in the same process leaves only these two
		// entries in the static map.
		BeanMap.clear();
		BeanMap.put(1004, new BeanContent(1, WidgetReceiver.class,com.zg.weather_widget.wis.st01004.SettingActivity.class ));
		// For cid 1005 the core class is the sht SettingActivity and there is no extended class,
		// so a SkipExtActivity request for 1005 starts nothing.
		BeanMap.put(1005, new BeanContent(2, com.zg.weather_widget.sht.st01005.SettingActivity.class,null ));
		
		{
			// This action matches the one UMCGMReceive handles by calling RegistUMGCM.
			Intent umgcm = new Intent(getPackageName()	+ ".UMGCM.REGISTER");
			sendBroadcast(umgcm);
		}
		
		{
			IntentFilter filterskip = new IntentFilter();
			filterskip.addAction(getPackageName() + ".SkipCoreActivity");
			filterskip.addAction(getPackageName() + ".SkipExtActivity");
			registerReceiver(skipActivity, filterskip);
		}
		
	}

	public static zContext getInstance() {
		return instance;
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	public void checkGSMServer() {
		// Status -1 leaves the server untouched, 1 registers it and any other value unregisters
		// it.
		if (zMovieClip.getGSMServerStatus() != -1) {
			if (zMovieClip.getGSMServerStatus() == 1) {
				zMovieClip.registerGSMServer();
			} else {
				zMovieClip.unregisterGSMServer();
			}
		}
	}
	public void checkZGGSMServer() {
		// Status -1 is only changed to 1 here, with no register call until the next check. Status
		// 0 or 3 unregisters, 1 or 2 registers, and any other value does nothing.
		if (zMovieClip.getZGGSMServerStatus() == -1) {
			zMovieClip.setZGGSMServerStatus(1);
		} else if (zMovieClip.getZGGSMServerStatus() == 0
				|| zMovieClip.getZGGSMServerStatus() == 3) {
			zMovieClip.unregisterZGGSMServer();
		} else if (zMovieClip.getZGGSMServerStatus() == 1
				|| zMovieClip.getZGGSMServerStatus() == 2) {
			zMovieClip.registerZGGSMServer();
		}
	}

	public BroadcastReceiver weather_receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(tag, intent.getAction());

			// The zWunWeather instance is created and discarded, and the next alarm is rescheduled
			// on every broadcast.
			new zWunWeather();
			
			setWeatherAlarm();
		}
	};

	public BroadcastReceiver zg_gcm_receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(tag, intent.getAction());
		}
	};
	
	public void setWeatherAlarm() {
		AlarmManager alarms;
		alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Request code 0 and the same action yield a matching PendingIntent each time, so
		// AlarmManager.set replaces any pending alarm instead of adding a second one.
		PendingIntent rtcIntent = PendingIntent.getBroadcast(this, 0,
				new Intent(WEATHER_ALARM), 1);
		Date t = new Date();
		// 1000 * 60 * 60 is 3,600,000 ms added to the current wall-clock time; RTC_WAKEUP fires
		// the alarm even while the device sleeps.
		t.setTime(System.currentTimeMillis() + 1000 * 60 * 60);
		// 一小时后更新
		alarms.set(AlarmManager.RTC_WAKEUP, t.getTime(), rtcIntent);
	}
	
	
	public  String queryTelInfo() {
		String info = "";
		try {
			TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
			// If the telephony lookup throws, the empty string is returned.
			info = tm.getSimOperator();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	public  void ShortcutGirldeco(Context context, String url, int icon_id) {
		Intent intent = new Intent();

		intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

		Intent i = new Intent(Intent.ACTION_VIEW);
		// The shortcut opens url in whatever app handles ACTION_VIEW for it, started as a new
		// task.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Uri browserUrl = Uri.parse(url);
		i.setData(browserUrl);

		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, i);

		/* 设置Shortcut的名称 */
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Girls Deco");

		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
				context, // Our application context
				icon_id); // The icon resource

		/* 设置Shortcut的ICON资源 */
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

		/* 设置Shortcut的唯一标示，用于防止快捷方式创建重复 */
		intent.putExtra("duplicate", false);

		/* 发送广播，要求加入快捷方式 */
		context.sendBroadcast(intent);
		
		
	}
	
	public boolean queryAppInfo(String packageName) {
		PackageManager pm = getPackageManager(); // 获得PackageManager对象
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// 通过getPackageManager()的queryIntentActivities方法遍历
		List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);
		boolean bInstalled = false;
		Collections.sort(resolveInfos,
				new ResolveInfo.DisplayNameComparator(pm));
		
		for (ResolveInfo reInfo : resolveInfos) {
			if(reInfo.activityInfo.packageName.equals(packageName))
			{
				bInstalled = true;
				break;
			}
		}
		
		return bInstalled;
	}
	
	class BeanContent
	{
		int type=0;
		Class coreClassName = null;
		Class extClassName = null;
		public BeanContent(int _type,Class _coreClassName,Class _extClassName)
		{
			type = _type;
			coreClassName = _coreClassName;
			extClassName = _extClassName;
		}
	}
	
	public BroadcastReceiver skipActivity = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing cid reads as 0 and is ignored, as is a cid not present in BeanMap.
			int cid = intent.getExtras().getInt("cid");
			if( cid!=0 )
			{
				BeanContent ben = BeanMap.get(cid);
				if( ben!=null )
				{
					// The extended class is only considered when a core class exists. Each
					// broadcast starts at most one activity, with NEW_TASK because it is started
					// from the application context.
					if( ben.coreClassName != null )
					{
						if ( intent.getAction().equals(context.getPackageName() + ".SkipCoreActivity") )
						{
							Intent i = new Intent(context, ben.coreClassName);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
						}
						else if( ben.extClassName != null && intent.getAction().equals(context.getPackageName() + ".SkipExtActivity") )
						{
							Intent i = new Intent(context, ben.extClassName);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
						}
					}
				}
			}
		}
	};

}
