/*
 * Tests the weather pipeline against the local server: the hourly alarm that fetches and schedules
 * the next one, the current values and seven-day forecast parsed from two-stations.txt, and the
 * behaviour when a fetch fails. Each test first calls settledApp so the start's own fetch cannot
 * overwrite what the test sets up.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zWunWeather;

import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
	/**
	 * The server must run for every test here, since each one reads or fetches served data.
	 */
	@ClassRule
	public static WeatherStandIn weather = new WeatherStandIn();

	// Hourly weather: the alarm's WEATHER_ALARM fetches autoip's (first) station and sets the next alarm an hour on.
	@Test
	public void hourlyAlarmFetchesFirstStationAndSetsNextAlarm() throws Exception {
		Application app = WeatherStandIn.settledApp();
		WeatherStandIn.forgetAll(app);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// Advancing the clock by 30 minutes and firing the next scheduled alarm's PendingIntent by
		// hand stands in for the alarm going off. The time is read after the advance.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
		long fired = System.currentTimeMillis();
		alarms.getNextScheduledAlarm().operation.send();
		WeatherStandIn.awaitWeather();

		zWunWeather now = zMovieClip.getCurrentWWeather();
		assertEquals("23.4", now.getTemp_c());
		assertEquals("71%", now.getRelative_humidity());
		assertEquals("NNE", now.getWind_dir());
		assertEquals("120", now.getElevation());
		assertEquals("32.2", now.getWind_gust_kph());
		assertEquals("12.7", now.getPrecip_today_metric());
		assertEquals(1, alarms.getScheduledAlarms().size());
		// The next alarm must be 3600000 ms after firing, within one minute. For example, firing
		// at 12:30 expects about 13:30.
		assertTrue(Math.abs(alarms.getNextScheduledAlarm().triggerAtTime - fired - 3600000) < 60000);
	}

	// Forecast rules: seven days of low/high, icon names to brief IDs, today's weekday from Sunday 0.
	@Test
	public void forecastGivesSevenDaysAndBriefIds() throws Exception {
		WeatherStandIn.settledApp();
		// Day 4 has -2 and 3, which checks that negative values pass through as text.
		String[] lows = { "15", "14", "16", "13", "-2", "11", "12" };
		String[] highs = { "27", "26", "29", "22", "3", "24", "21" };
		int[] briefs = { 5, 6, 1, 9, 8, 3, 4 };
		for (int day = 0; day < 7; day++) {
			assertEquals(lows[day], zMovieClip.getForecastWWeatherTempMin(day));
			assertEquals(highs[day], zMovieClip.getForecastWWeatherTempMax(day));
			assertEquals(briefs[day], zMovieClip.getForecastWWeatherBriefID(day));
		}
		// DayOfWeek runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0. For example,
		// Wednesday 3 stays 3.
		assertEquals(LocalDate.now().getDayOfWeek().getValue() % 7, zMovieClip.getWeek());
	}

	// Error paths: a failed fetch keeps the last data; a restart reloads it; with none, values are empty, not null.
	@Test
	public void failedFetchKeepsLastDataAndRestartReloadsIt() throws Exception {
		Application app = WeatherStandIn.settledApp();
		// A free port is found by binding to port 0 and closing the socket at once; nothing
		// listens there, so the fetch fails.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		// Replaces the URL meta-data in the installed package info, so the app's next fetch reads
		// the failing address.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putString("wunderground_url", "http://127.0.0.1:" + socket.getLocalPort() + "/api/0/conditions/forecast10day/q/autoip.json");
		zMovieClip.UpdateWWeather();
		// Gives the failing fetch a second to finish; the earlier 23.4 must still be there.
		Thread.sleep(1000);
		ShadowLooper.idleMainLooper();
		assertEquals("23.4", zMovieClip.getCurrentWWeather().getTemp_c());

		// With only the in-memory copy cleared, values come back from the stored json, as after a
		// restart.
		WeatherStandIn.forgetWeather();
		assertEquals("23.4", zMovieClip.getCurrentWWeather().getTemp_c());
		assertEquals("27", zMovieClip.getForecastWWeatherTempMax(0));

		// With both copies cleared and the fetch failing, strings are empty and the brief ID is 0.
		WeatherStandIn.forgetAll(app);
		zMovieClip.UpdateWWeather();
		Thread.sleep(1000);
		zWunWeather none = zMovieClip.getCurrentWWeather();
		assertEquals("", none.getTemp_c());
		assertEquals("", none.getElevation());
		assertEquals("", zMovieClip.getForecastWWeatherTempMin(0));
		assertEquals(0, zMovieClip.getForecastWWeatherBriefID(0));
	}
}
