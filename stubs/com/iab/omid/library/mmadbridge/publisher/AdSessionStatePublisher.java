// Stand-in for the mmadbridge-bundled Open Measurement session state publisher (the SDK is not served): keeps the last state published.
package com.iab.omid.library.mmadbridge.publisher;

import java.util.Date;

public class AdSessionStatePublisher {
    public Date lastActivity;
    public boolean foreground;
    public float deviceVolume;
    public String nativeViewState;
    public String stateUpdate;
    public long stateTimestamp;

    public void a(Date lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void a(boolean foreground) {
        this.foreground = foreground;
    }

    public void a(float deviceVolume) {
        this.deviceVolume = deviceVolume;
    }

    /** The whole native view state, as walked at the timestamp. */
    public void a(String state, long timestamp) {
        this.nativeViewState = state;
        this.stateTimestamp = timestamp;
    }

    /** A changed view state, as walked at the timestamp. */
    public void b(String state, long timestamp) {
        this.stateUpdate = state;
        this.stateTimestamp = timestamp;
    }
}
