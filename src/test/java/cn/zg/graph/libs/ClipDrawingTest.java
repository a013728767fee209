/*
 * Robolectric tests, using native graphics so that real pixels are drawn. Each paints clips into
 * offscreen bitmaps and checks the result: alpha combining, the refresh touch area against a drawn
 * bitmap, a shape's fill, and centred text. The helpers paint the way a parent would, make a solid
 * bitmap, and find the bounding box of non-transparent pixels.
 */
package cn.zg.graph.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zg.weather_widget.wid.clips.RefreshButton;
import com.zg.weather_widget.wid.clips.StaticBitmap;
import com.zg.weather_widget.wid.clips.Utils;
import com.zg.weather_widget.wid.clips.WeatherForecastWidget;
import com.zg.weather_widget.wis.st01004.WeatherShapeClip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipDrawingTest {
	/**
	 * Identity in the frame tables' 9-value layout, where slots 2 and 5 hold the x and y
	 * translation (see the text test's 10, 10).
	 */
	static final float[] ID = { 1, 0, 0, 0, 1, 0, 0, 0, 1 };

	/** Paints clip as a parent does (save, then paint) on a w x h image moved by dx, dy. */
	static Bitmap draw(zMovieClip clip, int al, float dx, float dy, int w, int h) {
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(out);
		// Translated before the save, so the offset survives the restore that the clip's paint
		// ends in.
		can.translate(dx, dy);
		can.save();
		clip.paint(can, al);
		return out;
	}

	static Bitmap solid(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		return b;
	}

	/** Bounds of the drawn (non-transparent) pixels. */
	static Rect ink(Bitmap b) {
		// Starts empty, so the first inked pixel replaces it. A blank image returns left = width
		// and right = -1.
		Rect r = new Rect(b.getWidth(), b.getHeight(), -1, -1);
		for (int y = 0; y < b.getHeight(); y++)
			for (int x = 0; x < b.getWidth(); x++)
				if (Color.alpha(b.getPixel(x, y)) > 0) r.union(x, y, x + 1, y + 1);
		return r;
	}

	// Alpha: the frame table's alpha 128 under al 128 draws at 128*128/255 = 64.
	@Test
	public void alphaCombines() {
		zBitmap icon = new zBitmap("t");
		icon.FormatFrame(new int[] { 1, 2 }, new float[][] { ID, ID }, new int[] { 255, 128 });
		// Assigned directly, so neither StaticBitmap nor a resource is involved.
		icon.bitmap = solid(4, 4);
		// Frame 2 selects the table's second row, which holds alpha 128.
		icon.logic(2, 1f);
		assertEquals(64, Color.alpha(draw(icon, 128, 0, 0, 4, 4).getPixel(1, 1)), 1);
	}

	// Touch areas: the refresh area mapped in WeatherForecastWidget.paint covers where a bitmap under the button's transform is drawn, at ratio 0.5.
	@Test
	public void touchRectCoversDrawnButton() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		zMovieClip.context = app;
		BitmapManager.init(app.getResources());
		StaticBitmap.initBitmapName();
		// Set before the widget is built, because its text and touch areas take Utils.ratio at
		// construction.
		Utils.ratio = 0.5f;
		WeatherForecastWidget widget = new WeatherForecastWidget();
		widget.logic(1, 0.5f);
		// Painting is what maps the touch rect, so the widget is drawn before the area is read.
		// The offset 0, 20 is reused for the face below.
		draw(widget, 255, 0, 20, 288, 216);
		java.lang.reflect.Field f = WeatherForecastWidget.class.getDeclaredField("refreshButton");
		f.setAccessible(true);
		RefreshButton button = (RefreshButton) f.get(widget);
		RectF area = button.touchRect.RectF;

		zBitmap face = new zBitmap("face");
		face.logic(1, 0.5f);
		// The button's transform is copied onto a bare bitmap, so the comparison measures exactly
		// where that transform puts pixels.
		face.matrix.set(button.matrix);
		face.bitmap = solid(144, 144);
		// The same 0, 20 offset as the widget, so both rectangles share canvas coordinates.
		Rect drawn = ink(draw(face, 255, 0, 20, 320, 80));
		assertEquals(area.left, drawn.left, 1);
		assertEquals(area.right, drawn.right, 1);
		assertEquals(area.top, drawn.top, 1);
		assertEquals(area.bottom, drawn.bottom, 1);
	}

	// Contour: shape1 in WeatherShapeClip lands at its own coordinates (times RATIO 0.5): inside its triangle is its colour, outside is empty.
	@Test
	public void contourDrawnAtItsOwnCoordinates() {
		WeatherShapeClip shape = new WeatherShapeClip();
		shape.logic(1, 0.5f);
		// A design point (x, y) at RATIO 0.5 under a 100, 100 translation lands at pixel (100 +
		// x/2, 100 + y/2). For example, (0, -130) maps to (100, 35) and (-60, -120) maps to (70,
		// 40).
		Bitmap out = draw(shape, 255, 100, 100, 200, 200);
		// design (0, -130) and near the base's left vertex (-50, -148)
		assertEquals(0xffcccccc, out.getPixel(100, 35));
		assertEquals(0xffcccccc, out.getPixel(75, 26));
		// below the apex (0, -40) and left of the left edge (-60, -120)
		assertEquals(0, out.getPixel(100, 80));
		assertEquals(0, out.getPixel(70, 40));
	}

	// Text: align 1 centres the text within its width (scaled by Format's ratio).
	@Test
	public void centredTextSitsInTheMiddle() {
		zTextBox text = new zTextBox();
		text.FormatFrame(new int[] { 1 }, new float[][] { { 1, 0, 10, 0, 1, 10, 0, 0, 1 } }, new int[] { 0xff999999 });
		text.Format("晴", 40, 1, 200, 2f, 0.5f, false);
		text.logic(1, 1f);
		Rect drawn = ink(draw(text, 255, 0, 0, 200, 60));
		// The text box spans x 10 to 110: translation 10 plus width 200 times the ratio 0.5.
		int left = drawn.left - 10, right = 110 - drawn.right;
		// Both margins above 20 rule out left or right alignment, and equal margins within 3 px
		// show centring.
		assertTrue(left > 20 && right > 20);
		assertEquals(left, right, 3);
	}
}
