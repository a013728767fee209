/*
 * Keeps the text, alignment, width and a Paint set up by Format. Each frame draws the text at the
 * clip's origin, in the colour its frame table gives.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A leaf clip that draws one line of text. Its frame table's third array holds ARGB text colours.
 * Size and width are design units, scaled by the ratio given to Format; align 1 centres the text
 * within width, 0 sets it from the left.
 */
public class zTextBox extends zMovieClip {
	private String text = "";
	private int align;
	private float width;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void Format(String text, float size, int align, int width, float spacing, float ratio, boolean bold) {
		this.text = text;
		this.align = align;
		// Example: width 154 at ratio 1 stays 154. Size and width use the same ratio so that
		// centring lines up.
		this.width = width * ratio;
		paint.setTextSize(size * ratio);
		paint.setFakeBoldText(bold);
	}

	public void setTextString(String text) {
		this.text = text;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			paint.setColor(alpha);
			// >>> keeps the alpha byte in 0..255 even for negative ARGB ints; -1 with al 255 gives
			// 255.
			paint.setAlpha((alpha >>> 24) * al / 255);
			float x = align == 1 ? (width - paint.measureText(text)) / 2 : 0;
			// A baseline at -ascent puts the top of the text at y 0. Centring example: width 154
			// and text 150 wide give x 2.
			Can.drawText(text, x, -paint.ascent(), paint);
		}
		super.paint(Can, al);
	}
}
