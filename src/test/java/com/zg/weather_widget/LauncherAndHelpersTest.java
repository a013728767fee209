/*
 * Robolectric tests of the application class zContext and the Storage helpers: the launcher
 * shortcut installed at start, the skip receivers that open a screen by cid, the ShortcutGirldeco
 * and queryAppInfo helpers, the widget zoom and density chosen by model and SDK, and the app-op id
 * read from meta-data. Each test either sends a broadcast and runs the main looper, or calls a
 * helper directly. It then reads Robolectric's recorded broadcasts or started activities.
 * Build.MODEL and Build.VERSION.SDK_INT are overwritten per case through device() and put back
 * after every test.
 */
package com.zg.weather_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LauncherAndHelpersTest {
	/**
	 * The launcher's install-shortcut action; installs() keeps only recorded broadcasts with
	 * exactly this action.
	 */
	private static final String INSTALL = "com.android.launcher.action.INSTALL_SHORTCUT";
	/**
	 * The cast needs the manifest's application class to be zContext; otherwise setUp fails with a
	 * ClassCastException.
	 */
	private zContext app;
	/**
	 * Read when JUnit builds the test instance, before any test has run device(), so restoreBuild
	 * can put the real values back.
	 */
	private final String model = Build.MODEL;
	private final int sdk = Build.VERSION.SDK_INT;

	@Before
	public void setUp() {
		app = (zContext) RuntimeEnvironment.getApplication();
		// Runs work the application start posted to the main looper, so the start's own broadcasts
		// are recorded before any assertion.
		ShadowLooper.idleMainLooper();
	}

	@After
	public void restoreBuild() {
		// device() writes these static fields by reflection; without restoring them, a later test
		// would see a fake model or SDK.
		ReflectionHelpers.setStaticField(Build.class, "MODEL", model);
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	/**
	 * Collects every install broadcast recorded since the application started, in send order, so
	 * the start's own shortcut is always included.
	 */
	private List<Intent> installs() {
		List<Intent> found = new ArrayList<Intent>();
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if (INSTALL.equals(i.getAction())) {
				found.add(i);
			}
		}
		return found;
	}

	// Launcher shortcut job: the start installs the 1005 shortcut once, a later ShortCut broadcast none.
	@Test
	public void startInstallsShortcutOnce() {
		// Only one install is expected, the one from the start; the second half checks that
		// ACTION_SHORT_CUT adds no further install.
		List<Intent> sent = installs();
		assertEquals(1, sent.size());
		Intent s = sent.get(0);
		assertEquals(app.getString(R.string.content_name_1005), s.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = s.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// ShortcutIconResource holds the icon by resource name, so the name is compared rather
		// than the id.
		assertEquals(app.getResources().getResourceName(R.drawable.icon_1005), icon.resourceName);
		Intent target = s.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(com.zg.weather_widget.sht.st01005.SettingActivity.class.getName(), target.getComponent().getClassName());

		// Delivering ACTION_SHORT_CUT and idling runs its receiver; the count staying at 1 shows
		// it does not install a second shortcut.
		app.sendBroadcast(new Intent(Storage.ACTION_SHORT_CUT));
		ShadowLooper.idleMainLooper();
		assertEquals(1, installs().size());
	}

	/**
	 * Sends "<package><action>" with a cid extra, idles so the receiver runs, and returns the
	 * started activity's class name, or null if none started. getNextStartedActivity removes what
	 * it returns, so each call sees only its own start.
	 */
	private String skip(String action, int cid) {
		app.sendBroadcast(new Intent(app.getPackageName() + action).putExtra("cid", cid));
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	// Skip job: Ext 1004 opens the 1004 screen, Core 1005 the 1005 screen; cid 0, unknown or no ext class opens nothing.
	@Test
	public void skipReceiverStartsContentByCid() {
		assertEquals(com.zg.weather_widget.wis.st01004.SettingActivity.class.getName(), skip(".SkipExtActivity", 1004));
		assertEquals(com.zg.weather_widget.sht.st01005.SettingActivity.class.getName(), skip(".SkipCoreActivity", 1005));
		assertNull(skip(".SkipCoreActivity", 0));
		assertNull(skip(".SkipExtActivity", 0));
		assertNull(skip(".SkipCoreActivity", 4242));
		// 1005 is a valid cid for the core receiver, but the ext receiver has no class for it, so
		// nothing opens.
		assertNull(skip(".SkipExtActivity", 1005));
	}

	// Helper: ShortcutGirldeco broadcasts a "Girls Deco" shortcut that views its URL.
	@Test
	public void girldecoShortcutViewsUrl() {
		app.ShortcutGirldeco(app, "http://deco.example/girls", R.drawable.icon);
		List<Intent> sent = installs();
		// The last install is taken because the start's 1005 shortcut is also in the list, ahead
		// of this one.
		Intent s = sent.get(sent.size() - 1);
		assertEquals("Girls Deco", s.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent view = s.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://deco.example/girls"), view.getData());
	}

	// Helper: queryAppInfo is true only for a package with a launcher activity.
	@Test
	public void queryAppInfoNeedsLauncherActivity() {
		// Three cases are set up. The launchable package's activity has MAIN plus LAUNCHER. The
		// quiet package's only activity has MAIN without LAUNCHER. The absent package is never
		// installed.
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName main = new ComponentName("com.example.launchable", "com.example.launchable.Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, launcher);
		PackageInfo quiet = new PackageInfo();
		quiet.packageName = "com.example.quiet";
		pm.installPackage(quiet);
		ComponentName hidden = new ComponentName("com.example.quiet", "com.example.quiet.Hidden");
		pm.addActivityIfNotPresent(hidden);
		pm.addIntentFilterForActivity(hidden, new IntentFilter(Intent.ACTION_MAIN));

		assertTrue(app.queryAppInfo("com.example.launchable"));
		assertFalse(app.queryAppInfo("com.example.quiet"));
		assertFalse(app.queryAppInfo("com.example.absent"));
	}

	private void device(String m, int v) {
		// Storage is expected to read these fields on each call, since the test changes them
		// between calls without resetting Storage.
		ReflectionHelpers.setStaticField(Build.class, "MODEL", m);
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", v);
	}

	// Storage: model overrides win on any SDK; otherwise zoom and density step at Honeycomb (11) and ICS (14).
	@Test
	public void widgetZoomAndDensityFollowModelAndSdk() {
		// Other models get their density as an offset from this baseline, as listed in the cases
		// below.
		int def = Storage.DefDensity;
		// SDK 8, 12 and 35 lie below, between and above the two steps, which shows the IS03 and
		// GT-P1000 values ignore the SDK.
		for (int v : new int[] {8, 12, 35}) {
			device("IS03", v);
			assertEquals(0.6f, Storage.getWidgetZoom(), 0f);
			assertEquals(280, Storage.getDensity());
			device("GT-P1000", v);
			assertEquals(0.95f, Storage.getWidgetZoom(), 0f);
			assertEquals(160, Storage.getDensity());
		}
		// {sdk, zoom*100, density offset}
		int[][] cases = {{10, 95, -60}, {11, 120, -30}, {13, 120, -30}, {14, 130, 0}, {35, 130, 0}};
		// Each row is traced as sdk, zoom times 100 and density offset. For example, {11, 120,
		// -30} sets SDK 11 and expects zoom 1.2 and DefDensity - 30. SDK 13 still gives those
		// values, and SDK 14 switches to 1.3 and DefDensity.
		for (int[] c : cases) {
			device("Pixel", c[0]);
			assertEquals("sdk " + c[0], c[1] / 100f, Storage.getWidgetZoom(), 0f);
			assertEquals("sdk " + c[0], def + c[2], Storage.getDensity());
		}
	}

	// Storage: getAppOpId gives null, not a throw, when the manifest lacks zg_apoid.
	@Test
	public void appOpIdIsNullWithoutMetaData() {
		assertNull(Storage.getAppOpId(app));
	}
}
