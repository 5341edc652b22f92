// Stand-in for the vungle-bundled Open Measurement volume calculator provider (the SDK is not served).
package com.iab.omid.library.vungle.a;

public class b {
    public a_2 a() {
        return new a_2();
    }
}
