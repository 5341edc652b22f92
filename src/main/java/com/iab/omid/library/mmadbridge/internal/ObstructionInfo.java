/*
 * Immutable record of one friendly obstruction: its view, purpose and optional description.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

public class ObstructionInfo {
	public final com.iab.omid.library.mmadbridge.weakreference.a_2 viewRef;
	public final String className;
	public final FriendlyObstructionPurpose purpose;
	public final String description;

	public ObstructionInfo(View view, FriendlyObstructionPurpose purpose, @Nullable String description) {
		// The view is held through the weakreference wrapper, not directly; view must be non-null
		// because its class is read next.
		this.viewRef = new com.iab.omid.library.mmadbridge.weakreference.a_2(view);
		// Taken at construction; getCanonicalName is null for anonymous or local view classes.
		this.className = view.getClass().getCanonicalName();
		this.purpose = purpose;
		this.description = description;
	}

	public String getDescription() { return this.description;}

	public FriendlyObstructionPurpose getPurpose() {
		return this.purpose;
	}

	public com.iab.omid.library.mmadbridge.weakreference.a_2 getView() {
		return this.viewRef;
	}

	public String getClassName() { return this.className; }
}
