/*
 * Keeps WidgetService running while widgets exist and records the widget's pixel size: every
 * broadcast starts the service, onUpdate sets Utils.screenWidth, screenHeight and ratio before
 * starting it, and onDisabled stops it.
 */
package com.zg.weather_widget.wid.clips;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.zg.weather_widget.Storage;

public class WidgetReceiver extends AppWidgetProvider {

	public static final String tag = "WidgetReceiver";

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context mContext) {
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.stopService(i);
		super.onDisabled(mContext);
	}

	@Override
	public void onEnabled(Context mContext) {
		super.onEnabled(mContext);		
	}

	@Override
	public void onReceive(Context mContext, Intent mIntent) {
		// Starts the service for every broadcast, before super dispatches to the specific
		// callbacks.
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		super.onReceive(mContext, mIntent);
	}

	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {	
		new Storage();
		AppWidgetProviderInfo awpi = appWidgetManager
		.getAppWidgetInfo(appWidgetIds[0]);
		if(awpi != null){
			Utils.screenHeight = (int)(awpi.minHeight * Storage.getWidgetZoom());
			Utils.screenWidth = (int)(awpi.minWidth * Storage.getWidgetZoom());
		}
		else{
			// Without provider info the 576x432 design canvas is used, giving a ratio of exactly
			// 1.
			Utils.screenHeight = (int) Utils.FLA_Height;
			Utils.screenWidth = (int) Utils.FLA_Width;
		}		
		// screenWidth is an int but FLA_Width a float, so this divides in floating point.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}	
}
