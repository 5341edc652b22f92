/*
 * Binds the item_profile_key_view layout's views to typed fields. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up each required child by id, in a fixed order,
 * and either returns a binding holding all of them or throws, naming the first id it could not
 * find. A binding is only ever built once every child has been found.
 */
package com.ralnetix.profile.databinding;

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

import com.ralnetix.profile.R;

public final class ItemProfileKeyViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final TextView name;

  public ItemProfileKeyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView des, @NonNull ImageView icon,
      @NonNull ImageView ivDes, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.des = des;
    this.icon = icon;
    this.ivDes = ivDes;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileKeyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes get no container to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileKeyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params resolve, then attaches by hand; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_key_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileKeyViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivDes;
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new ItemProfileKeyViewBinding((ConstraintLayout) rootView, content, des, icon, ivDes,
          name);
    }
    // getResourceName gives the package:id/name form, so a missing icon is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
