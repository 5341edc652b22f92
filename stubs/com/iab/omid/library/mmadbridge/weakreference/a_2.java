// Stand-in for the mmadbridge-bundled Open Measurement view reference (the SDK is not served): holds a view weakly.
package com.iab.omid.library.mmadbridge.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<View> {
    public a_2(View view) {
        super(view);
    }
}
