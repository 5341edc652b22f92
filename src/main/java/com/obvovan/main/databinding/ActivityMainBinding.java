/*
 * View binding for the activity_main layout: a DrawerLayout root holding a FrameLayout content
 * container and a NavigationView. inflate always inflates the layout detached, adds the root to
 * the parent only when asked, and then hands the root to bind. bind looks up each child by id and
 * builds the binding. The root view is passed in both as the root and as drawerLayout, so those
 * two fields hold the same object.
 */
package com.obvovan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.main.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final DrawerLayout rootLayout;

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flHomeContainer, @NonNull NavigationView navView) {
        this.rootLayout = rootView;
        this.drawerLayout = drawerLayout;
        this.flHomeContainer = flHomeContainer;
        this.navView = navView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to true would return the parent instead of the layout
        // root. So the root is inflated detached and added by hand.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Passing true for attachToParent together with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The cast requires the layout root to be a DrawerLayout; any other view type throws
        // ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // i holds the id currently being looked up, so the error path reports the first missing
        // view. For example, if flHomeContainer is found but nav_view is not, the message names
        // nav_view.
        int i = R.id.flHomeContainer;
        FrameLayout flHomeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (flHomeContainer != null) {
            i = R.id.nav_view;
            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, i);
            if (navView != null) {
                return new ActivityMainBinding(drawerLayout, drawerLayout, flHomeContainer, navView);
            }
        }
        // Reached only when a required child was not found; getResourceName turns the numeric id
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
