/* Stand-in for the ad SDK (ads are not rebuilt here): no ad is ever filled and nothing goes to a network. */
package com.applovin.mediation.ads;

import android.app.Activity;

/** Never ready: loading fills nothing, so showAd has nothing to show. */
public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        // Always false here, unlike the SDK, where a loaded ad reports ready.
        return false;
    }

    public void showAd() {
    }
}
