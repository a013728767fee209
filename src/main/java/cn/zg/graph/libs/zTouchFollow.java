/*
 * Keeps clips and their settings in parallel lists matched by index. On each event it remembers
 * the finger position, so the next MOVE adds only the change since then.
 */
package cn.zg.graph.libs;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Clips that move with the finger: each MOVE shifts a registered clip by the finger's movement
 * (in the design units the root's events come in) times f, across only when tmode is true, across
 * and down otherwise.
 */
public class zTouchFollow {
	private final ArrayList<zMovieClip> clips = new ArrayList<zMovieClip>();
	private final ArrayList<float[]> settings = new ArrayList<float[]>();
	private float lastX, lastY;

	public void RegisterTouch(zMovieClip mc, boolean tmode, float f, float ratio) {
		clips.add(mc);
		// s[0] is 1 for across only, and s[1] is the factor.
		settings.add(new float[] { tmode ? 1 : 0, f });
	}

	public void addTouchToScreen(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < clips.size(); i++) {
				float[] s = settings.get(i);
				float dx = (event.getX() - lastX) * s[1];
				float dy = s[0] == 1 ? 0 : (event.getY() - lastY) * s[1];
				clips.get(i).followX += dx;
				clips.get(i).followY += dy;
			}
		}
		// Updated on every action, so the first MOVE measures from the DOWN. Example: f 0.5 and a
		// finger moving 40 right raise followX by 20.
		lastX = event.getX();
		lastY = event.getY();
	}
}
