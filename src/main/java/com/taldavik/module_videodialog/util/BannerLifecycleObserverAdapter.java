/*
 * Bridges annotated lifecycle events to a BannerLifecycleObserver. Each ON_START, ON_STOP or
 * ON_DESTROY event from a lifecycle this adapter is registered with is logged, then passed on
 * together with the owner stored at construction. The adapter must be added to a Lifecycle as an
 * observer for any of these methods to be called.
 */
package com.taldavik.module_videodialog.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obvovan.framework.log.Log;
import com.taldavik.module_videodialog.listener.BannerLifecycleObserver;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    /**
     * This stored owner is the one passed to every callback; it is not taken from the lifecycle
     * that raised the event.
     */
    public final LifecycleOwner owner;
    public final BannerLifecycleObserver observer;

    public BannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.i("onDestroy");
        observer.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.i("onStart");
        observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.i("onStop");
        observer.onStop(owner);
    }
}
