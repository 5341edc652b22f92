// Stand-in for the AppLovin MAX ad (no served AppLovin SDK has the API the app calls): a full-screen ad, or a native ad with its content.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final MaxNativeAd nativeAd;

    public MaxAd(MaxNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** The native ad's content; null for a full-screen ad. */
    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
