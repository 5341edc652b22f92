// Stand-in for the vungle-bundled Open Measurement ad session (the SDK is not served): its ad view, whether it has started, its state publisher.
package com.iab.omid.library.vungle.adsession;

import android.view.View;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

public class a_2 {
    private final com.iab.omid.library.vungle.e.a_2 adView;
    private final boolean started;
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public a_2(View adView, boolean started) {
        this.adView = new com.iab.omid.library.vungle.e.a_2(adView);
        this.started = started;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    /** The ad view, or null once it is gone. */
    public View d() {
        return adView.get();
    }

    /** Whether the session has started measuring. */
    public boolean e() {
        return started;
    }
}
