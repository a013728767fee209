/*
 * Fetches weather JSON over HTTP on a background thread and serves its fields to clips through a
 * shared last instance. getLast lazily rebuilds that instance from the stored text. fetch replaces
 * both the instance and the stored text after a valid answer. Both sides lock the class when
 * touching last. Getters walk the JSON with opt calls, so missing keys give empty strings or 0
 * instead of exceptions.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zg.weather_widget.Storage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Weather Underground conditions and 10-day forecast. Constructing one fetches them, on a thread
 * of its own, from the address in the manifest's meta-data "wunderground_url"; a good answer
 * becomes the last weather, kept in the process and in SharedPreferences, and
 * Storage.ACTION_ALL_WIDGET_UPDATE is broadcast. A failed fetch keeps the last weather. Getters
 * give the current_observation fields as text, empty while there is no data.
 */
public class zWunWeather {
	static final String tag = "zWunWeather";
	static final String PREFS = "zWunWeather";
	/**
	 * Guarded by the class lock, which getLast and fetch both take.
	 */
	private static zWunWeather last;
	/**
	 * volatile so that the fetch thread's assignment is seen by threads calling the getters.
	 */
	private volatile JSONObject json = new JSONObject();

	public zWunWeather() {
		// Taken on the calling thread, as the application context rather than zMovieClip.context,
		// which may be an activity.
		final Context app = zMovieClip.context.getApplicationContext();
		new Thread(new Runnable() {
			@Override
			public void run() {
				fetch(app);
			}
		}).start();
	}

	/**
	 * Used by getLast only and makes no fetch.
	 */
	private zWunWeather(JSONObject json) {
		this.json = json;
	}

	/** The last weather fetched, in this process or, after a restart, the stored one. */
	static synchronized zWunWeather getLast() {
		if (last == null) {
			// "{}" when nothing is stored gives an empty object; text that does not parse also
			// falls back to an empty object.
			String stored = zMovieClip.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("json", "{}");
			try {
				last = new zWunWeather(new JSONObject(stored));
			} catch (Exception e) {
				last = new zWunWeather(new JSONObject());
			}
		}
		return last;
	}

	private void fetch(Context app) {
		try {
			// If the meta-data is absent, this throws inside the try, so the attempt ends as a
			// logged failure.
			String address = app.getPackageManager()
					.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("wunderground_url");
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			// Ten seconds for connecting and ten for each read.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			String text = out.toString("UTF-8");
			JSONObject result = new JSONObject(text);
			// Throws when current_observation is missing, so such an answer never replaces the
			// last weather.
			result.getJSONObject("current_observation");
			json = result;
			synchronized (zWunWeather.class) {
				// Published before storing, so readers of getLast see it during the commit.
				last = this;
			}
			SharedPreferences.Editor editor = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
			// The raw text is stored and parsed again by getLast after a restart.
			editor.putString("json", text).commit();
			// Tells the widgets to redraw with the new data.
			app.sendBroadcast(new Intent(Storage.ACTION_ALL_WIDGET_UPDATE));
		} catch (Exception e) {
			Log.w(tag, "weather fetch failed, last data kept: " + e);
		}
	}

	private String current(String name) {
		JSONObject observation = json.optJSONObject("current_observation");
		return observation == null ? "" : observation.optString(name);
	}

	private JSONObject forecastDay(int day) {
		JSONObject forecast = json.optJSONObject("forecast");
		JSONObject simple = forecast == null ? null : forecast.optJSONObject("simpleforecast");
		JSONArray days = simple == null ? null : simple.optJSONArray("forecastday");
		// A missing or out-of-range day gives an empty object, so the getters return empty
		// strings. Example: day 10 in a ten-entry array is empty.
		return days == null || days.optJSONObject(day) == null ? new JSONObject() : days.optJSONObject(day);
	}

	String getForecastLow(int day) {
		JSONObject low = forecastDay(day).optJSONObject("low");
		// Reads celsius only; a day with no low gives "".
		return low == null ? "" : low.optString("celsius");
	}

	String getForecastHigh(int day) {
		JSONObject high = forecastDay(day).optJSONObject("high");
		return high == null ? "" : high.optString("celsius");
	}

	/**
	 * The icon and text clips' frame less one: 1 sunny, 2 partly cloudy, 3 clear, 4 cloudy, 5
	 * thunderstorm, 6 rain, 7 chance of rain, 8 snow or sleet, 9 fog or haze, 0 unknown.
	 */
	int getForecastBriefID(int day) {
		// A missing icon is "", which falls through to 0.
		String icon = forecastDay(day).optString("icon");
		if (icon.equals("sunny") || icon.equals("mostlysunny")) return 1;
		if (icon.equals("partlycloudy") || icon.equals("partlysunny")) return 2;
		if (icon.equals("clear")) return 3;
		if (icon.equals("cloudy") || icon.equals("mostlycloudy")) return 4;
		if (icon.equals("tstorms") || icon.equals("chancetstorms")) return 5;
		if (icon.equals("rain")) return 6;
		if (icon.equals("chancerain")) return 7;
		if (icon.equals("snow") || icon.equals("sleet") || icon.equals("flurries") || icon.equals("chancesnow")
				|| icon.equals("chancesleet") || icon.equals("chanceflurries")) return 8;
		if (icon.equals("fog") || icon.equals("hazy")) return 9;
		return 0;
	}

	public String getTemp_c() {
		return current("temp_c");
	}

	public String getTemp_f() {
		return current("temp_f");
	}

	public String getRelative_humidity() {
		return current("relative_humidity");
	}

	public String getVisibility_km() {
		return current("visibility_km");
	}

	public String getDewpoint_c() {
		return current("dewpoint_c");
	}

	public String getWind_kph() {
		return current("wind_kph");
	}

	public String getWind_gust_kph() {
		return current("wind_gust_kph");
	}

	public String getElevation() {
		// Elevation sits one level deeper, under display_location.
		JSONObject location = json.optJSONObject("current_observation");
		location = location == null ? null : location.optJSONObject("display_location");
		return location == null ? "" : location.optString("elevation");
	}

	public String getPressure_mb() {
		return current("pressure_mb");
	}

	public String getFeelslike_c() {
		return current("feelslike_c");
	}

	public String getPrecip_1hr_metric() {
		return current("precip_1hr_metric");
	}

	public String getPrecip_today_metric() {
		return current("precip_today_metric");
	}

	public String getWind_dir() {
		return current("wind_dir");
	}
}
