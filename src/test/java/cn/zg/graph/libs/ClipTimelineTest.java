/*
 * Robolectric tests of frame stepping: a frame table choosing which children are visible, playback
 * that wraps and stops with or without scripts, and the screen root's touch registration, which
 * steps one clip's frame and moves another with the finger.
 */
package cn.zg.graph.libs;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.weather_widget.wid.clips.BitmapGridClip;
import com.zg.weather_widget.wid.clips.RotatingSpinClip;
import com.zg.weather_widget.wis.st01004.root;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipTimelineTest {
	static float[] values(zMovieClip c) {
		float[] v = new float[9];
		c.matrix.getValues(v);
		return v;
	}

	// Frame table: only the child whose row the parent's frame names is visible, at that row's translation times RATIO.
	@Test
	public void childrenFollowTheirFrameTable() throws Exception {
		BitmapGridClip grid = new BitmapGridClip();
		grid.gotoAndStop(4);
		// The grid stays on frame 4, and its children are stepped to 4. Their translations are
		// scaled by 0.5, so the asserted 30 means that row holds a y translation of 60.
		grid.logic(1, 0.5f);
		for (int i = 0; i < 9; i++) {
			java.lang.reflect.Field f = BitmapGridClip.class.getDeclaredField("row1Bitmap" + i);
			f.setAccessible(true);
			zMovieClip child = (zMovieClip) f.get(grid);
			assertEquals("row1Bitmap" + i, i == 2, child.visible);
			if (i == 2) {
				assertEquals(0f, values(child)[Matrix.MTRANS_X], 0.001f);
				assertEquals(30f, values(child)[Matrix.MTRANS_Y], 0.001f);
				assertEquals(255, child.alpha);
			}
		}
	}

	// Timeline: a clip plays and wraps, gotoAndStop takes a float, a script's stop holds in logic but logicG skips the script.
	@Test
	public void clipsPlayWrapAndStop() {
		zMovieClip plain = new zMovieClip();
		plain._totalframes = 3;
		// logic returns the frame after advancing: 1 goes to 2, then 3, then wraps to 1.
		int[] seen = { plain.logic(1, 1f), plain.logic(1, 1f), plain.logic(1, 1f) };
		assertEquals("2,3,1", seen[0] + "," + seen[1] + "," + seen[2]);
		// The float is computed as (5 + 3.0) % 7 + 2 = 1 + 2 = 3.0, which gotoAndStop takes as
		// frame 3.
		plain.gotoAndStop((5 + 3.0f) % 7 + 2);
		plain.logic(1, 1f);
		assertEquals(3, plain._currentframe);

		RotatingSpinClip spin = new RotatingSpinClip();
		spin.logic(1, 1f);
		// The script's stop holds the spin clip on frame 1 through repeated logic calls.
		assertEquals(1, spin.logic(1, 1f));
		RotatingSpinClip free = new RotatingSpinClip();
		free.logicG(1, 1f);
		// logicG skips the script, so the free clip plays on from 1 to 2 to 3.
		assertEquals(3, free.logicG(1, 1f));
	}

	// Touch scripting through the screen root: a registered clip steps a frame per range px up to max; a follow clip moves with the finger.
	@Test
	public void rootTouchScripting() {
		zMovieClip.context = RuntimeEnvironment.getApplication();
		root screen = new root();
		zMovieClip stepper = new zMovieClip();
		stepper._totalframes = 5;
		zMovieClip follower = new zMovieClip();
		follower.FormatFrame(new int[] { 1 }, new float[][] { { 1, 0, 10, 0, 1, 20, 0, 0, 1 } }, new int[] { 255 });
		screen.RegisterTouch(stepper, 0, 0, 5, 10);
		screen.RegisterTouchFollow(follower, false);
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 125, 130, 0));
		assertEquals(3, stepper._currentframe);
		follower.logic(1, 1f);
		// The follower's table translation (10, 20) plus the finger's move (25, 30) gives (35, 50)
		// after logic.
		assertEquals(35f, values(follower)[Matrix.MTRANS_X], 0.001f);
		assertEquals(50f, values(follower)[Matrix.MTRANS_Y], 0.001f);
		// A far move cannot go past the registered maximum, so the frame stops at 5.
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 100, 0));
		assertEquals(5, stepper._currentframe);
	}
}
