/*
 * Holds one process-wide Context, always reduced to the application context when set, so an
 * Activity passed in is not retained; null clears it.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {
	@SuppressLint("StaticFieldLeak")
	public static AppContextHolder instance = new AppContextHolder();

	public static AppContextHolder getInstance() { return instance; }

	public Context context;

	public Context getContext() { return context; }

	public void setContext(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext();
		} else {
			this.context = null;
		}
	}
}
