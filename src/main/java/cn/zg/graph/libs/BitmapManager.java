/*
 * Keeps the Resources given to init and decodes drawable ids into bitmaps with them, so init must
 * run before the first load.
 */
package cn.zg.graph.libs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes drawables for the clips, unscaled, in the asked config. */
public class BitmapManager {
	static Resources res;

	public static void init(Resources resources) {
		res = resources;
	}

	public static Bitmap loadBitmapById(int id, int quality, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Without this, BitmapFactory would scale the bitmap to the screen density.
		options.inScaled = false;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeResource(res, id, options);
	}
}
