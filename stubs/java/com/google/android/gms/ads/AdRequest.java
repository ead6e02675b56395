/* Stand-in for the ad SDK (ads are not rebuilt here): no ad is ever filled and nothing goes to a network. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            // Carries nothing; the SDK's request holds targeting data.
            return new AdRequest();
        }
    }
}
