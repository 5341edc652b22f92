// Stand-in for the mmadbridge-bundled Open Measurement publish task base (the SDK is not served): a walked state for some sessions, with its time.
package com.iab.omid.library.mmadbridge.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends b {
    protected final HashSet<String> c_3;
    protected final JSONObject d;
    protected final long e;

    public a_2(b.b_2 dataSource, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(dataSource);
        this.c_3 = new HashSet<>(sessionIds);
        this.d = state;
        this.e = timestamp;
    }
}
