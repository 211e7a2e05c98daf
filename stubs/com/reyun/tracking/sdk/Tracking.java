// Stand-in for the Recloud tracker: logs what it gets, sends nothing.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i("Tracking", "init appKey=" + appKey + ", channelId=" + channelId);
    }
}
