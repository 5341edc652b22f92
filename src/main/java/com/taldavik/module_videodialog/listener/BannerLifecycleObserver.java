/*
 * Receives the start, stop and destroy of a lifecycle owner, each callback given that owner.
 */
package com.taldavik.module_videodialog.listener;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BannerLifecycleObserver extends LifecycleObserver {

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
