/*
 * Runs the launch flow end to end under Robolectric, with logs sent to stdout. It sets up
 * CustomUnityPlayerActivity and answers any permission request it made as granted. It then builds
 * TopOnSplashActivity from the intent the game started. Finally it steps the main looper one
 * second at a time, printing the skip view's text, until the splash finishes.
 */
package com.peldeza.jdcr.ks;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.pelrivia.mi.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Android's part: starts the game, allows the phone permission, runs the splash. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        CustomUnityPlayerActivity game = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // The request is null when the activity asked for no permission, so there is no result to
        // deliver.
        if (request != null) {
            shadowOf(game.getApplication()).grantPermissions(request.requestedPermissions);
            // Granting on the shadow application alone does not call back; the result must be
            // handed to the activity directly, as the framework would.
            game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        TopOnSplashActivity splash = Robolectric.buildActivity(TopOnSplashActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        TextView skip = splash.findViewById(R.id.splash_ad_skip);
        // This loop has no bound of its own: it ends only when the splash calls finish.
        while (!splash.isFinishing()) {
            System.out.println("screen: " + skip.getText());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
