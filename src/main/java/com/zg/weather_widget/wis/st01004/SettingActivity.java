/*
 * Hosts the SettingView surface and handles broadcasts that close the screen or open its two
 * system dialogs. onCreate inflates the layout, makes the surface transparent, publishes this
 * activity through the static Utils.Context and registers one receiver, which onDestroy
 * unregisters; the isReceiverOn flag keeps that pair balanced. Lifecycle and focus callbacks call
 * ChangeScroll so SettingView recomputes its visible band, and onStop broadcasts
 * ACTION_UPDATE_FACE. showSpinner builds either a screen-timeout picker that writes the system
 * setting or a power-saving confirmation that switches radios and display settings off through
 * zMovieClip.
 */
package com.zg.weather_widget.wis.st01004;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import cn.zg.graph.libs.zMovieClip;

import com.zg.weather_widget.R;

public class SettingActivity extends Activity {

	/**
	 * Ids passed to showSpinner to pick which dialog to build; the receiver maps the two dialog
	 * actions onto them.
	 */
	private static final int DIALOG_SCREEN_OFF_TIMEOUT = 10001;
	private static final int DIALOG_SACING = 10002;

	private Context mContext;
	RelativeLayout relativeLayout;
	SettingView settingView;
	/**
	 * While this is null, ChangeScroll uses a scroll position of 0.
	 */
	zScrollView show_scroll_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.setting01004);
		settingView = (SettingView) findViewById(R.id.show_view);
		// A transparent pixel format lets the surface show what lies behind it instead of an
		// opaque buffer.
		settingView.getHolder().setFormat(PixelFormat.TRANSPARENT);
		// Static handle read by other classes in the package; onResume sets it again.
		Utils.Context = this;

		// Replaces the field's empty filter, so only these four actions reach the receiver below.
		filter = new IntentFilter();
		filter.addAction(Utils.ACTION_FINISH);
		filter.addAction(Utils.ACTION_UPDATE);
		filter.addAction(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT);
		filter.addAction(Utils.ACTION_DIALOG_SACING);
		try {
			// The flag prevents a second registration of the same receiver; if registration
			// throws, it stays false.
			if (!isReceiverOn) {
				registerReceiver(receiver, filter, null, null);

				isReceiverOn = true;

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Recomputes Utils.top and Utils.bottom before the framework handles the change.
		ChangeScroll();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ChangeScroll();
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume() {
		// Resuming points both shared static contexts at this activity again.
		Utils.Context = this;
		zMovieClip.context = this;
		ChangeScroll();
		super.onResume();

		// Repeats the assignment 30, 50 and 100 ms after resume, so if either static is changed in
		// that window it ends up pointing at this activity again.
		settingView.postDelayed(new Runnable() {
			@Override
			public void run() {
				Utils.Context = SettingActivity.this;
				zMovieClip.context = SettingActivity.this;

			}
		}, 30);
		settingView.postDelayed(new Runnable() {
			@Override
			public void run() {
				Utils.Context = SettingActivity.this;
				zMovieClip.context = SettingActivity.this;

			}
		}, 50);
		settingView.postDelayed(new Runnable() {
			@Override
			public void run() {
				Utils.Context = SettingActivity.this;
				zMovieClip.context = SettingActivity.this;

			}
		}, 100);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		ChangeScroll();
		super.onRestart();
	}
	
	/**
	 * Passes the scroll container's offset, or 0 when none is set, to
	 * SettingView.computeScrollPosition, which derives the visible band in design units.
	 */
	public void ChangeScroll( ){
		if( show_scroll_view != null ){
			settingView.computeScrollPosition( show_scroll_view.getScrollY() );
		}else{
			settingView.computeScrollPosition(0);
		}
	}

	private void onContainerChange() {}

	@Override
	protected void onStop() {
		// 发送数据
		Intent intent = new Intent(Utils.ACTION_UPDATE_FACE);
		sendBroadcast(intent);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		try {
			// Throws if the receiver is not registered; the catch lets destroy continue, and
			// isReceiverOn then keeps its old value.
			unregisterReceiver(receiver);
			isReceiverOn = false;

		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	boolean isReceiverOn = false;
	private IntentFilter filter = new IntentFilter();

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(final Context context, Intent intent) {

			// Each branch matches one action string from Utils by equality.
			if (intent.getAction().equals(Utils.ACTION_FINISH)) {
				finish();

			} else if (intent.getAction().equals(Utils.ACTION_UPDATE)) {
				onContainerChange();

			} else if (intent.getAction().equals(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT)) {
				showSpinner(DIALOG_SCREEN_OFF_TIMEOUT);

			} else if (intent.getAction().equals(Utils.ACTION_DIALOG_SACING)) {
				showSpinner(DIALOG_SACING);

			}else if (intent.getAction().equals(Utils.ACTION_GAMEFEAT_WALL) ||
					intent.getAction().equals(Utils.ACTION_GAMEFEAT_FULL)||
					intent.getAction().equals(Utils.ACTION_NEW_GAMEFEAT_WALL) ||
					intent.getAction().equals(Utils.ACTION_NEW_GAMEFEAT_FULL) ||
					intent.getAction().equals(Utils.ACTION_YOUMI_A)||
					intent.getAction().equals(Utils.ACTION_YOUMI_B)||
					intent.getAction().equals(Utils.ACTION_YOUMI_C)||
					intent.getAction().equals(Utils.ACTION_YOUMI_D)||
					intent.getAction().equals(Utils.ACTION_YOUMI_E)) {
				
			}else if (intent.getAction().equals(Utils.ACTION_ADMOB)) {
				
			}

		}

	};

    /**
     * Builds and shows one of two dialogs by id; any other type shows nothing.
     */
    public void showSpinner(int type) {
		switch (type) {
		case DIALOG_SCREEN_OFF_TIMEOUT:
			AlertDialog.Builder builder = new AlertDialog.Builder ( mContext) ;
			builder. setTitle (R. string.sleep_time_spinner_title) ;
			// -1 means no item is checked. It stays -1 when the current timeout matches no array
			// entry or the setting is missing. Example: a current timeout equal to the third array
			// value checks item 2.
			int select_item = -1;
			try {
				int current_time = Settings.System.getInt ( getContentResolver() , Settings.System. SCREEN_OFF_TIMEOUT ) ;
				int[] int_time = getResources().getIntArray(R. array.sleep_time_spinner_items_inttime) ;
				int count = int_time.length;
				for ( int i = 0; i < count; i++) {
					if (current_time == int_time[i]){
						select_item = i;
					}
				}
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
			// The title array and the inttime array are parallel: item which in the titles is the
			// timeout value at index which in the other array.
			builder.setSingleChoiceItems ( R.array.sleep_time_spinner_items_title ,select_item ,new DialogInterface.OnClickListener() {
				public void onClick ( DialogInterface dialog,int which) {
					// Writes the chosen timeout to the system setting, then stores the item index
					// through zMovieClip.
					android.provider.Settings.System. putInt ( getContentResolver() , Settings.System.SCREEN_OFF_TIMEOUT ,
							getResources().getIntArray(R. array.sleep_time_spinner_items_inttime) [which]) ;
					zMovieClip.setIntData("SCREEN_OFF_TIMEOUT",which);
					dialog.dismiss();
				}
			}).setPositiveButton(R. string.cancel , new DialogInterface.OnClickListener() {

				@Override
				public void onClick ( DialogInterface dialog,int which) {
					dialog.dismiss();
				}
			});
			builder.show();
			break;

		case DIALOG_SACING:
			// The message lists the features power saving turns off; setCancelable(false) means
			// only the two buttons close the dialog.
			new AlertDialog.Builder(this).setMessage("省エネモードを有効にすると以下の機能がオフになります。 \n 【wi-fi】\n 【bluetooth】\n 【画面明るさ】\n 【スクリーン】\n 【音量設定】").setPositiveButton("有効にする", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Order matters on failure: the catch swallows the first exception and skips
					// the remaining steps. The timeout passed is 15*1000 = 15000.
					try{
						zMovieClip.setBluetooth(false);
						zMovieClip.setWifiState(false);
						zMovieClip.stopAutoBrightness();
						zMovieClip.setBrightness(30);
						zMovieClip.saveBrightness(30);
						zMovieClip.setTimeOut(15*1000);
				}catch(Exception e){}
					
					removeDialog(DIALOG_SACING);
				}
			}).setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					removeDialog(DIALOG_SACING);
				}
			}).setCancelable(false).create().show();	
			break;
		}
	}
}
