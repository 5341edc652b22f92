package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.content.Context;

public class d {

    @SuppressLint("StaticFieldLeak")
    public static d ILil = new d();

    public Context IL1Iii;

    public static d a() {
        return ILil;
    }

    /**
     * Stores the application context rather than the given one so no activity is held by the
     * static field.
     */
    public void a(Context context) {
        this.IL1Iii = context != null ? context.getApplicationContext() : null;
    }

    public Context b() {
        return IL1Iii;
    }
}
