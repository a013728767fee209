/*
 * Base of every clip in the tree and a static toolbox the clips share. A parent calls logic on
 * each child with its own current frame, and the child places itself from its frame table. Later
 * the parent paints each child after a Can.save(); the child concatenates its matrix and restores
 * at the end. The static context must be set before the helpers below run. They forward to it, to
 * zWunWeather and to one shared preferences file.
 */
package cn.zg.graph.libs;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.zg.weather_widget.zContext;

import java.util.Calendar;
import java.util.HashMap;

/**
 * A clip with a timeline. Each logic tick places it from its frame table by the parent's frame
 * and, while playing, moves it on one frame, wrapping after _totalframes. paint ends in a restore
 * that pairs with the save its parent makes before calling it.
 */
public class zMovieClip {
	/**
	 * SettingActivity sets this. Every static helper reads it, and setBrightness casts it to
	 * Activity.
	 */
	public static Context context;
	/** Widget package to the class name of its settings activity. */
	public static HashMap<String, String> linklist = new HashMap<String, String>();
	/** The event passed to FailEvent; no touch area answers it afterwards. */
	static MotionEvent failedEvent;

	/**
	 * Frames count from 1, and logicG wraps _currentframe back to 1 after this value.
	 */
	public int _totalframes = 1;
	public int _currentframe = 1;
	public int CID;
	/**
	 * init copies defFlag into flag, so a parent sets a child's defFlag before calling the child's
	 * init.
	 */
	public int defFlag;
	public int flag;
	public int display;
	public boolean visible = true;
	public int alpha = 255;
	public zMovieClip _parent;
	public Matrix matrix = new Matrix();
	/**
	 * The product of the incoming mask matrix and this clip's matrix, which maskPaint builds for
	 * passing on to children.
	 */
	public Matrix maskMx = new Matrix();
	/** Design units added to the frame table's translation; zTouchFollow moves it. */
	public float followX, followY;
	/** The RATIO of the last logic tick; leaves draw their content at it. */
	protected float ratio = 1f;
	/**
	 * stop and gotoAndStop clear this; nothing in this class sets it again.
	 */
	boolean playing = true;
	/**
	 * While FormatFrame has not been called, logicG leaves matrix, alpha and visible as they are.
	 */
	int[] frameRows;
	float[][] frameMatrices;
	int[] frameAlphas;

	/**
	 * frames[k] is the row, from 1, used while the parent shows frame k+1; 0 hides the clip in
	 * that frame. A row is a 3x3 matrix in Matrix.setValues order.
	 */
	public void FormatFrame(int[] frames, float[][] matrices, int[] alphas) {
		frameRows = frames;
		frameMatrices = matrices;
		frameAlphas = alphas;
	}

