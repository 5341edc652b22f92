/*
 * Initialization hook whose body is empty, so calling it has no effect.
 */
package com.ralnetix.base.facebook;

import android.app.Application;

public class FaceBookSDKInit {

    public static void init(Application mApplication) {
    }

}
