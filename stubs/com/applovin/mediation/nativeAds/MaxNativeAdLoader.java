// Stand-in for the AppLovin MAX native ad loader (no served AppLovin SDK has the API the app calls): loads on the main looper a plain text ad, fills the given view, tells the listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.standin.AdBehaviour;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /** Loads an ad without a view; render() puts it into one later. */
    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AdBehaviour.post(this, AdBehaviour.loadTimeMs, () -> {
            Integer errorCode = AdBehaviour.loadErrorCode;
            if (errorCode != null) {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, new MaxError(errorCode, "No ad loaded for " + adUnitId));
                }
                return;
            }
            MaxAd ad = new MaxAd(new MaxNativeAd("Sponsored", "An ad from the ad network.", null, "Open", null, null));
            if (view != null) {
                view.bind(ad.getNativeAd());
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(view, ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /** Puts a loaded ad into a view. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null || ad.getNativeAd() == null) {
            return false;
        }
        view.bind(ad.getNativeAd());
        return true;
    }

    /** Frees one ad; nothing is held for it here. */
    public void destroy(MaxAd ad) {
    }

    /** No callback reaches the listeners after this. */
    public void destroy() {
        AdBehaviour.cancel(this);
        nativeAdListener = null;
        revenueListener = null;
    }
}
