// Stand-in for the mmadbridge-bundled Open Measurement volume observer factory (the SDK is not served).
package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.Context;
import android.os.Handler;

public class e {
    public d a(Handler handler, Context context, a_2 calculator, c listener) {
        return new d(handler, context, calculator, listener);
    }
}
