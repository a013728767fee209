/*
 * Builds closed filled outlines once in FormatSharp, recentred on the bounds of their vertices.
 * Each frame draws them in row order, each in its own colour, with the colour's alpha scaled by
 * the clip's alpha and by the parent's.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A leaf clip that fills one path per row of vertices. Its placement puts the vertices' bounds
 * centre at the translation, so the paths are drawn shifted by minus that centre and land at
 * their own coordinates.
 */
public class zContour extends zMovieClip {
	private Path[] paths;
	private int[] colors;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Each row of vx/vy is a closed outline; edge i ends at vertex i, straight where li is true,
	 * otherwise a quadratic through the middle control point cx[row][i][1], cy[row][i][1].
	 */
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] li, float[][][] cx, float[][][] cy, float width,
			float height, int[] color, float RATIO) {
		paths = new Path[vx.length];
		colors = color;
		// Needs at least one row holding at least one vertex. Only vertices widen the bounds;
		// control points do not.
		RectF bounds = new RectF(vx[0][0], vy[0][0], vx[0][0], vy[0][0]);
		for (int r = 0; r < vx.length; r++) {
			Path path = new Path();
			path.moveTo(vx[r][0] * RATIO, vy[r][0] * RATIO);
			bounds.union(vx[r][0] * RATIO, vy[r][0] * RATIO);
			for (int i = 1; i < vx[r].length; i++) {
				if (li[r][i]) {
					path.lineTo(vx[r][i] * RATIO, vy[r][i] * RATIO);
				} else {
					path.quadTo(cx[r][i][1] * RATIO, cy[r][i][1] * RATIO, vx[r][i] * RATIO, vy[r][i] * RATIO);
				}
				bounds.union(vx[r][i] * RATIO, vy[r][i] * RATIO);
			}
			path.close();
			paths[r] = path;
		}
		// The offset waits until every row has widened the bounds, because the centre depends on
		// all rows.
		for (Path path : paths) {
			path.offset(-bounds.centerX(), -bounds.centerY());
		}
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.scale(ratio, ratio);
			for (int r = 0; r < paths.length; r++) {
				// setColor also sets alpha from the colour, so setAlpha must come after it.
				// Example: colour alpha 255, alpha 255 and al 128 give 255*255*128/255/255 = 128.
				// The product stays below 2^31.
				paint.setColor(colors[r]);
				paint.setAlpha((colors[r] >>> 24) * alpha * al / 255 / 255);
				Can.drawPath(paths[r], paint);
			}
		}
		super.paint(Can, al);
	}
}
