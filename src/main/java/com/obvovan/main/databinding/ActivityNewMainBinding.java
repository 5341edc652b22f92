/*
 * View binding for the activity_new_main layout: a ConstraintLayout root holding a FrameLayout
 * container, a BottomNavigationBar and a plain View with id viewLine. The inflate overloads
 * inflate the layout detached, attach it only on request and then delegate to bind. bind finds the
 * three children in a fixed order and builds the binding only when all three exist. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.obvovan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.base.widget.BottomNavigationBar;
import com.obvovan.main.R;

public final class ActivityNewMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final BottomNavigationBar navView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewLine;

    public ActivityNewMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer, @NonNull BottomNavigationBar navView, @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.flContainer = flContainer;
        this.navView = navView;
        this.viewLine = viewLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached because inflating attached would return the parent rather
        // than this layout's root. It is added to the parent below only when requested.
        View root = inflater.inflate(R.layout.activity_new_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMainBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the exception names whichever of flContainer,
        // nav_view or viewLine was missing first.
        int i = R.id.flContainer;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (flContainer != null) {
            i = R.id.nav_view;
            BottomNavigationBar navView = (BottomNavigationBar) ViewBindings.findChildViewById(rootView, i);
            if (navView != null) {
                i = R.id.viewLine;
                View viewLine = ViewBindings.findChildViewById(rootView, i);
                if (viewLine != null) {
                    // The root is cast to ConstraintLayout only after all children are found; a
                    // different root type throws ClassCastException here.
                    return new ActivityNewMainBinding((ConstraintLayout) rootView, flContainer, navView, viewLine);
                }
            }
        }
        // Only a missing child reaches this point, and the message carries its resource name
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
