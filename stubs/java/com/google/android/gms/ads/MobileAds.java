/* Stand-in for the ad SDK (ads are not rebuilt here): no ad is ever filled and nothing goes to a network. */
package com.google.android.gms.ads;

public class MobileAds {
    static boolean appMuted;

    public static void setAppMuted(boolean muted) {
        // Only stored here; the SDK mutes ad audio with it.
        appMuted = muted;
    }
}
