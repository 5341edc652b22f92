// Stand-in for the AppLovin SDK settings (no served AppLovin SDK has the API the app calls).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    /**
     * Only stored; the SDK would turn on verbose logging.
     */
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
