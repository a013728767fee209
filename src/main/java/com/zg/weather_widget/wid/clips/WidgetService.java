/*
 * Runs the widget as a long-lived service. onCreate sets the shared contexts and the bitmap names,
 * then registers one receiver for face updates, weather updates and cell touches. onStartCommand
 * builds root for the current ratio and starts a self-rescheduling frame loop. draw steps root
 * once, paints it into a fresh bitmap and pushes it, together with one click intent per cell, to
 * every widget of WidgetReceiver. onDestroy stops the loop and unregisters the receiver.
 */
package com.zg.weather_widget.wid.clips;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RemoteViews;

import cn.zg.graph.libs.BitmapManager;
import cn.zg.graph.libs.zMovieClip;

import com.zg.weather_widget.R;
import com.zg.weather_widget.Storage;

/**
 * Draws the widget's root into a bitmap and hands it to every widget instance, every Utils.fps ms
 * and whenever the face or the weather is updated or a cell of the widget is touched. Each of the
 * layout's 20 by 15 touch cells broadcasts Utils.ACTION_TOUCHER with its index, which becomes a
 * tap at the cell's centre.
 */
public class WidgetService extends Service {
	/**
	 * Must match the layout: draw binds ids touch_event_00000 onward, one per cell, so 20*15 = 300
	 * consecutive ids are assumed.
	 */
	public static final int CELLS_ACROSS = 20;
	public static final int CELLS_DOWN = 15;

	root mRoot;
	float mRootRatio;
	Handler handler = new Handler();

	/**
	 * Posts itself again after each draw. The removeCallbacks in onStartCommand keeps repeated
	 * starts from running two loops.
	 */
	Runnable frame = new Runnable() {
		@Override
		public void run() {
			draw();
			handler.postDelayed(this, (long) Utils.fps);
		}
	};

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Face and weather-update broadcasts skip the tap and only redraw. A missing index
			// extra defaults to cell 0.
			if (intent.getAction().equals(Utils.ACTION_TOUCHER)) {
				tap(intent.getIntExtra("index", 0));
			}
			draw();
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// These are set before onStartCommand builds any root, and before any bitmap is loaded
		// through BitmapManager.
		Utils.Context = this;
		zMovieClip.context = this;
		BitmapManager.init(getResources());
		StaticBitmap.initBitmapName();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Utils.ACTION_UPDATE_FACE);
		filter.addAction(Storage.ACTION_ALL_WIDGET_UPDATE);
		filter.addAction(Utils.ACTION_TOUCHER);
		registerReceiver(receiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (Utils.ratio == 0) {
			// WidgetReceiver has not measured a widget yet: the design size.
			Utils.screenWidth = (int) Utils.FLA_Width;
			Utils.screenHeight = (int) Utils.FLA_Height;
			Utils.ratio = 1;
		}
		// Text and touch areas take Utils.ratio when built, so a new size needs a new root.
		if (mRoot == null || mRootRatio != Utils.ratio) {
			mRootRatio = Utils.ratio;
			mRoot = new root();
		}
		handler.removeCallbacks(frame);
		handler.post(frame);
		// START_STICKY asks the system to restart the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(frame);
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** A tap at the centre of touch cell index, in widget pixels. */
	void tap(int index) {
		// Example: index 45 on a 320 by 240 widget gives column 45 % 20 = 5, so x = 5.5*320/20 =
		// 88; row 45 / 20 = 2, so y = 2.5*240/15 = 40.
		float x = (index % CELLS_ACROSS + 0.5f) * Utils.screenWidth / CELLS_ACROSS;
		float y = (index / CELLS_ACROSS + 0.5f) * Utils.screenHeight / CELLS_DOWN;
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
		mRoot.onTouchEvent(down);
		// Not recycled: FailEvent knows an event by its identity.
		mRoot.onTouchEvent(up);
	}

	void draw() {
		if (mRoot == null) {
			return;
		}
		// A new bitmap on every frame, sized to the measured widget rather than the design size.
		Bitmap bitmap = Bitmap.createBitmap(Utils.screenWidth, Utils.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// One step per draw, so animation speed follows Utils.fps.
		mRoot.logic(1, Utils.ratio);
		canvas.save();
		mRoot.paint(canvas, 255);
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_layout_4_3);
		views.setImageViewBitmap(R.id.widget_image, bitmap);
		for (int i = 0; i < CELLS_ACROSS * CELLS_DOWN; i++) {
			Intent touch = new Intent(Utils.ACTION_TOUCHER);
			touch.putExtra("index", i);
			// Each cell uses its own request code. Intents that differ only in extras count as
			// equal, so with a shared code FLAG_UPDATE_CURRENT would leave every cell carrying the
			// last index.
			views.setOnClickPendingIntent(R.id.touch_event_00000 + i,
					PendingIntent.getBroadcast(this, i, touch, PendingIntent.FLAG_UPDATE_CURRENT));
		}
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		// Every instance of the provider receives the same image and touch grid.
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, WidgetReceiver.class)), views);
	}
}
