// Stand-in for the AppLovin MAX native ad content (no served AppLovin SDK has the API the app calls).
package com.applovin.mediation.nativeAds;

import android.net.Uri;

public class MaxNativeAd {
    final String title;
    final String body;
    final String advertiser;
    final String callToAction;
    private final Double starRating;
    private final MaxNativeAdImage mainImage;

    public MaxNativeAd(String title, String body, String advertiser, String callToAction, Double starRating, MaxNativeAdImage mainImage) {
        this.title = title;
        this.body = body;
        this.advertiser = advertiser;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.mainImage = mainImage;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public MaxNativeAdImage getMainImage() {
        return mainImage;
    }

    /**
     * Always false in this stub, so no ad ever counts as expired; AppLovin's native ad reports
     * true once the ad has expired.
     */
    public boolean isExpired() {
        return false;
    }

    public static class MaxNativeAdImage {
        private final Uri uri;

        public MaxNativeAdImage(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
