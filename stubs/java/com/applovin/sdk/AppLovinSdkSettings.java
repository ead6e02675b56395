/* Stand-in for the ad SDK (ads are not rebuilt here): no ad is ever filled and nothing goes to a network. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    /**
     * Only stored here; the SDK mutes its ads with it.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
