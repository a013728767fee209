/*
 * Robolectric tests, with native graphics, of the 1004 setting screen and of the 1005 screen
 * opened from the start's shortcut. render() makes the screen's own surface callback draw into a
 * 720x1280 bitmap, and the tests sample known colours and count bright pixels in the humidity box.
 * Other tests send the broadcasts that finish the screen or open its sleep-time and power-saving
 * dialogs, then check system settings and preferences. The class rule keeps the local weather
 * server running for every test so screens can show values.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.widget.ListView;

import cn.zg.graph.libs.zMovieClip;

import com.zg.weather_widget.wis.st01004.SettingActivity;
import com.zg.weather_widget.wis.st01004.Utils;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	/**
	 * As a class rule, one server process serves all tests here: it starts before the first test
	 * and stops after the last.
	 */
	@ClassRule
	public static WeatherStandIn weather = new WeatherStandIn();

	/** Lets the screen's own surface loop draw one frame into a 720x1280 bitmap. */
	static Bitmap render(Activity screen) {
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The proxy returns the bitmap's canvas from lockCanvas and null from every other method,
		// so unlockCanvasAndPost does nothing and the bitmap keeps the frame.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (p, m, a) -> m.getName().equals("lockCanvas") ? canvas : null);
		((SurfaceHolder.Callback) screen.findViewById(R.id.show_view)).surfaceChanged(holder, 0, 720, 1280);
		ShadowLooper.idleMainLooper();
		return bitmap;
	}

	/** Near-white (text) pixels in the humidity value box (design 17.75,510.8, 200 wide). */
	static int humidityText(Bitmap b) {
		int n = 0;
		for (int x = 18; x < 218; x++) {
			for (int y = 512; y < 570; y++) {
				// A pixel counts when all three channels have both top bits set, that is, each is
				// at least 0xc0. For example, 0xffd0d0d0 counts, but 0xff808080 does not, because
				// 0x80 & 0xc0 is 0x80. The box is 200 by 58 pixels, at most 11600.
				n += (b.getPixel(x, y) & 0xc0c0c0) == 0xc0c0c0 ? 1 : 0;
			}
		}
		return n;
	}

	// 1004 screen: background and band drawn; the value boxes fill in once weather data exists.
	@Test
	public void screen1004DrawsValuesOnceWeatherArrives() throws Exception {
		// settledApp first waits for the start's fetch to be stored, so it cannot land after
		// forgetAll and fill the screen before the first render.
		Application app = WeatherStandIn.settledApp();
		WeatherStandIn.forgetAll(app);
		Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		Bitmap before = render(screen);
		// Samples at x 700: the background above and the band at y 600; with no weather, the
		// humidity box has no bright pixels.
		assertEquals(0xff0b3069, before.getPixel(700, 300));
		assertEquals(0xff33475b, before.getPixel(700, 600));
		assertEquals(0, humidityText(before));

		zMovieClip.UpdateWWeather();
		// Blocks until the fetched data has a temperature, so the second render can draw the
		// values.
		WeatherStandIn.awaitWeather();
		assertTrue(humidityText(render(screen)) > 20);
	}

	// 1004 screen: ACTION_FINISH closes it, and stopping it sends ACTION_UPDATE_FACE.
	@Test
	public void finishBroadcastClosesAndStopSendsUpdateFace() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
		app.sendBroadcast(new Intent(Utils.ACTION_FINISH));
		ShadowLooper.idleMainLooper();
		assertTrue(screen.get().isFinishing());
		// pause() comes before stop() to follow the lifecycle order; the last recorded broadcast
		// must then be ACTION_UPDATE_FACE.
		screen.pause().stop();
		assertEquals(Utils.ACTION_UPDATE_FACE, shadowOf(app).getBroadcastIntents()
				.get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
	}

	/**
	 * Idling lets the receiver show the dialog; the cast assumes the latest dialog is an
	 * AlertDialog.
	 */
	static AlertDialog openDialog(String action) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	// Sleep-time dialog: titles listed, current value checked (none if unknown); a pick writes ms and index.
	@Test
	public void sleepTimeDialogShowsCurrentAndStoresPick() throws Exception {
		ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// 12345 ms matches no list entry, so no item is checked.
		Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 12345);
		AlertDialog dialog = openDialog(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT);
		assertEquals(ListView.INVALID_POSITION, dialog.getListView().getCheckedItemPosition());
		dialog.dismiss();

		Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
		dialog = openDialog(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT);
		ListView list = dialog.getListView();
		String[] titles = screen.getResources().getStringArray(R.array.sleep_time_spinner_items_title);
		String[] shown = new String[list.getCount()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = list.getItemAtPosition(i).toString();
		}
		assertEquals(Arrays.asList(titles), Arrays.asList(shown));
		// 60000 ms maps to index 2 of the listed titles.
		assertEquals(2, list.getCheckedItemPosition());

		// Picking index 4 writes 300000 ms to the system setting and index 4 under
		// "SCREEN_OFF_TIMEOUT" in the "zMovieClip" preferences, then closes the dialog.
		list.performItemClick(null, 4, 4);
		ShadowLooper.idleMainLooper();
		assertEquals(300000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(4, screen.getSharedPreferences("zMovieClip", 0).getInt("SCREEN_OFF_TIMEOUT", -1));
		assertFalse(dialog.isShowing());
	}

	// Power-saving dialog: cancel changes nothing; enable turns bluetooth/wifi off, brightness 30, timeout 15 s.
	@Test
	public void powerSavingDialogAppliesOnlyOnEnable() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ContentResolver cr = app.getContentResolver();
		BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Everything starts switched on, with automatic brightness at 200 and a 60 s timeout, so
		// each change made by enable shows up.
		bluetooth.enable();
		wifi.setWifiEnabled(true);
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 200);
		Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
		Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

		openDialog(Utils.ACTION_DIALOG_SACING).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(bluetooth.isEnabled() && wifi.isWifiEnabled());
		assertEquals(200, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(60000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT));

		openDialog(Utils.ACTION_DIALOG_SACING).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(bluetooth.isEnabled());
		assertFalse(wifi.isWifiEnabled());
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(30, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
		// Window brightness uses a 0 to 1 scale, so 30 becomes 30/255, about 0.1176.
		assertEquals(30 / 255f, screen.getWindow().getAttributes().screenBrightness, 1e-4);
		assertEquals(15000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT));
	}

	// 1005 screen: opened from the shortcut the app start installs, it shows the values.
	@Test
	public void shortcutOpens1005ScreenWithValues() throws Exception {
		Application app = WeatherStandIn.settledApp();
		Intent shortcut = null;
		// Keeps the extra intent of the last install broadcast; settledApp has also let the
		// start's weather fetch be stored.
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
				shortcut = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			}
		}
		assertEquals(com.zg.weather_widget.sht.st01005.SettingActivity.class.getName(), shortcut.getComponent().getClassName());
		// The activity is built with the shortcut's own intent, as the launcher would start it.
		Bitmap shown = render(Robolectric.buildActivity(com.zg.weather_widget.sht.st01005.SettingActivity.class, shortcut).setup().get());
		// At the same pixel, the 1004 screen's band is 0xff33475b, so this colour tells the two
		// screens apart.
		assertEquals(0xff2f3e46, shown.getPixel(700, 600));
		assertTrue(humidityText(shown) > 20);
	}
}
