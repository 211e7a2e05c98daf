/*
 * Forwards custom analytics events to an e_2 instance obtained from e_2.j(), while the app
 * lifecycle callbacks do nothing. init must run first: it passes the app id, key and channel to
 * that instance and sets a static flag. sendCustomEvent checks that flag, logging an error and
 * sending nothing if it is unset.
 */
package com.sydedex.ads.platform;

import android.content.Context;

import b.e.a.a.e_2;

import com.sydedex.ads.platform.base.BaseAnalytics;
import com.sydedex.ads.utils.Logger;

import java.util.Map;

public class HippoRemoteAnalytics extends BaseAnalytics{

    /**
     * Static, so one init enables sending from every instance; nothing resets it to false.
     */
    private static boolean initSuccess;

    e_2 hippoConfigAnalytics = e_2.j();

    @Override
    public void init(Context context, String appId, String appKey, String channel) {
        hippoConfigAnalytics.a(context, appId,appKey, channel);
        // Set only after the call returns, so an exception there leaves sending disabled.
        initSuccess = true;
        Logger.i("HippoRemoteAnalytics init success: appId=" + appId + ", channel=" + channel);
    }

    @Override
    public void onAppCreate(Context context) {

    }

    @Override
    public void onAppResume(Context context) {

    }

    @Override
    public void onAppPause(Context context) {

    }

    @Override
    public void onAppExit(Context context) {

    }

    @Override
    public void sendCustomEvent(Context context, String event, Map<String, String> hashMap) {
        if(initSuccess){
            // A null map and an empty map both send the event name alone.
            if(hashMap == null || hashMap.size() < 1){
                Logger.d("HippoRemoteAnalytics sendCustomEvent no param event：" + event);
                hippoConfigAnalytics.a(event);

            }else {
                Logger.d("HippoRemoteAnalytics sendCustomEvent event：" + event);
                hippoConfigAnalytics.a(event,hashMap);
            }
        }else {
            Logger.e("HippoRemoteAnalytics send event failed. error: initSuccess false.");
        }

    }
}
