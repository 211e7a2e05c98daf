/*
 * Sets the contract for an analytics backend: init with app id, key and channel, lifecycle hooks
 * that each take a Context, and custom events with a map of string parameters.
 */
package com.sydedex.ads.platform.base;

import android.content.Context;

import java.util.Map;

public abstract class BaseAnalytics {
    public abstract void init(Context context, String appId, String appKey, String channel);

    public abstract void onAppCreate(Context context);

    public abstract void onAppResume(Context context);

    public abstract void onAppPause(Context context);

    public abstract void onAppExit(Context context);

    public abstract void sendCustomEvent(Context context, String event, Map<String, String> hashMap);
}
