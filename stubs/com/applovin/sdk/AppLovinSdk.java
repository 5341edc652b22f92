// Stand-in for the AppLovin SDK entry point (no served AppLovin SDK has the API the app calls): one per process, initialised on the main looper.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.standin.AdBehaviour;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** Initialises on the main looper, then tells the listener. */
    public void initializeSdk(SdkInitializationListener listener) {
        AdBehaviour.post(this, 0, () -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized();
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }
}
