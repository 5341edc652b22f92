/*
 * Singleton holding the application context of whatever context a(Context) receives; passing null
 * clears it, and b() returns null until a non-null context is set.
 */
package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.content.Context;

public class d {

    @SuppressLint("StaticFieldLeak")
    public static d instance = new d();

    public Context applicationContext;

    public static d a() {
        return instance;
    }

    public void a(Context context) {
        this.applicationContext = context != null ? context.getApplicationContext() : null;
    }

    public Context b() {
        return applicationContext;
    }
}
