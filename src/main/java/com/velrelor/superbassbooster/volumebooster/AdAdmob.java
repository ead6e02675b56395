/*
 * Loads AdMob ads for an activity: BannerAd adds a standard banner view to a given layout and
 * starts its request, and FullscreenAd requests an interstitial and shows it from the load
 * callback. Neither method keeps a reference to the ad afterwards.
 */
package com.velrelor.superbassbooster.volumebooster;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velrelor.superbassbooster.volumebooster.Activity.Setting;

/**
 * AdMob banner and fullscreen ads with the unit ids from Setting.
 */
public class AdAdmob {

    /**
     * The activity argument is not stored; each method takes its own activity instead.
     */
    public AdAdmob(Activity activity) {
    }

    public void BannerAd(RelativeLayout layout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Setting.ADMOB_BANNER);
        // The view is added before loadAd, so it is already in the layout while the request is
        // pending.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial as soon as it has loaded; a failed load shows nothing.
     */
    public void FullscreenAd(Activity activity) {
        InterstitialAd.load(activity, Setting.ADMOB_INTER, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }
}
