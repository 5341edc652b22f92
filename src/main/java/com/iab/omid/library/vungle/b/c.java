/*
 * Holds one obstruction's details for a session: the view wrapped in e.a_2, the view's class name
 * captured at construction, its purpose and an optional description, each returned unchanged by
 * its getter.
 */
package com.iab.omid.library.vungle.b;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.vungle.adsession.FriendlyObstructionPurpose;

public class c {
    public final com.iab.omid.library.vungle.e.a_2 viewReference;
    public final String viewClassName;
    public final FriendlyObstructionPurpose purpose;
    public final String description;

    public c(View view, FriendlyObstructionPurpose purpose, @Nullable String description) {
        viewReference = new com.iab.omid.library.vungle.e.a_2(view);
        // getCanonicalName is null for anonymous and local classes, so b() may return null.
        viewClassName = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.description = description;
    }

    public com.iab.omid.library.vungle.e.a_2 a() {
        return viewReference;
    }

    public String b() {
        return viewClassName;
    }

    public FriendlyObstructionPurpose c() {
        return purpose;
    }

    public String d() {
        return description;
    }
}
