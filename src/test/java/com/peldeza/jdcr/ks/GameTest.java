/*
 * Robolectric tests that check the game activity's startup, its permission-gated analytics start,
 * and the splash screen's countdown, click logging and no-network exit. Tracker stubs and the
 * splash ad stub write to the Android log, and the tests assert on that log text by tag. The
 * splash tests drive the stub's posted callbacks by stepping the main looper in simulated time.
 */
package com.peldeza.jdcr.ks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelrivia.mi.R;
import com.sydedex.ads.platform.HippoRemoteAnalytics;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * READ_PHONE_STATE, the permission the launch flow asks for with request code 90001.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};
    private final Application app = RuntimeEnvironment.getApplication();

    private static CustomUnityPlayerActivity launch() {
        return Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
    }

    /**
     * Each message gets a trailing newline, so expected strings end in "\n", and a tag with no
     * entries gives "".
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    private static String analytics() {
        // Joined by tag in a fixed order, so expected text follows this order rather than call
        // time.
        return log("TurboAgent") + log("Tracking") + log("GDTAction");
    }

    @Test
    public void startsGameAndAnalyticsWhenGranted() throws Exception {
        // Granted before launch, so setup takes the path where no permission request is needed.
        shadowOf(app).grantPermissions(PHONE);
        CustomUnityPlayerActivity game = launch();
        assertSame(game.findViewById(android.R.id.content), game.mUnityPlayer.getParent());
        assertEquals(Color.BLACK, ((ColorDrawable) game.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, game.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(TopOnSplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(game.getPackageManager().getPermissionInfo(com.pelrivia.mi.Manifest.permission.KW_SDK_BROADCAST, 0));
        // The TurboAgent line comes first, then Tracking, then GDTAction, as analytics() joins
        // them.
        assertEquals("init appId=YOUR_KS_APP_ID, appName=YOUR_KS_APP_NAME, channel=YOUR_KS_CHANNEL\n"
                + "init appKey=YOUR_RECLOUD_APP_ID, channelId=YOUR_RECLOUD_CHANNEL\nlogAction START_APP\n", analytics());
    }

    @Test
    public void startsAnalyticsAfterPhoneRequestEachStepCheckingItsConfig() {
        CustomUnityPlayerActivity game = launch();
        // 90001 is the code the permission helper passes to requestPermissions.
        assertEquals(90001, shadowOf(game).getLastRequestedPermission().requestCode);
        // A result with a different request code, sent before the config is replaced.
        game.onRequestPermissionsResult(90002, PHONE, new int[]{PackageManager.PERMISSION_GRANTED});
        // Each section leaves something empty or absent, and the expected hippo_sdk log below has
        // one failure line for each tracker.
        GameConfigManager.load(new ByteArrayInputStream("[ksanalytics]\nappId=\n[recloud]\nappId=r\n[gdtanalytics]\nappId=g\nappKey=".getBytes()));
        assertEquals("", GameConfigManager.getStringBySectionAndKey("ksanalytics", "appId"));
        assertNull(GameConfigManager.getStringBySectionAndKey("none", "appId"));
        // Even denied, the 90001 result leads to each tracker's config check, yet analytics()
        // stays empty because no tracker starts.
        game.onRequestPermissionsResult(90001, PHONE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("", analytics());
        assertEquals("CustomUnityPlayerActivity try to  check permission.\nNO appId found for Kuaishou analytics.\n"
                + "CustomUnityPlayerActivity Reclound init fail, no config params.\nNO appId found for GDTActionSDK analytics.\n", log("hippo_sdk"));
    }

    @Test
    public void splashCountsDownLogsClickAndFinishes() {
        // Only create() runs, and the stub's load callback is still queued, so the skip view
        // starts invisible.
        TopOnSplashActivity splash = Robolectric.buildActivity(TopOnSplashActivity.class).create().get();
        TextView skip = splash.findViewById(R.id.splash_ad_skip);
        assertEquals(View.INVISIBLE, skip.getVisibility());
        // Runs only tasks due now: the stub's onAdLoaded and onAdShow, plus its tick at delay 0
        // with 5000 ms left, which shows "5| SKIP".
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("5| SKIP", skip.getText().toString());
        ((ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildAt(0).performClick();
        assertEquals("onAdClick---------\n", log("SplashAdShowActivity"));
        // After 4 s the ticks at 1000 to 4000 ms have run, but the dismiss posted at 5000 ms has
        // not.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        // Reaching 5000 ms runs the dismiss, and the splash finishes on it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWithoutNetwork() {
        // With no active network, the splash ad stub reports onNoAdError instead of showing an ad.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(Robolectric.buildActivity(TopOnSplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void hippoPassesEventsOnOnlyAfterInit() {
        // Before init, events are refused with a hippo_sdk error. After init, they reach the
        // hippo_remote log.
        HippoRemoteAnalytics analytics = new HippoRemoteAnalytics();
        analytics.sendCustomEvent(app, "early", null);
        assertEquals("HippoRemoteAnalytics send event failed. error: initSuccess false.\n", log("hippo_sdk"));
        analytics.init(app, "app", "key", "channel");
        analytics.sendCustomEvent(app, "level", Collections.singletonMap("n", "1"));
        // An empty map logs as "event quit" with no parameter text, unlike the {n=1} for level.
        analytics.sendCustomEvent(app, "quit", Collections.emptyMap());
        assertEquals("init appId=app, appKey=key, channel=channel\nevent level {n=1}\nevent quit\n", log("hippo_remote"));
    }
}
