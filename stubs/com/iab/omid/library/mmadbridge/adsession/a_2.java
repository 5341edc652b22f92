// Stand-in for the mmadbridge-bundled Open Measurement ad session (the SDK is not served): its id, its ad view, its state publisher.
package com.iab.omid.library.mmadbridge.adsession;

import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.UUID;

public class a_2 {
    private final String adSessionId = UUID.randomUUID().toString();
    private final com.iab.omid.library.mmadbridge.weakreference.a_2 adView;
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public a_2(View adView) {
        this.adView = new com.iab.omid.library.mmadbridge.weakreference.a_2(adView);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    /** The ad view, or null once it is gone. */
    public View c() {
        return adView.get();
    }
}
