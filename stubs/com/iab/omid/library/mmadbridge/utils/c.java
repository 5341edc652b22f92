// Stand-in for the mmadbridge-bundled Open Measurement JSON helpers (the SDK is not served): compares two view states.
package com.iab.omid.library.mmadbridge.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class c {
    private c() {
    }

    /** Whether two states hold the same keys with the same values, in any key order. */
    public static boolean h(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key) || !same(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return h((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                try {
                    if (!same(a.get(i), b.get(i))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        }
        return first.equals(second);
    }
}
