// Stand-in for the AppLovin MAX native ad view (no served AppLovin SDK has the API the app calls): the binder's layout, its parts found by id and filled from an ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final TextView advertiserTextView;
    private final ViewGroup mediaContentViewGroup;
    private final ViewGroup starRatingContentViewGroup;
    private final Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        titleTextView = find(binder.titleTextViewId);
        bodyTextView = find(binder.bodyTextViewId);
        advertiserTextView = find(binder.advertiserTextViewId);
        mediaContentViewGroup = find(binder.mediaContentViewGroupId);
        starRatingContentViewGroup = find(binder.starRatingContentViewGroupId);
        callToActionButton = find(binder.callToActionButtonId);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return id == 0 ? null : (T) findViewById(id);
    }

    public TextView getAdvertiserTextView() {
        return advertiserTextView;
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public ViewGroup getStarRatingContentViewGroup() {
        return starRatingContentViewGroup;
    }

    /** Puts the ad's texts into their views. */
    void bind(MaxNativeAd ad) {
        // Only the text views are filled in this stub, and the media and star-rating groups stay
        // empty, whereas AppLovin's SDK renders the ad's media and star rating into those groups.
        if (titleTextView != null) titleTextView.setText(ad.title);
        if (bodyTextView != null) bodyTextView.setText(ad.body);
        if (advertiserTextView != null) advertiserTextView.setText(ad.advertiser);
        if (callToActionButton != null) callToActionButton.setText(ad.callToAction);
    }
}
