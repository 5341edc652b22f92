/*
 * View binding for the custom_tab_item layout: a ConstraintLayout root holding an ImageView icon
 * and a TextView label. inflate inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks up the icon and then the text by
 * id and returns a binding only when both are found. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.obvovan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.main.R;

public final class CustomTabItemBinding implements ViewBinding {
    @NonNull
    public final TextView tabTv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView tabIcon;

    public CustomTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon, @NonNull TextView tabTv) {
        this.rootLayout = rootView;
        this.tabIcon = tabIcon;
        this.tabTv = tabTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as this layout's root rather than the parent.
        // With attachToParent set to true, the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabItemBinding bind(@NonNull View rootView) {
        // i is set before each lookup, so on failure it still holds the id that could not be
        // found.
        int i = R.id.tabIcon;
        ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (tabIcon != null) {
            i = R.id.tabTv;
            TextView tabTv = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tabTv != null) {
                // The root is cast to ConstraintLayout only once both children exist; a different
                // root type throws ClassCastException.
                return new CustomTabItemBinding((ConstraintLayout) rootView, tabIcon, tabTv);
            }
        }
        // The failing id is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
