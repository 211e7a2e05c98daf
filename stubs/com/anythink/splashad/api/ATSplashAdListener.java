// Stand-in for the splash ad service's listener.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded();

    void onAdShow(ATAdInfo adInfo);

    void onNoAdError(AdError adError);

    void onAdClick(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo);

    void onAdTick(long remainingMillis);
}
