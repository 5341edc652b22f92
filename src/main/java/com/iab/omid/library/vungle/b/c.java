package com.iab.omid.library.vungle.b;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.vungle.adsession.FriendlyObstructionPurpose;

/**
 * Describes a view marked as a friendly obstruction, with its class name captured when the
 * instance is built.
 */
public class c {
    public final com.iab.omid.library.vungle.e.a_2 IL1Iii;
    public final String ILil;
    public final FriendlyObstructionPurpose I1I;
    public final String I丨L;

    public c(View view, FriendlyObstructionPurpose purpose, @Nullable String description) {
        IL1Iii = new com.iab.omid.library.vungle.e.a_2(view);
        // Null for anonymous or local view classes, as getCanonicalName returns null for those.
        ILil = view.getClass().getCanonicalName();
        this.I1I = purpose;
        this.I丨L = description;
    }

    public com.iab.omid.library.vungle.e.a_2 a() {
        return IL1Iii;
    }

    public String b() {
        return ILil;
    }

    public FriendlyObstructionPurpose c() {
        return I1I;
    }

    public String d() {
        return I丨L;
    }
}
