/*
 * Task that turns the inherited JSON d into a string in the background and then, on the main
 * thread, passes it with the inherited e to publisher method a of every registered session whose
 * id is in c_3. Unlike f, it publishes without first checking anything against the data source.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.mmadbridge.walking.async.a_2 {

    public e(b.b_2 dataSource, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(dataSource, sessionIds, state, timestamp);
    }

    public final void publish(final String details) {
        com.iab.omid.library.mmadbridge.internal.AdSessionRegistry adSessionRegistry = com.iab.omid.library.mmadbridge.internal.AdSessionRegistry.getInstance();
        if (adSessionRegistry != null) {
            final HashSet<String> refSet = c_3;
            for (com.iab.omid.library.mmadbridge.adsession.a_2 session : adSessionRegistry.getAllSessions()) {
                if (refSet.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().a(details, e);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... params) {
        return d.toString();
    }

    @Override
    public void onPostExecute(String s) {
        // Publishing before super means the queue's next task starts only after this one's updates
        // are sent.
        publish(s);
        super.onPostExecute(s);
    }
}
