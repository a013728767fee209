/*
 * Boots the Robolectric application with the WeatherStandIn class rule, idles the main looper, and
 * then checks the start-up side effects: a shortcut-install broadcast, an alarm about an hour out,
 * push enabled, and the current temperature once the weather arrives.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import cn.zg.graph.libs.zMovieClip;

import com.umeng.message.PushAgent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@ClassRule
	public static WeatherStandIn weather = new WeatherStandIn();

	@Test
	public void startSendsShortcutFetchesWeatherSetsAlarmAndRegistersPush() throws Exception {
		// The test application must be a zContext, or this cast fails.
		zContext app = (zContext) RuntimeEnvironment.getApplication();
		long started = System.currentTimeMillis();
		// Runs the work that start-up posted to the main thread before any effects are inspected.
		ShadowLooper.idleMainLooper();

		boolean shortcut = false;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			shortcut |= "com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction());
		}
		assertTrue(shortcut);

		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		long next = alarms.getNextScheduledAlarm().triggerAtTime;
		// 3600000 ms is one hour, and the alarm must fall within 60000 ms, one minute, of it.
		assertTrue(Math.abs(next - started - 3600000) < 60000);

		assertTrue(PushAgent.getInstance(app).isEnabled());

		WeatherStandIn.awaitWeather();
		// Read only after awaitWeather returns, so the value comes from a finished fetch.
		assertEquals("23.4", zMovieClip.getCurrentWWeather().getTemp_c());
	}
}
