/* Stand-in for the ad SDK (ads are not rebuilt here): no ad is ever filled and nothing goes to a network. */
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored here; the SDK records these options.
     */
    public static void setDataProcessingOptions(String[] options) {
    }
}
