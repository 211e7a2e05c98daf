// Stand-in for the AppLog tracker: sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEnableLog(boolean enableLog) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
