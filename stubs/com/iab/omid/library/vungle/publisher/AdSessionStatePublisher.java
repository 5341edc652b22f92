// Stand-in for the vungle-bundled Open Measurement session state publisher (the SDK is not served): keeps the last state published.
package com.iab.omid.library.vungle.publisher;

public class AdSessionStatePublisher {
    public boolean foreground;
    public float deviceVolume;

    public void a(boolean foreground) {
        this.foreground = foreground;
    }

    public void a(float deviceVolume) {
        this.deviceVolume = deviceVolume;
    }
}
