/*
 * Receives broadcasts that switch push messaging on or off through the push library's PushAgent.
 * onReceive compares the action with the package name plus a fixed suffix and calls RegistUMGCM or
 * UnRegistUMGCM. Registration installs a message handler and a notification click handler on the
 * agent, then enables it with mRegisterCallback. Unregistration disables the agent with
 * mUnregisterCallback. Both callbacks post to the shared handler, which is created together with
 * the receiver and bound to that thread's looper.
 */
package com.zg.weather_widget;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UMCGMReceive extends BroadcastReceiver {
	private PushAgent mPushAgent;
	private Context mContext;
	public Handler handler = new Handler();
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("tag", " "+intent.getAction());
		mContext = context;
		
		try {
			// The expected actions are built from the running package name: for example, package
			// com.zg.weather_widget gives com.zg.weather_widget.UMGCM.REGISTER. Any other action
			// is ignored, and a null action throws inside the try and is only logged.
			if (intent.getAction().equals(context.getPackageName()	+ ".UMGCM.REGISTER")) {
				RegistUMGCM(context);
			} else if (intent.getAction().equals(context.getPackageName()	+ ".UMGCM.UNREGISTER")) {
				UnRegistUMGCM(context);
			}
		}catch(Exception e1)
		{
			e1.printStackTrace();
		}
	}
	
	void UnRegistUMGCM(Context context)
	{
		mPushAgent = PushAgent.getInstance(context);
		mPushAgent.setDebugMode(false);
		mPushAgent.disable(mUnregisterCallback);
	}
	void RegistUMGCM(Context context)
	{
		mPushAgent = PushAgent.getInstance(context);
		mPushAgent.setDebugMode(false);
		UmengMessageHandler messageHandler = new UmengMessageHandler() {
			@Override
			public void dealWithCustomMessage(final Context context,	final UMessage msg) {
				// Click tracking for custom messages is posted to the main looper rather than run
				// on the calling thread.
				new Handler(context.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						UTrack.getInstance(context).trackMsgClick(msg);
					}
				});
			}
			@Override
			public Notification getNotification(Context context,	UMessage msg) {
				Notification mNotification = null;
				// Only builder_id 1 gets the notification_view layout filled with the message
				// title, text and both icons; every other id falls through to the library's
				// default notification.
				switch (msg.builder_id) {
				case 1:
					NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
					RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),R.layout.notification_view);
					myNotificationView.setTextViewText(R.id.notification_title, msg.title);
					myNotificationView.setTextViewText(R.id.notification_text, msg.text);
					myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
					myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
					mNotification = builder.build();
					// Assigning contentView after build replaces the view the builder produced
					// with the custom layout.
					mNotification.contentView = myNotificationView;
					break;
				default:
					// 若填写的builder_id并不存在，也使用默认。
					mNotification = super.getNotification(context, msg);
					break;
				}
				return mNotification;
				}
		};
		
		// Both handlers are set on the agent before enable is called at the end of this method.
		mPushAgent.setMessageHandler(messageHandler);
		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
			}
		};
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
	mPushAgent.enable(mRegisterCallback);
	}
	
    public IUmengRegisterCallback mRegisterCallback = new IUmengRegisterCallback() {

		@Override
		public void onRegistered(String registrationId) {
			handler.post(new Runnable() {	
				@Override
				public void run() {
				}
			});
			
		}
    };
    public IUmengUnregisterCallback mUnregisterCallback = new IUmengUnregisterCallback() {
		
		@Override
		public void onUnregistered(String registrationId) {
	        handler.post(new Runnable() {	
	   				@Override
	   				public void run() {
	   					}
	   			});
		}
    };
}
