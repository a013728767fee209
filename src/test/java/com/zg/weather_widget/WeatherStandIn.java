/*
 * A JUnit rule that runs a weather server as a separate java process around a test class. The
 * server gets the port parsed from the main manifest and is fed
 * src/test/resources/two-stations.txt. before() blocks until the server's first output line
 * contains "listening"; after() kills the process and waits for it to end. The static helpers wait
 * for the app's weather or clear it. Weather is kept both in the static field zWunWeather.last and
 * under "json" in the "zWunWeather" preferences.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.zg.graph.libs.zMovieClip;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs stubs/weather/WeatherServer.java on the port the manifest names around a test class:
 * {@code @ClassRule public static WeatherStandIn weather = new WeatherStandIn();}
 */
public class WeatherStandIn extends ExternalResource {
	private Process server;

	public static int port() throws Exception {
		// The path is relative, so tests must run from the module directory.
		String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
		Matcher m = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)/").matcher(manifest);
		assertTrue(m.find());
		return Integer.parseInt(m.group(1));
	}

	@Override
	protected void before() throws Exception {
		// Launches the source file directly with the java launcher. stderr is merged into stdout
		// so a startup error becomes the assertion message.
		server = new ProcessBuilder("java", "stubs/weather/WeatherServer.java", String.valueOf(port()),
				"src/test/resources/two-stations.txt").redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		// Blocks until the first line is written, or returns null if the process exits without
		// output.
		String line = out.readLine();
		assertTrue(line, line != null && line.contains("listening"));
	}

	@Override
	protected void after() {
		server.destroy();
		// Waiting for exit frees the port before the next class's server starts.
		server.onExit().join();
	}

	/** Forgets the weather kept in the process, as a new process would. */
	public static void forgetWeather() throws Exception {
		Field last = Class.forName("cn.zg.graph.libs.zWunWeather").getDeclaredField("last");
		last.setAccessible(true);
		// Sets the static field to null by reflection; the stored preferences copy is left in
		// place.
		last.set(null, null);
	}

	/** Waits until the fetch the app start began has stored its answer, so it lands no later. */
	public static Application settledApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowLooper.idleMainLooper();
		// Polls at most 300 times 50 ms, that is 15 s, then returns even if nothing was stored.
		for (int i = 0; i < 300 && !app.getSharedPreferences("zWunWeather", 0).contains("json"); i++) {
			Thread.sleep(50);
		}
		return app;
	}

	/** Forgets the weather kept in the process and the stored copy. */
	public static void forgetAll(Application app) throws Exception {
		forgetWeather();
		app.getSharedPreferences("zWunWeather", 0).edit().clear().commit();
	}

	/** Runs the main looper until the weather has a temperature, for at most 15 s. */
	public static void awaitWeather() throws Exception {
		// An empty temperature means no data yet. Idling each round delivers results posted to the
		// main looper, and the final idle delivers any update posted just as the temperature
		// appeared.
		for (int i = 0; i < 300 && zMovieClip.getCurrentWWeather().getTemp_c().isEmpty(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		ShadowLooper.idleMainLooper();
		assertTrue("no weather arrived", !zMovieClip.getCurrentWWeather().getTemp_c().isEmpty());
	}
}
