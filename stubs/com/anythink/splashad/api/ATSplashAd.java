// Stand-in for the splash ad service: a placeholder ad and a 5 s countdown, or no ad offline.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;

    public ATSplashAd(Activity activity, ViewGroup container, View skipView, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
        if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            handler.post(() -> listener.onNoAdError(new AdError("no network to load " + placementId)));
            return;
        }
        // This stub only adds a plain coloured view to the container and runs a fixed 5 s
        // countdown, while the real ATSplashAd loads its ad over the network.
        View ad = new View(activity);
        ad.setBackgroundColor(0xff3060c0);
        ad.setOnClickListener(v -> listener.onAdClick(new ATAdInfo()));
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        skipView.setOnClickListener(v -> dismiss());
        handler.post(() -> {
            listener.onAdLoaded();
            listener.onAdShow(new ATAdInfo());
        });
        for (long left = 5000; left > 0; left -= 1000) {
            long remainingMillis = left;
            handler.postDelayed(() -> listener.onAdTick(remainingMillis), 5000 - left);
        }
        handler.postDelayed(this::dismiss, 5000);
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        listener.onAdDismiss(new ATAdInfo());
    }
}
