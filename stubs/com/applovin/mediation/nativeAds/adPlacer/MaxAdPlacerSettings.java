// Stand-in for the AppLovin MAX ad placer settings (no served AppLovin SDK has the API the app calls): the ad unit, with no ad positions set.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacerSettings {
    private final String adUnitId;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
