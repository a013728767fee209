/*
 * Robolectric checks of TouchRect's press and release rule and of FailEvent, using bare
 * MotionEvents with zero times.
 */
package cn.zg.graph.libs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {
	static MotionEvent ev(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	// Tap rule: press then release inside fires; moving beyond the interval, releasing outside or pressing outside does not.
	@Test
	public void releaseFiresOnlyForATapInside() {
		TouchRect area = new TouchRect(0, 100, 0, 50);
		assertTrue(area.onPress(ev(MotionEvent.ACTION_DOWN, 10, 10)));
		// Moved 20 across and 15 down, within the interval of 20, so the release fires. The next
		// release, moved 30 across, does not.
		assertTrue(area.onRelease(ev(MotionEvent.ACTION_UP, 30, 25), 20));
		area.onPress(ev(MotionEvent.ACTION_DOWN, 10, 10));
		assertFalse(area.onRelease(ev(MotionEvent.ACTION_UP, 40, 10), 20));
		area.onPress(ev(MotionEvent.ACTION_DOWN, 95, 10));
		// Pressed inside at x 95 but released at 105, past the right edge of 100, so it does not
		// fire.
		assertFalse(area.onRelease(ev(MotionEvent.ACTION_UP, 105, 10), 20));
		assertFalse(area.onPress(ev(MotionEvent.ACTION_DOWN, 110, 10)));
		// A release inside after a press outside does not fire either.
		assertFalse(area.onRelease(ev(MotionEvent.ACTION_UP, 95, 10), 20));
	}

	// FailEvent: an area that fires keeps a second area from firing on the same event, and only on that event.
	@Test
	public void failEventStopsOnlyThatEvent() {
		TouchRect refresh = new TouchRect(0, 100, 0, 100);
		TouchRect settings = new TouchRect(0, 500, 0, 400);
		MotionEvent down = ev(MotionEvent.ACTION_DOWN, 50, 50);
		MotionEvent up = ev(MotionEvent.ACTION_UP, 50, 50);
		refresh.onPress(down);
		settings.onPress(down);
		assertTrue(refresh.onRelease(up, 20));
		// The refresh area's firing marks this exact up event, and the settings area then refuses
		// it.
		zMovieClip.FailEvent(up);
		assertFalse(settings.onRelease(up, 20));
		// A different event object is not affected by the earlier FailEvent.
		assertTrue(settings.onPress(ev(MotionEvent.ACTION_DOWN, 300, 300)));
		assertTrue(settings.onRelease(ev(MotionEvent.ACTION_UP, 300, 300), 20));
	}
}
