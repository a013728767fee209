// Stand-in for the push service's SDK (stubs/umeng), written from its callers.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.entity.UMessage;

/** Receives pushed messages. Subclasses override the parts they want to change. */
public class UmengMessageHandler {
	private int mNextNotificationId = 1;

	/**
	 * Entry through which the push service delivers a message. Nothing is delivered while push is
	 * disabled. A custom message goes to dealWithCustomMessage; any other is posted as the
	 * notification getNotification builds, if that is non-null, under a per-handler counter id.
	 */
	public void handleMessage(Context context, UMessage msg) {
		if (!PushAgent.getInstance(context).isEnabled()) {
			return;
		}
		if (msg.custom != null) {
			dealWithCustomMessage(context, msg);
			return;
		}
		Notification notification = getNotification(context, msg);
		if (notification != null) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			int id;
			synchronized (this) {
				id = mNextNotificationId++;
			}
			manager.notify(id, notification);
		}
	}

	public void dealWithCustomMessage(Context context, UMessage msg) {
	}

	/** A plain notification with the message's title and text and the app's icon. */
	public Notification getNotification(Context context, UMessage msg) {
		return new Notification.Builder(context)
				.setContentTitle(msg.title)
				.setContentText(msg.text)
				.setSmallIcon(getSmallIconId(context, msg))
				.build();
	}

	/** The app's icon as a Bitmap. */
	public Bitmap getLargeIcon(Context context, UMessage msg) {
		return BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
	}

	/** The app's icon resource id. */
	public int getSmallIconId(Context context, UMessage msg) {
		return context.getApplicationInfo().icon;
	}
}
