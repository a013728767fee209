/*
 * Tests the 4x3 forecast widget. Adding it through ShadowAppWidgetManager makes WidgetReceiver
 * start WidgetService, which the test runs by hand so that it draws into widget_image. Tests then
 * sample the icon colours, tap touch cells and send the disable broadcast. Setup waits for weather
 * data before the widget is created and resets the static Utils.ratio.
 */
package com.zg.weather_widget.wid.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zg.weather_widget.R;
import com.zg.weather_widget.Storage;
import com.zg.weather_widget.WeatherStandIn;
import com.zg.weather_widget.zContext;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
	zContext app;
	ShadowAppWidgetManager widgets;
	int widgetId;

	@ClassRule
	public static WeatherStandIn weather = new WeatherStandIn();

	/** Adds the widget as the launcher does and runs the service that WidgetReceiver starts. */
	@Before
	public void addWidget() throws Exception {
		app = (zContext) RuntimeEnvironment.getApplication();
		// Waits until weather with a temperature exists, so the first render already has the
		// forecast icons.
		WeatherStandIn.awaitWeather();
		// Utils.ratio is static, so it is reset before each widget is added.
		Utils.ratio = 0;
		widgets = shadowOf(AppWidgetManager.getInstance(app));
		widgetId = widgets.createWidget(WidgetReceiver.class, R.layout.widget_layout_4_3);
		// Robolectric records started services without running them, so the start is checked and
		// then WidgetService is created and given a start command by hand.
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(WidgetService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(WidgetService.class, start).create().startCommand(0, 1);
		ShadowLooper.idleMainLooper();
	}

	Bitmap widgetImage() {
		// The image view's drawable must be a BitmapDrawable, or the cast fails.
		ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	void tapCell(int index) {
		// Touch cell ids are used as consecutive from touch_event_00000. The tests write the index
		// as a*20+b; for example, 1*20+18 gives 38.
		widgets.getViewFor(widgetId).findViewById(R.id.touch_event_00000 + index).performClick();
		ShadowLooper.idleMainLooper();
	}

	// Forecast widget: each day's icon is the one for its condition (tstorms, rain, sunny, fog,
	// snow, clear, cloudy in two-stations.txt), at the design size (no widget info: ratio 1).
	@Test
	public void addingTheWidgetShowsTheForecastIcons() {
		Bitmap image = widgetImage();
		// At the design size, with no widget info, the image is 576 pixels wide.
		assertEquals(576, image.getWidth());
		int[][] iconCentres = { { 122, 72 }, { 38, 344 }, { 140, 350 }, { 230, 352 }, { 326, 344 }, { 422, 356 },
				{ 518, 351 } };
		int[] colours = { 0xd500f9, 0x2962ff, 0xff6d00, 0xaeea00, 0xff1744, 0xffd600, 0x7c4dff };
		for (int day = 0; day < 7; day++) {
			int pixel = image.getPixel(iconCentres[day][0], iconCentres[day][1]);
			// Colours are made opaque and compared as hex strings, so a failure shows both colours
			// readably.
			assertEquals("day " + day, Integer.toHexString(0xff000000 | colours[day]), Integer.toHexString(pixel));
		}
	}

	// Refresh tap: fetches again and says so, and does not also open the settings; the next tap
	// elsewhere still does.
	@Test
	public void refreshTapFetchesWithoutOpeningSettings() throws Exception {
		// The refresh fetch runs in the background, so the loop polls up to 200 times 50 ms, that
		// is 10 s, for a new ACTION_ALL_WIDGET_UPDATE broadcast.
		int updates = count(Storage.ACTION_ALL_WIDGET_UPDATE);
		tapCell(1 * 20 + 18);
		assertEquals("正在努力更新中,请稍候", ShadowToast.getTextOfLatestToast());
		// No activity started, which shows the refresh cell does not also open the settings
		// screen.
		assertNull(shadowOf(app).getNextStartedActivity());
		for (int i = 0; i < 200 && count(Storage.ACTION_ALL_WIDGET_UPDATE) == updates; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(count(Storage.ACTION_ALL_WIDGET_UPDATE) > updates);
		// Cell 7*20+5, that is 145, is outside the refresh cell, so it must still start an
		// activity.
		tapCell(7 * 20 + 5);
		assertTrue(shadowOf(app).getNextStartedActivity() != null);
	}

	// Settings tap: anywhere else opens the widget's settings screen.
	@Test
	public void settingsTapOpensTheSettingsScreen() {
		tapCell(7 * 20 + 5);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(com.zg.weather_widget.wis.st01004.SettingActivity.class.getName(),
				started.getComponent().getClassName());
	}

	// Widget removed: the last one going stops the service.
	@Test
	public void removingTheLastWidgetStopsTheService() {
		Intent disabled = new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED);
		// The disable broadcast is addressed to WidgetReceiver explicitly, as the system does when
		// the last instance is removed.
		disabled.setComponent(new ComponentName(app, WidgetReceiver.class));
		app.sendBroadcast(disabled);
		ShadowLooper.idleMainLooper();
		assertEquals(WidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	/**
	 * Counts every recorded broadcast with this action since the application started.
	 */
	int count(String action) {
		int n = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			n += action.equals(sent.getAction()) ? 1 : 0;
		}
		return n;
	}
}
