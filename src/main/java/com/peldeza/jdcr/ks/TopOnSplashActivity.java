/*
 * Shows a full-screen splash ad over the launching activity and closes itself when the ad ends.
 * onCreate lays an overlay on the decor view, then builds an ATSplashAd that renders into the
 * overlay's container and drives a skip label through its listener. The activity finishes when the
 * ad is dismissed or none is available. Clicks, loads and shows leave it open.
 */
package com.peldeza.jdcr.ks;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.pelrivia.mi.R;

public class TopOnSplashActivity extends Activity {
    private static final String TAG = "SplashAdShowActivity";

    private static final String TOPON_SPLASH_AD_UNIT_ID = "YOUR_TOPON_PLACEMENT_ID";
    private static boolean showFirstActivity = false;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initTopOnSplashAds();
    }

    private void initTopOnSplashAds() {
        // The layout is added straight onto the decor view at full size,
        // rather than set as content.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.splash_ad_show, null);
        ((ViewGroup) getWindow().getDecorView()).addView(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The ad renders into this container, and the skip view is handed to ATSplashAd alongside
        // it.
        FrameLayout adContainer = relativeLayout.findViewById(R.id.splash_ad_container);
        final TextView adSkipView = relativeLayout.findViewById(R.id.splash_ad_skip);
        // The skip label keeps its space but stays hidden until the first
        // countdown tick.
        adSkipView.setVisibility(View.INVISIBLE);
        // No reference to the ad is kept. The listener callbacks, which capture adSkipView and
        // call finish, are the only link back to this activity.
        new ATSplashAd(this, adContainer, adSkipView, TOPON_SPLASH_AD_UNIT_ID, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.i(TopOnSplashActivity.TAG, "onNoAdError---------:" + adError.printStackTrace());
                // With no ad, the splash closes at once so the user is not left on an empty
                // overlay.
                finish();
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                Log.i(TopOnSplashActivity.TAG, "onAdClick---------");
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo) {
                Log.i(TopOnSplashActivity.TAG, "onAdDismiss---------");
                finish();
            }

            @Override
            public void onAdTick(long remainingMillis) {
                adSkipView.setVisibility(View.VISIBLE);
                // Integer division floors the seconds, so 2900 ms remaining shows as "2| SKIP" and
                // anything under 1000 ms shows 0.
                adSkipView.setText((remainingMillis / 1000) + "| SKIP");
            }
        });
    }

}
