/*
 * Handles two broadcast actions prefixed with the app's package name. For the ShortCut action it
 * checks a flag in the private "Info" preferences and, if the flag is unset, broadcasts a launcher
 * request for a home-screen shortcut to SettingActivity, then stores the flag. The DialogShortCut
 * action is matched but does nothing.
 */
package com.zg.weather_widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zg.weather_widget.sht.st01005.SettingActivity;

public class ShortCutReceiver extends BroadcastReceiver {
	SharedPreferences sh;
	SharedPreferences.Editor editor;
	public static int[] DialogName={};
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if(intent.getAction().equals(context.getPackageName()+".action.ShortCut")){
			sh=context.getSharedPreferences("Info", Context.MODE_PRIVATE);
			editor=sh.edit();
			// Install the launcher shortcut only once
			if(sh.getString("ShortCut", "none").equals("none")){
				addShortcut(context);
				// Any value other than "none" marks the shortcut as installed, so later broadcasts
				// skip addShortcut until the "Info" preferences are cleared.
				editor.putString("ShortCut", "jdoe");
				editor.commit();			
			}
		}
		else if(intent.getAction().equals(context.getPackageName()+".action.DialogShortCut")){
			
			
		}
	}
	 /**
	  * Builds the legacy launcher install intent from a launch target, a label from string
	  * resources and an icon resource.
	  */
	 private void addShortcut(Context context) {
	        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	 
	        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,new Intent(context,SettingActivity.class));
	        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.content_name_1005));
	 
	        final Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, R.drawable.icon_1005);
	        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
	        // Asks the launcher not to add a second icon with the same name.
	        shortcut.putExtra("duplicate", false); 
	 
	        // The launcher receives this broadcast, and no result comes back to the app.
	        context.sendBroadcast(shortcut);
	    }

}
