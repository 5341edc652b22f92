/*
 * Derives a foreground flag from Activity lifecycle callbacks and process importance, and reports
 * changes to one listener and to the onForegroundChanged hook that subclasses override. Callers
 * register with an Application, set a listener, then start; start marks the monitor active and
 * seeds the flag without notifying the listener. After stop, callbacks still update the flag but
 * notify nobody.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
	public boolean registered;
	protected boolean foreground;
	public AppStateListener listener;

	@VisibleForTesting
	public ActivityManager.RunningAppProcessInfo getProcessInfo() {
		ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(processInfo);
		return processInfo;
	}

	public final void setForeground(boolean foreground) {
		// Repeated values are dropped, so two started activities in a row give one true
		// notification.
		if (this.foreground != foreground) {
			this.foreground = foreground;
			if (registered) {
				onForegroundChanged(this.foreground);
				if (listener != null) {
					listener.onStateChanged(foreground);
				}
			}
		}
	}

	public final boolean isInForeground() {
		// Foreground if process importance says so or hasFocusedWindow is true; the base version
		// always returns false.
		return getProcessInfo().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || hasFocusedWindow();
	}

	public void register(@NonNull Context context) {
		// Callbacks attach only through an Application; with any other Context the flag changes
		// only via start.
		if (context instanceof Application) {
			((Application) context).registerActivityLifecycleCallbacks(this);
		}
	}

	public void setListener(AppStateListener listener) {
		this.listener = listener;
	}

	public void onForegroundChanged(boolean isForeground) {
	}

	public boolean isForeground() {
		return foreground;
	}

	public boolean hasFocusedWindow() {
		return false;
	}

	public void start() {
		registered = true;
		this.foreground = isInForeground();
		onForegroundChanged(this.foreground);
	}

	public void stop() {
		registered = false;
		listener = null;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		setForeground(true);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// One stopped activity does not mean background, since another may still be visible, so
		// the state is re-queried.
		setForeground(isInForeground());
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	public interface AppStateListener {
		public void onStateChanged(boolean isForeground);
	}
}
