/*
 * Drives a RootMovieClip scene onto a SurfaceView. surfaceChanged writes the screen size into
 * Utils, builds the clip once and starts a self-rescheduling handler that runs logic and then
 * paint each frame. Touch and scroll events go to the clip and ask for an extra redraw through a
 * throttled handler. Scrolling also shifts the canvas and recomputes Utils.top and Utils.bottom.
 * show and hide reload the clip and start or stop the frame loop, and surfaceDestroyed stops the
 * loop and drops the clip.
 */
package com.zg.weather_widget.sht.st01005;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.zg.graph.libs.BitmapManager;

public class SettingView extends SurfaceView implements SurfaceHolder.Callback {
	Resources res;
	RootMovieClip RootMovieClip = null; 
	private Canvas canvas;
	/**
	 * Set by the surface callbacks and locked by paint; it stays null until the surface exists,
	 * and paint's catch then absorbs the failure.
	 */
	private SurfaceHolder msurfaceHolder;
	/**
	 * Vertical translation from the scroll offset, applied to the canvas before the clip paints.
	 */
	private Matrix matrix = new Matrix();
	/**
	 * Last scroll offset in pixels, which the no-argument computeScrollPosition reuses.
	 */
	private int scrollY = 0;

	public SettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,	int height) {
		msurfaceHolder = holder;
		res = getResources();
		BitmapManager.init(res);
		int lockwidth = width;
		int lockheight = height;
		// In landscape the sides swap so screenWidth holds the shorter side, e.g. a 1920x1080
		// surface gives screenWidth 1080 and screenHeight 1920.
		if (width > height) {
			Utils.Width = lockheight;
			Utils.screenWidth = lockheight;
			Utils.screenHeight = lockwidth;
			Utils.isWidth = false;
			if (width == 1280 && height == 720 && lockwidth == 800 && lockheight == 480) {
				Utils.screenWidth = 480;
				Utils.screenHeight = 854;
			}
		} else {
			Utils.Width = lockwidth;
			Utils.screenWidth = lockwidth;
			Utils.screenHeight = lockheight;
			Utils.isWidth = false;
			if (width == 720 && height == 1280 && lockwidth == 480 && lockheight == 800) {
				Utils.screenWidth = 480;
				Utils.screenHeight = 854;
			}
		}
		// Float division, since FLA_Width is a float: a screenWidth of 1080 over 720 gives a ratio
		// of 1.5.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		// Width and Height end up as the raw surface size, overwriting the Width set above.
		Utils.Width = lockwidth;
		Utils.Height = lockheight;
		// The clip is built only on the first size change, so later changes keep its state.
		if (RootMovieClip == null) {
			RootMovieClip = new RootMovieClip();
			computeScrollPosition();
		}
		// A pending frame is removed first, so a later size change does not start a second loop.
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		msurfaceHolder = holder;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		handler.removeMessages(0);
		if (RootMovieClip != null) {
			// With the clip null, the next surfaceChanged builds a fresh one.
			RootMovieClip = null;
		}
		System.gc();
	}

	public void show() {
		if (RootMovieClip != null) {
			RootMovieClip.reload();
			handler.removeMessages(0);
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Draws one final frame after the reload and then drops the pending frame, leaving that frame
	 * on screen.
	 */
	public void hide() {
		if (RootMovieClip != null) {
			RootMovieClip.reload();
			logic();
			paint();
			handler.removeMessages(0);
		}
	}

	public void paint() {
		try{
			canvas = msurfaceHolder.lockCanvas();
			// lockCanvas returns null while the surface is not ready, and then nothing is drawn. A
			// locked canvas is always posted, even when there is no clip or its paint throws.
			if (canvas != null) try {
				if (RootMovieClip != null) {
					canvas.concat(matrix);
					RootMovieClip.paint(canvas);
				}
			} finally {
				msurfaceHolder.unlockCanvasAndPost(canvas);
			}
		}catch (Exception e) {}
	}

	public void logic() {
		if (RootMovieClip != null) {
			RootMovieClip.logic();
		}
	}
	long handler3times = System.currentTimeMillis();
	Handler handler3 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Runs only when at least 20 ms have passed, or when the clock has moved back by a
			// second or more, which would otherwise block redraws. A message arriving sooner is
			// dropped and never retried.
			if (System.currentTimeMillis()-handler3times>=20||
					(System.currentTimeMillis()-handler3times)<=(-1000L)) {
					try{
						logic();
						paint();
					}catch (Exception e) {}
					handler3times=System.currentTimeMillis();
					super.handleMessage(msg);
				}
		}
	};
	long handler2times = System.currentTimeMillis();
	Handler handler2 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The same throttle as handler3, but it only repaints without advancing logic.
			if (System.currentTimeMillis()-handler2times>=20||(System.currentTimeMillis()-handler2times)<=(-1000L)) {
				try{paint();}catch (Exception e) {}
				handler2times=System.currentTimeMillis();
				super.handleMessage(msg);
			}
		}
	};
	/**
	 * Main frame loop: each message runs one frame and then posts the next, even after an
	 * exception, until removeMessages(0) cancels it.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			long times = System.currentTimeMillis();
			try {
				Utils.ratio = Utils.screenWidth/ Utils.FLA_Width;
				logic();
				paint();
			} catch (Exception e) {}
			// The delay is the frame period minus the frame's cost: with fps 10000 and a 40 ms
			// frame, the next one comes after 9960 ms, and Handler treats a negative delay as
			// zero.
			long nextfps = (long) (Utils.fps - (System.currentTimeMillis()-times));
			this.sendMessageDelayed(obtainMessage(0),nextfps);
			super.handleMessage(msg);
		};
	};

	public boolean onTouchEvent(MotionEvent event) {
		if (RootMovieClip != null) {
			RootMovieClip.onTouchEvent(event);
			handler3.sendEmptyMessageDelayed(0, 0);
		}
		// Returns true for every event, so the view keeps receiving the gesture even when there is
		// no clip.
		return true;
	}

	protected void onWindowVisibilityChanged(int visibility) {
		if (RootMovieClip != null) {
			if (visibility == View.VISIBLE) {
				RootMovieClip.onVisibilityChanged(true);
			} else {
				RootMovieClip.onVisibilityChanged(false);
			}
		}
		super.onWindowVisibilityChanged(visibility);
	}

	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (t != oldt) {
			// Translating by -t moves the content up by exactly the number of pixels scrolled.
			matrix.setTranslate(0, -t);
			computeScrollPosition(t);
			handler3.sendEmptyMessageDelayed(0, 0);
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public void computeScrollPosition() {
		computeScrollPosition(scrollY);
	}

	/**
	 * Converts the visible window to design units with scale = FLA_Width / screenWidth. For
	 * 720/1080 = 0.667, a screenHeight of 1920, t = 300 and a clip offset of zero, top becomes 200
	 * and bottom 1480. The clip's offset is scaled and subtracted from both.
	 */
	public void computeScrollPosition(int t) {
		float scale = Utils.FLA_Width / Utils.screenWidth;
		float offsety=0;
		if (RootMovieClip != null) {
			offsety = -RootMovieClip.getOffSetY()*scale;
		}
		Utils.bottom = (Utils.screenHeight + t) * scale+offsety;
		Utils.top = t * scale+offsety;
		scrollY = t;
	}
}
