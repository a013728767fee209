/*
 * Tests the push wiring in zContext against the PushAgent class. The manifest receivers for
 * "<package>.UMGCM.REGISTER" and "UNREGISTER" turn push on and off. The message handler either
 * posts a notification or tracks a custom message. checkGSMServer and checkZGGSMServer act on a
 * status stored through zMovieClip. The agent is one per application context and keeps its enabled
 * flag in SharedPreferences, so tests first send a broadcast to put it in a known state.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zg.graph.libs.zMovieClip;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private zContext app;
	private PushAgent agent;

	@Before
	public void setUp() {
		app = (zContext) RuntimeEnvironment.getApplication();
		// zMovieClip keeps a static context; setting it here binds its status getters and setters
		// to this test's application.
		zMovieClip.context = app;
		ShadowLooper.idleMainLooper();
		// getInstance keys agents by application context, so this is the same agent the app's
		// receivers change.
		agent = PushAgent.getInstance(app);
	}

	/**
	 * Idling after the broadcast lets the manifest receiver run before the caller asserts.
	 */
	private void send(String suffix) {
		app.sendBroadcast(new Intent(app.getPackageName() + suffix));
		ShadowLooper.idleMainLooper();
	}

	// Push job: REGISTER through the manifest receiver enables push with both handlers, UNREGISTER disables it.
	@Test
	public void registerEnablesWithHandlersAndUnregisterDisables() {
		// Unregistering and clearing both handlers first means the enabled flag and non-null
		// handlers checked later can only come from REGISTER, not from the app start.
		send(".UMGCM.UNREGISTER");
		assertFalse(agent.isEnabled());
		agent.setMessageHandler(null);
		agent.setNotificationClickHandler(null);
		send(".UMGCM.REGISTER");
		assertTrue(agent.isEnabled());
		assertNotNull(agent.getMessageHandler());
		assertNotNull(agent.getNotificationClickHandler());
	}

	// Push job: builder_id 1 posts the notification_view layout, other ids the default, custom messages are tracked.
	@Test
	public void deliveredMessagesNotifyOrTrack() {
		send(".UMGCM.REGISTER");
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		UMessage own = new UMessage();
		own.builder_id = 1;
		own.title = "Rain";
		own.text = "Take an umbrella";
		// Messages go straight into the registered handler; builder_id 1 selects the
		// notification_view layout.
		agent.getMessageHandler().handleMessage(app, own);
		List<Notification> posted = shadowOf(nm).getAllNotifications();
		assertEquals(1, posted.size());
		Notification n = posted.get(0);
		assertEquals(R.layout.notification_view, n.contentView.getLayoutId());
		// Inflating the RemoteViews into a real view lets the title and text set on it be read
		// back.
		View v = n.contentView.apply(app, new FrameLayout(app));
		assertEquals("Rain", ((TextView) v.findViewById(R.id.notification_title)).getText().toString());
		assertEquals("Take an umbrella", ((TextView) v.findViewById(R.id.notification_text)).getText().toString());

		UMessage other = new UMessage();
		other.builder_id = 7;
		other.title = "Sun";
		agent.getMessageHandler().handleMessage(app, other);
		// Copied into a mutable list so that removing the first notification leaves the new one,
		// whatever order the shadow returns them in.
		posted = new ArrayList<Notification>(shadowOf(nm).getAllNotifications());
		assertEquals(2, posted.size());
		posted.remove(n);
		Notification def = posted.get(0);
		// A notification from the default builder may have no contentView at all, so null is
		// accepted.
		assertTrue(def.contentView == null || def.contentView.getLayoutId() != R.layout.notification_view);

		UMessage custom = new UMessage();
		custom.custom = "{\"k\":1}";
		agent.getMessageHandler().handleMessage(app, custom);
		ShadowLooper.idleMainLooper();
		assertTrue(UTrack.getInstance(app).getClickedMessages().contains(custom));
		// The count stays at 2: a custom message is recorded as clicked and posts no notification.
		assertEquals(2, shadowOf(nm).getAllNotifications().size());
	}

	/**
	 * Returns the last segment of the latest recorded ".UMGCM." action, for example
	 * "<package>.UMGCM.REGISTER" gives "REGISTER", or null if there is none. It then clears the
	 * list so the next call sees only new sends.
	 */
	private String pushAction() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		String last = null;
		for (Intent i : sent) {
			if (i.getAction() != null && i.getAction().contains(".UMGCM.")) {
				last = i.getAction().substring(i.getAction().lastIndexOf('.') + 1);
			}
		}
		shadowOf(app).clearBroadcastIntents();
		return last;
	}

	// Push server check: -1 leaves push alone, 1 registers, any other status unregisters.
	@Test
	public void checkGSMServerFollowsStatus() {
		// Clearing first keeps the start's own push broadcasts from being read as the answer to
		// status -1.
		shadowOf(app).clearBroadcastIntents();
		int[] status = {-1, 1, 0, 5};
		String[] expected = {null, "REGISTER", "UNREGISTER", "UNREGISTER"};
		for (int k = 0; k < status.length; k++) {
			zMovieClip.setIntData("GSMServerStatus", status[k]);
			app.checkGSMServer();
			assertEquals("status " + status[k], expected[k], pushAction());
		}
	}

	/**
	 * Checks the dynamically registered receivers for this very instance (identity, not equals) of
	 * app.zg_gcm_receiver.
	 */
	private boolean zgRegistered() {
		for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
			if (w.broadcastReceiver == app.zg_gcm_receiver) {
				return true;
			}
		}
		return false;
	}

	// Push server check: -1 becomes 1 unregistered, 1/2 register, 0/3 unregister, others do nothing.
	@Test
	public void checkZGGSMServerFollowsStatus() {
		// Status -1 is rewritten to 1, and no receiver is registered.
		zMovieClip.setZGGSMServerStatus(-1);
		app.checkZGGSMServer();
		assertEquals(1, zMovieClip.getZGGSMServerStatus());
		assertFalse(zgRegistered());
		// {status set, stored after, registered after}
		int[][] steps = {{1, 2, 1}, {0, 3, 0}, {2, 2, 1}, {7, 7, 1}, {3, 3, 0}, {7, 7, 0}};
		// Each step is traced as status set, status stored after and registered after. 1 is stored
		// as 2 and registers; 0 is stored as 3 and unregisters. 2 and 3 are kept as they are and
		// register or unregister. 7 changes nothing, so the registration left by the previous step
		// stays: registered after 2, not registered after 3.
		for (int[] s : steps) {
			zMovieClip.setZGGSMServerStatus(s[0]);
			app.checkZGGSMServer();
			assertEquals("status " + s[0], s[1], zMovieClip.getZGGSMServerStatus());
			assertEquals("status " + s[0], s[2] == 1, zgRegistered());
		}
	}
}
