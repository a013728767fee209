/*
 * Shows the setting layout and points the shared static contexts at itself.
 */
package com.zg.weather_widget.sht.st01005;

import android.app.Activity;
import android.os.Bundle;

import cn.zg.graph.libs.zMovieClip;

import com.zg.weather_widget.R;

/**
 * The launcher shortcut's weather screen: a SettingView drawing this package's root.
 */
public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting01005);
		// Shared helpers reach the current activity through these static fields.
		Utils.Context = this;
		zMovieClip.context = this;
	}

	@Override
	protected void onResume() {
		// Set again on resume, since another activity may have taken these public static fields
		// while this one was paused.
		Utils.Context = this;
		zMovieClip.context = this;
		super.onResume();
	}
}
