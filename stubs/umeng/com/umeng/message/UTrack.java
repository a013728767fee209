// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Records message clicks in memory, one tracker per application context. */
public class UTrack {
	private static final Map<Context, UTrack> sInstances = new WeakHashMap<Context, UTrack>();

	private final List<UMessage> mClicked = new ArrayList<UMessage>();

	private UTrack() {
	}

	public static synchronized UTrack getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		UTrack track = sInstances.get(app);
		if (track == null) {
			track = new UTrack();
			sInstances.put(app, track);
		}
		return track;
	}

	public synchronized void trackMsgClick(UMessage msg) {
		mClicked.add(msg);
	}

	/** The messages passed to trackMsgClick, oldest first. */
	public synchronized List<UMessage> getClickedMessages() {
		return new ArrayList<UMessage>(mClicked);
	}
}
