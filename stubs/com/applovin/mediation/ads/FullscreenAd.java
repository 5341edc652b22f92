// Part of the AppLovin MAX stand-in (no served AppLovin SDK has the API the app calls): a full-screen ad's load, show and hide, with its callbacks on the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.standin.AdBehaviour;

abstract class FullscreenAd {
    static final int ERROR_DISPLAY_FAILED = -4205;
    static final int ERROR_NOT_READY = -24;

    final String adUnitId;
    MaxAdListener listener;
    private MaxAd ad;
    private boolean loading;
    private boolean showing;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ad != null && !showing;
    }

    /** Loads on the main looper; a load already under way is not started twice. */
    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        AdBehaviour.post(this, AdBehaviour.loadTimeMs, () -> {
            loading = false;
            Integer errorCode = AdBehaviour.loadErrorCode;
            if (errorCode != null) {
                ad = null;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(errorCode, "No ad loaded for " + adUnitId));
                }
                return;
            }
            ad = new MaxAd(null);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Shows the loaded ad: displayed, then hidden after the watch time; the ad is used up. */
    public void showAd() {
        MaxAd shown = ad;
        if (shown == null || showing || AdBehaviour.displayFails) {
            ad = null;
            int code = shown == null ? ERROR_NOT_READY : ERROR_DISPLAY_FAILED;
            AdBehaviour.post(this, 0, () -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(shown, new MaxError(code, "Ad could not be shown"));
                }
            });
            return;
        }
        showing = true;
        AdBehaviour.post(this, 0, () -> {
            if (listener != null) {
                listener.onAdDisplayed(shown);
            }
            onShown(shown);
        });
        AdBehaviour.post(this, AdBehaviour.watchTimeMs, () -> {
            onWatched(shown);
            showing = false;
            ad = null;
            if (listener != null) {
                listener.onAdHidden(shown);
            }
        });
    }

    /** After onAdDisplayed. */
    void onShown(MaxAd shown) {
    }

    /** When the watch time ends, before onAdHidden. */
    void onWatched(MaxAd shown) {
    }

    /** No callback reaches the listener after this. */
    public void destroy() {
        AdBehaviour.cancel(this);
        listener = null;
        ad = null;
        loading = false;
        showing = false;
    }
}
