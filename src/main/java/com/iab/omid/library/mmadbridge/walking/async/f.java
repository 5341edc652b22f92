/*
 * Task that checks the inherited JSON d against the source's stored JSON with utils.c.h. If h
 * returns false, it hands d to the source and, on the main thread, passes the string with e to
 * publisher method b of each registered session whose id is in c_3.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.mmadbridge.walking.async.a_2 {

    public f(b.b_2 dataSource, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(dataSource, sessionIds, state, timestamp);
    }

    public final void publish(final String details) {
        com.iab.omid.library.mmadbridge.internal.AdSessionRegistry adSessionRegistry = com.iab.omid.library.mmadbridge.internal.AdSessionRegistry.getInstance();
        if (adSessionRegistry != null) {
            final HashSet<String> refSet = c_3;
            for (com.iab.omid.library.mmadbridge.adsession.a_2 session : adSessionRegistry.getAllSessions()) {
                if (refSet.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().b(details, e);
                }
            }
        }
    }


    @Override
    public String doInBackground(Object... params) {
        // A null result makes onPostExecute skip publishing but still call super, so a queue moves
        // on.
        if (com.iab.omid.library.mmadbridge.utils.c.h(d, b.a()))
            return null;
        b.a(d);
        return d.toString();
    }

    @Override
    public void onPostExecute(String s) {
        if (!TextUtils.isEmpty(s))
            publish(s);
        super.onPostExecute(s);
    }

}