	public void init() {
		setFlag(defFlag);
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void script() {
	}

	/**
	 * Subclasses override this to run script first. The base only places the clip through logicG.
	 */
	public int logic(int tFrame, float RATIO) {
		return logicG(tFrame, RATIO);
	}

	/** Places the clip for the parent's frame tFrame, then plays one frame on. */
	public int logicG(int tFrame, float RATIO) {
		ratio = RATIO;
		if (frameRows != null) {
			// A parent frame outside 1..frames.length counts as row 0 and hides the clip. Example:
			// with frames {0, 2}, tFrame 2 uses matrix row 2 and tFrame 3 hides the clip.
			int row = tFrame >= 1 && tFrame <= frameRows.length ? frameRows[tFrame - 1] : 0;
			visible = row > 0;
			if (visible) {
				// The row is cloned so the frame table keeps its design values; scaling it in
				// place would compound RATIO on every tick. Only the translation is scaled, after
				// followX/followY are added. Example: RATIO 2, x 10 and followX 5 give 30.
				float[] v = frameMatrices[row - 1].clone();
				v[2] = (v[2] + followX) * RATIO;
				v[5] = (v[5] + followY) * RATIO;
				matrix.setValues(v);
				alpha = frameAlphas[row - 1];
			}
		}
		if (playing) {
			// Example with _totalframes 10: frame 3 becomes 4 and frame 10 becomes 1. With one
			// frame it stays 1.
			_currentframe = _currentframe % _totalframes + 1;
		}
		return _currentframe;
	}

	public void stop() {
		playing = false;
	}

	public void gotoAndStop(float frame) {
		// The cast truncates, so 2.9 goes to frame 2. A frame above _totalframes is kept as given,
		// and children whose tables are shorter are hidden at it.
		_currentframe = (int) frame;
		playing = false;
	}

	public void initPaint(Canvas Can) {
		// Concatenated, not set, so the clip's placement is relative to whatever the parent
		// already applied.
		Can.concat(matrix);
	}

	/** Ends a child's paint: restores the save its parent made before calling it. */
	public void paint(Canvas Can, int al) {
		// This runs even for hidden clips, because the parent makes its save whether or not the
		// child is visible.
		Can.restore();
	}

	public void maskPaint(Canvas Can, Matrix m) {
		// m is the parent's mask matrix; the product goes to maskMx for the children.
		maskMx.setConcat(m, matrix);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	public void moveScreenLeft() {
	}

	public void moveScreenRight() {
	}

	public void touchLeft() {
	}

	public void touchRight() {
	}

	public void onTouch() {
	}

	public static void FailEvent(MotionEvent event) {
		// Kept by reference, so only this exact event object is ignored by TouchRect.
		failedEvent = event;
	}

	/** The package of mc's class, the key of linklist. */
	public static String getName(zMovieClip mc) {
		// Example: a clip of class com.zg.weather_widget.sht.st01005.DegreesClip gives
		// com.zg.weather_widget.sht.st01005.
		return mc.getClass().getPackage().getName();
	}

	public static void skipSelfSetting(String name) {
		Intent intent = new Intent();
		// The activity class comes from linklist by widget package and is looked up in this app's
		// package. NEW_TASK is needed to start an activity when context is not an Activity.
		intent.setClassName(context.getPackageName(), linklist.get(name));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void showToastShortMessage(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/*------------------------------ weather ------------------------------*/

	public static zWunWeather getCurrentWWeather() {
		// Each weather getter reads the latest zWunWeather. day indexes the forecast array from 0,
		// and a missing day gives an empty string or 0.
		return zWunWeather.getLast();
	}

	public static String getForecastWWeatherTempMin(int day) {
		return zWunWeather.getLast().getForecastLow(day);
	}

	public static String getForecastWWeatherTempMax(int day) {
		return zWunWeather.getLast().getForecastHigh(day);
	}

	public static int getForecastWWeatherBriefID(int day) {
		return zWunWeather.getLast().getForecastBriefID(day);
	}

	/** Today's weekday, Sunday 0 to Saturday 6. */
	public static int getWeek() {
		// Example: Calendar gives 2 for Monday, so this returns 1.
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
	}

	public static void UpdateWWeather() {
		// The new object starts its own fetch, and only on success does it become what getLast
		// returns.
		new zWunWeather();
	}

	/*------------------------------ stored values and device settings ------------------------------*/

	static SharedPreferences data() {
		// Every stored int lives in this one private preferences file.
		return context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE);
	}

	public static void setIntData(String key, int value) {
		// commit writes synchronously, so a read straight after sees the value.
		data().edit().putInt(key, value).commit();
	}

	public static void setBluetooth(boolean on) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (on) {
			adapter.enable();
		} else {
			adapter.disable();
		}
	}

	public static void setWifiState(boolean on) {
		((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
	}

	public static void stopAutoBrightness() {
		// The system applies the SCREEN_BRIGHTNESS value only in manual mode, so this comes before
		// a saveBrightness call takes effect.
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	/** Brightness 0..255 of the current window. */
	public static void setBrightness(int brightness) {
		Activity activity = (Activity) context;
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Window brightness runs from 0 to 1: 255 gives 1.0 and 128 about 0.5. It overrides the
		// system value for this window only.
		lp.screenBrightness = brightness / 255f;
		activity.getWindow().setAttributes(lp);
	}

	public static void saveBrightness(int brightness) {
		// Writes the system-wide setting, unlike setBrightness, which touches only the window.
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
	}

	public static void setTimeOut(int ms) {
		// Writing Settings.System values needs the WRITE_SETTINGS permission.
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, ms);
	}

	/*------------------------------ push servers ------------------------------*/

	public static int getGSMServerStatus() {
		// -1 means no status has been stored yet.
		return data().getInt("GSMServerStatus", -1);
	}

	public static void registerGSMServer() {
		// Only broadcasts the request; whichever receiver handles this action does the work.
		context.sendBroadcast(new Intent(context.getPackageName() + ".UMGCM.REGISTER"));
	}

	public static void unregisterGSMServer() {
		context.sendBroadcast(new Intent(context.getPackageName() + ".UMGCM.UNREGISTER"));
	}

	public static int getZGGSMServerStatus() {
		return data().getInt("ZGGSMServerStatus", -1);
	}

	public static void setZGGSMServerStatus(int status) {
		setIntData("ZGGSMServerStatus", status);
	}

	/** Registers zContext's zg_gcm_receiver and records status 2 (registered). */
	public static void registerZGGSMServer() {
		zContext app = zContext.getInstance();
		// Registered on zContext's instance rather than on context.
		app.registerReceiver(app.zg_gcm_receiver, new IntentFilter(app.getPackageName() + ".ZGGCM"));
		setZGGSMServerStatus(2);
	}

	/** Unregisters zContext's zg_gcm_receiver and records status 3 (unregistered). */
	public static void unregisterZGGSMServer() {
		zContext app = zContext.getInstance();
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered, so unregistering twice still reaches the status update.
			app.unregisterReceiver(app.zg_gcm_receiver);
		} catch (IllegalArgumentException e) {
			// not registered
		}
		setZGGSMServerStatus(3);
	}
}
