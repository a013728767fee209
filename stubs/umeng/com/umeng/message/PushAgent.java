// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One agent per application context. The enabled flag and this install's registration id are
 * kept in SharedPreferences; the handlers live in memory.
 */
public class PushAgent {
	private static final String PREFS = "umeng_push";
	private static final String KEY_ENABLED = "enabled";
	private static final String KEY_REGISTRATION_ID = "registration_id";
	private static final Map<Context, PushAgent> sInstances = new WeakHashMap<Context, PushAgent>();

	private final Context mContext;
	private boolean mDebugMode;
	private UmengMessageHandler mMessageHandler;
	private UmengNotificationClickHandler mNotificationClickHandler;

	private PushAgent(Context context) {
		mContext = context;
	}

	public static synchronized PushAgent getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		PushAgent agent = sInstances.get(app);
		if (agent == null) {
			agent = new PushAgent(app);
			sInstances.put(app, agent);
		}
		return agent;
	}

	private SharedPreferences prefs() {
		return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void setDebugMode(boolean debugMode) {
		mDebugMode = debugMode;
	}

	public void setMessageHandler(UmengMessageHandler handler) {
		mMessageHandler = handler;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
		mNotificationClickHandler = handler;
	}

	/** Marks push enabled, makes the registration id on first use and reports it. */
	public void enable(IUmengRegisterCallback callback) {
		String id;
		synchronized (this) {
			id = prefs().getString(KEY_REGISTRATION_ID, null);
			SharedPreferences.Editor editor = prefs().edit().putBoolean(KEY_ENABLED, true);
			if (id == null) {
				// The id is a random UUID made on the device, and the callback runs at once on the
				// caller's thread. The Umeng SDK instead gets the device token from its server and
				// reports it later.
				id = UUID.randomUUID().toString();
				editor.putString(KEY_REGISTRATION_ID, id);
			}
			editor.commit();
		}
		if (callback != null) {
			callback.onRegistered(id);
		}
	}

	/** Marks push disabled and reports the registration id (null if never enabled). */
	public void disable(IUmengUnregisterCallback callback) {
		synchronized (this) {
			prefs().edit().putBoolean(KEY_ENABLED, false).commit();
		}
		if (callback != null) {
			callback.onUnregistered(getRegistrationId());
		}
	}

	public boolean isEnabled() {
		return prefs().getBoolean(KEY_ENABLED, false);
	}

	/** This install's registration id, or null before the first enable. */
	public String getRegistrationId() {
		return prefs().getString(KEY_REGISTRATION_ID, null);
	}

	public UmengMessageHandler getMessageHandler() {
		return mMessageHandler;
	}

	public UmengNotificationClickHandler getNotificationClickHandler() {
		return mNotificationClickHandler;
	}
}
