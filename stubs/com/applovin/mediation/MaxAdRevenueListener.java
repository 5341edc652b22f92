// Stand-in for the AppLovin MAX revenue listener (no served AppLovin SDK has the API the app calls).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
