/*
 * Holds process-wide shared objects in static fields: the application Context, and a billing
 * lifecycle and comment view model that are built together from one Application.
 */
package com.ralnetix.base.global;

import android.app.Application;
import android.content.Context;

import com.ralnetix.base.billing.BillingClientLifecycle;
import com.ralnetix.base.comment.CommentViewModel;

public class ApplicationContext {

    public static Context context;
    public static BillingClientLifecycle billingClientLifecycle;
    public static CommentViewModel commentViewModel;

    /**
     * Replaces both fields on each call, so every call creates a new CommentViewModel. Call it
     * with the Application before either field is read.
     */
    public static void initBillingClientLifecycle(Application application) {
        billingClientLifecycle = BillingClientLifecycle.Companion.getInstance(application);
        commentViewModel = new CommentViewModel(application);
    }

    private ApplicationContext() {

    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        ApplicationContext.context = context;
    }
}
