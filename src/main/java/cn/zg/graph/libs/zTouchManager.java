/*
 * Two entry points share the DOWN position. onTouchEvent records it and drives registered clips by
 * drag distance, while addTouchToScreen reads it to tell drags from taps. So onTouchEvent must
 * handle each event first. Step runs every frame and eases the clips back while no finger is down.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Touch scripting for a root clip. A registered clip steps through its frames, up to max, one
 * frame each range px that the finger moves (tmode 0 across, otherwise down); once the finger is
 * up, each Step takes it one frame back towards 1. addTouchToScreen turns a gesture into the
 * root's hooks.
 */
public class zTouchManager {
	/** A drag longer than this, in event units, is a move rather than a tap. */
	static final float MOVE_DISTANCE = 40;

	public zMovieClip root;
	private final ArrayList<Registered> clips = new ArrayList<Registered>();
	private boolean down;
	private float downX, downY;
	private boolean moved;

	static class Registered {
		zMovieClip mc;
		int max, tmode, range;

		Registered(zMovieClip mc, int max, int tmode, int range) {
			this.mc = mc;
			this.max = max;
			this.tmode = tmode;
			// At least 1, so the division in onTouchEvent always gives a finite frame.
			this.range = Math.max(range, 1);
		}
	}

	public void RegisterTouch(zMovieClip mc, int time, int max, int tmode, int range, float scale) {
		clips.add(new Registered(mc, max, tmode, range));
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				down = true;
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				for (Registered r : clips) {
					float d = Math.abs(r.tmode == 0 ? event.getX() - downX : event.getY() - downY);
					// Measured from the DOWN, not from the last MOVE. Example: range 20 and max 5
					// give frame 3 for 45 px; 200 px gives 11, capped at 5.
					r.mc.gotoAndStop(Math.min(1 + (int) (d / r.range), r.max));
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				down = false;
				break;
		}
	}

	/** Left and right drags move the screen; a tap is a touch, on the left or right half. */
	public void addTouchToScreen(MotionEvent event) {
		// On a DOWN this uses the previous gesture's downX, but that branch only resets moved.
		float dx = event.getX() - downX;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			moved = false;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && !moved && Math.abs(dx) > MOVE_DISTANCE) {
			// Set once per gesture, so a drag moves the screen only once and its UP is not counted
			// as a tap.
			moved = true;
			if (dx < 0) {
				root.moveScreenLeft();
			} else {
				root.moveScreenRight();
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
			root.onTouch();
			// Compares raw screen x with half the display width in pixels, not with event units.
			if (event.getRawX() < zMovieClip.context.getResources().getDisplayMetrics().widthPixels / 2f) {
				root.touchLeft();
			} else {
				root.touchRight();
			}
		}
	}

	public void Step(Canvas Can, int al) {
		if (!down) {
			for (Registered r : clips) {
				// One frame per Step: from frame 5, four Steps reach frame 1.
				if (r.mc._currentframe > 1) {
					r.mc.gotoAndStop(r.mc._currentframe - 1);
				}
			}
		}
	}
}
