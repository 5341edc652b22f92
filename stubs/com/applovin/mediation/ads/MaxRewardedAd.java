// Stand-in for the AppLovin MAX rewarded ad (no served AppLovin SDK has the API the app calls): one per ad unit; the video starts when shown and earns its reward at the end of the watch time.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onShown(MaxAd shown) {
        if (listener != null) {
            ((MaxRewardedAdListener) listener).onRewardedVideoStarted(shown);
        }
    }

    @Override
    void onWatched(MaxAd shown) {
        if (listener != null) {
            ((MaxRewardedAdListener) listener).onRewardedVideoCompleted(shown);
        }
        if (listener != null) {
            ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId);
        }
    }
}
