// Stand-in for the notch helper: lays the window out into the display cutout.
package com.waterdrop.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class NotchAdaptUtil {
    public static void adapetNotchtool(Activity activity, UnityPlayer unityPlayer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
