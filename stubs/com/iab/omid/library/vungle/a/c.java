// Stand-in for the vungle-bundled Open Measurement device-volume listener (the SDK is not served).
package com.iab.omid.library.vungle.a;

public interface c {
    /** The device volume changed, 0 to 1. */
    void a(float volume);
}
