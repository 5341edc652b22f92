// Stand-in for the mmadbridge-bundled Open Measurement volume calculator (the SDK is not served): a stream level as a share of its maximum.
package com.iab.omid.library.mmadbridge.devicevolume;

public class a_2 {
    public float a(int current, int max) {
        if (max <= 0 || current <= 0) {
            return 0f;
        }
        return Math.min(1f, (float) current / max);
    }
}
