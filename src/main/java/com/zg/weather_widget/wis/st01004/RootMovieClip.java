/*
 * Owns one screen root, registering the bitmap names before building it. logic steps root at RATIO
 * 1, paint scales the canvas by Utils.ratio, and onTouchEvent divides the touch position by that
 * ratio. Hiding the screen frees its bitmaps.
 */
package com.zg.weather_widget.wis.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Drives the screen's root clip for SettingView: root is stepped in design units (RATIO 1) and
 * drawn on a canvas scaled by Utils.ratio; touches reach it in design units.
 */
public class RootMovieClip {
	root mRoot;

	public RootMovieClip() {
		reload();
		mRoot = new root();
	}

	/** Registers the screen's bitmap names again. */
	public void reload() {
		StaticBitmap.initBitmapName();
	}

	public void logic() {
		mRoot.logic(1, 1.0f);
	}

	public void paint(Canvas canvas) {
		// root's paint ends in a restore, which takes the scale off again.
		canvas.save();
		// Root's positions are in design units from logic's RATIO 1, so the canvas scale alone
		// sizes the drawing.
		canvas.scale(Utils.ratio, Utils.ratio);
		mRoot.paint(canvas, 255);
	}

	public void onTouchEvent(MotionEvent event) {
		// Not recycled: FailEvent knows an event by its identity.
		MotionEvent design = MotionEvent.obtain(event);
		// Example: at ratio 2, a touch at (100, 60) reaches root as (50, 30).
		design.setLocation(event.getX() / Utils.ratio, event.getY() / Utils.ratio);
		mRoot.onTouchEvent(design);
	}

	/** A hidden screen frees its bitmaps; getBitmap loads them again when it is drawn. */
	public void onVisibilityChanged(boolean visible) {
		if (!visible) {
			StaticBitmap.removeBitmap();
		}
	}

	/** root's vertical offset in pixels. */
	public float getOffSetY() {
		float[] values = new float[9];
		mRoot.matrix.getValues(values);
		// The translation is in design units, so it is scaled to pixels. Example: 15 at ratio 2
		// gives 30.
		return values[Matrix.MTRANS_Y] * Utils.ratio;
	}
}
