// Stand-in for the mmadbridge-bundled Open Measurement volume calculator provider (the SDK is not served).
package com.iab.omid.library.mmadbridge.devicevolume;

public class b {
    public a_2 a() {
        return new a_2();
    }
}
