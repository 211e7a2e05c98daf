/*
 * Sets up the Unity host activity. After the base creation it loads game configuration and, when
 * the phone-state permission check returns true, starts the tracking libraries and logs a start
 * event. It then adjusts for display notches, paints the window black and opens the splash ad
 * activity on top. If the check returns false, the same tracking setup runs later from
 * onRequestPermissionsResult for request code 90001. Every library reads its ids from
 * GameConfigManager sections, so initialization always runs before the start event is logged.
 */
package com.peldeza.jdcr.ks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.qq.gdt.action.GDTAction;
import com.reyun.tracking.sdk.Tracking;
import com.waterdrop.common.PermissionChecker;
import com.waterdrop.util.NotchAdaptUtil;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {
    private boolean useUSDK = false;

    @Override
    @SuppressLint({"ResourceAsColor"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any tracking call, since each one reads its ids through
        // GameConfigManager.
        GameConfigManager.init(this);
        // When this returns false, nothing is initialized here and the same two calls are left to
        // onRequestPermissionsResult.
        if (PermissionChecker.requestReadPhoneState(this)) {
            initAnalytics();
            logWithAnalyticsSDK();
        } else {
            Log.i("hippo_sdk", "CustomUnityPlayerActivity try to  check permission.");
        }
        NotchAdaptUtil.adapetNotchtool(this, this.mUnityPlayer);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(android.R.color.black));
        // The splash activity opens over this one and finishes itself when its ad is dismissed or
        // none is available, returning to the Unity view.
        startActivity(new Intent(this, TopOnSplashActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is checked, not grantResults, so initialization runs whether the
        // permission was granted or denied.
        if (requestCode == 90001) {
            initAnalytics();
            logWithAnalyticsSDK();
        }
    }

    private void initAnalytics() {
        // The steps run in order: AppsFlyerLib session report, then TurboAgent, then Tracking. The
        // last two return early when their ids are missing instead of stopping the sequence.
        retryGetIMEI();
        initKuaishouAnalytics();
        initRecloud();
    }

    private void retryGetIMEI() {
        // Both collection flags are set on the shared AppsFlyerLib instance before the session is
        // reported.
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        AppsFlyerLib.getInstance().setCollectAndroidID(true);
        AppsFlyerLib.getInstance().reportTrackSession(this);
    }

    private void initTTTracker() {
        InitConfig initConfig = new InitConfig("YOUR_APPLOG_APP_ID", "juedouhuocairen");
        initConfig.setUriConfig(0);
        AppLog.setEnableLog(false);
        AppLog.init(this, initConfig);
    }

    private void logWithAnalyticsSDK() {
        logWithGDTActionSDK();
    }

    private void initKuaishouAnalytics() {
        try {
            if (Class.forName("com.kwad.sdk.KsAdSDK") == null) {
                Log.w("hippo_sdk", "NO need to init TurboAgent as Kuaishou analytics.");
                return;
            }
            String appId = GameConfigManager.getStringBySectionAndKey("ksanalytics", "appId");
            String appName = GameConfigManager.getStringBySectionAndKey("ksanalytics", "appName");
            String channel = GameConfigManager.getStringBySectionAndKey("ksanalytics", "channel");
            // Only a non-null, non-empty appId initializes TurboAgent. appName and channel are
            // passed as read, even when null, and debug output is switched on.
            if (appId != null) {
                if (!"".equals(appId)) {
                    TurboConfig turboConfig = TurboConfig.TurboConfigBuilder.create(this).setAppId(appId).setAppName(appName).setAppChannel(channel).setEnableDebug(true).build();
                    TurboAgent.init(turboConfig);
                    Log.i("hippo_sdk", "CustomUnityPlayerActivity KsAnalytics init success: appid=" + appId + ", appName=" + appName + ", channel=" + channel);
                    return;
                }
            }
            Log.w("hippo_sdk", "NO appId found for Kuaishou analytics.");
        } catch (ClassNotFoundException e) {
            Log.w("hippo_sdk", "NO need to init TurboAgent as Kuaishou analytics.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecloud() {
        String appId = GameConfigManager.getStringBySectionAndKey("recloud", "appId");
        String channel = GameConfigManager.getStringBySectionAndKey("recloud", "channel");
        // Unlike the Kuaishou check, an empty string passes here. Only a null id or channel skips
        // Tracking initialization.
        if (appId == null || channel == null) {
            Log.e("hippo_sdk", "CustomUnityPlayerActivity Reclound init fail, no config params.");
            return;
        }
        Tracking.initWithKeyAndChannelId(this, appId, channel);
        Log.i("hippo_sdk", "CustomUnityPlayerActivity Reclound init success: appid=" + appId + ", channel=" + channel);
    }

    private void logWithGDTActionSDK() {
        try {
            String appId = GameConfigManager.getStringBySectionAndKey("gdtanalytics", "appId");
            String appKey = GameConfigManager.getStringBySectionAndKey("gdtanalytics", "appKey");
            // Both values must be present and non-empty, yet only the event name START_APP is
            // sent, and the ids are not passed to GDTAction here.
            if (appId == null || "".equals(appId) || appKey == null || "".equals(appKey)) {
                Log.w("hippo_sdk", "NO appId found for GDTActionSDK analytics.");
                return;
            }
            GDTAction.logAction("START_APP");
            Log.i("hippo_sdk", "CustomUnityPlayerActivity GDTActionSDK log with start app.");
        } catch (Exception e) {
            Log.e("hippo_sdk", "CustomUnityPlayerActivity GDTActionSDK log fail.", e);
        }
    }
}
