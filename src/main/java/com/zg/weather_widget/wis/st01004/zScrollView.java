/*
 * Adds no behaviour to ScrollView. Its single constructor forwards the context and layout
 * attributes, which is the constructor that XML inflation calls.
 */
package com.zg.weather_widget.wis.st01004;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view SettingActivity reads its scroll position from, when one is attached.
 */
public class zScrollView extends ScrollView {
	public zScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
