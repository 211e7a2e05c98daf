/*
 * Static helpers that write info, debug and error messages to the Android log under the tag
 * hippo_sdk, the same tag GameConfigManager logs under.
 */
package com.sydedex.ads.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "hippo_sdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
