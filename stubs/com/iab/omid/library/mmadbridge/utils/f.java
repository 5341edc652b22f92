// Stand-in for the mmadbridge-bundled Open Measurement clock (the SDK is not served).
package com.iab.omid.library.mmadbridge.utils;

import java.util.Date;

public class f {
    /** Now. */
    public Date a() {
        return new Date();
    }
}
