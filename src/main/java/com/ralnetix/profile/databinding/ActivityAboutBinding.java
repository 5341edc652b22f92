/*
 * Inflates the about screen and keeps typed references to its ConstraintLayout root and five views
 * found by id. Both inflate overloads build the view tree and pass it to bind, which does every
 * lookup and then calls the constructor. A binding is returned only when all five views were
 * found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.base.widget.CommentItemView;
import com.ralnetix.profile.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View include3;

  @NonNull
  public final CommentItemView itemAgreement;

  @NonNull
  public final CommentItemView itemPolicy;

  @NonNull
  public final CommentItemView itemVersion;

  @NonNull
  public final ImageView logo;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View include3,
      @NonNull CommentItemView itemAgreement, @NonNull CommentItemView itemPolicy,
      @NonNull CommentItemView itemVersion, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.include3 = include3;
    this.itemAgreement = itemAgreement;
    this.itemPolicy = itemPolicy;
    this.itemVersion = itemVersion;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it on the first
    // view that was not found. If item_policy is absent, item_version and logo are never searched
    // and the message names item_policy.
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      CommentItemView itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_policy;
      CommentItemView itemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicy == null) {
        break missingId;
      }

      id = R.id.item_version;
      CommentItemView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, include3, itemAgreement,
          itemPolicy, itemVersion, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
