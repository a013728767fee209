/*
 * Draws its bitmap inside the canvas state its parent saved, then leaves the restore to
 * zMovieClip.paint, which runs even when nothing is drawn.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A leaf clip that draws one bitmap from its top-left corner, scaled by the logic RATIO. Its owner
 * sets bitmap (by mName) before painting.
 */
public class zBitmap extends zMovieClip {
	public String mName;
	public Bitmap bitmap;
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public zBitmap(String name) {
		mName = name;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible && bitmap != null) {
			initPaint(Can);
			// logicG already scaled the matrix translation by RATIO; this scales the bitmap
			// itself. For alpha, alpha 255 with al 128 gives 128.
			Can.scale(ratio, ratio);
			paint.setAlpha(alpha * al / 255);
			Can.drawBitmap(bitmap, 0, 0, paint);
		}
		super.paint(Can, al);
	}
}
