// Stand-in for the Hippo remote analytics client: logs what it gets, sends nothing.
package b.e.a.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 j() {
        return INSTANCE;
    }

    public void a(Context context, String appId, String appKey, String channel) {
        Log.i("hippo_remote", "init appId=" + appId + ", appKey=" + appKey + ", channel=" + channel);
    }

    public void a(String event) {
        Log.i("hippo_remote", "event " + event);
    }

    public void a(String event, Map<String, String> params) {
        Log.i("hippo_remote", "event " + event + " " + params);
    }
}
