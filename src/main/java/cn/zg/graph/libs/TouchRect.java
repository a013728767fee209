/*
 * Detects a tap on one rectangle. onPress records whether a DOWN landed inside and where it
 * landed. onRelease accepts the matching UP only if it is still inside and near that point, and
 * onAction shows the state on a clip. The pressed flag links the calls, so onPress must see the
 * DOWN before onRelease sees the UP.
 */
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A touch area. RectF holds the area as mapped for the last paint; resetRect puts back the bounds
 * it was made with, ready to be mapped again.
 */
public class TouchRect {
	public RectF RectF;
	private final float left, right, top, bottom;
	private boolean pressed;
	private float downX, downY;

	public TouchRect(float left, float right, float top, float bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		RectF = new RectF(left, top, right, bottom);
	}

	public void resetRect() {
		RectF.set(left, top, right, bottom);
	}

	/** True on a DOWN inside the area. */
	public boolean onPress(MotionEvent e) {
		// The event given to FailEvent is matched by identity and never starts a press.
		if (e.getAction() != MotionEvent.ACTION_DOWN || e == zMovieClip.failedEvent) {
			return false;
		}
		pressed = RectF.contains(e.getX(), e.getY());
		downX = e.getX();
		downY = e.getY();
		return pressed;
	}

	/** True on an UP inside the area after a press inside, moved at most interval px. */
	public boolean onRelease(MotionEvent e, int interval) {
		if (e.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		boolean released = pressed && e != zMovieClip.failedEvent && RectF.contains(e.getX(), e.getY())
				&& Math.abs(e.getX() - downX) <= interval && Math.abs(e.getY() - downY) <= interval;
		// This is cleared on every UP, so one press gives at most one release. Example: DOWN at
		// (10, 10) and UP at (14, 18) with interval 5 give dy 8, so the result is false.
		pressed = false;
		return released;
	}

	/** Shows the press on mc: frame 2 while held, where mc has one, frame 1 otherwise. */
	public void onAction(MotionEvent e, zMovieClip mc) {
		if (mc._totalframes > 1) {
			mc.gotoAndStop(pressed ? 2 : 1);
		}
	}
}
