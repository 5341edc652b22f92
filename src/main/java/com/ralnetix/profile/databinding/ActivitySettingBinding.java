/*
 * Wraps the views of the activity_setting layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each child by id in a fixed order and builds the instance. bind can also be
 * called on a tree inflated elsewhere. Every field is final and set once, so a binding always
 * points at the tree it was bound from.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View include2;

  @NonNull
  public final TextView itemAbout;

  @NonNull
  public final TextView itemClearCache;

  @NonNull
  public final TextView itemShare;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View include2,
      @NonNull TextView itemAbout, @NonNull TextView itemClearCache, @NonNull TextView itemShare) {
    this.rootView = rootView;
    this.include2 = include2;
    this.itemAbout = itemAbout;
    this.itemClearCache = itemClearCache;
    this.itemShare = itemShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.item_about;
      TextView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_clear_cache;
      TextView itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, include2, itemAbout,
          itemClearCache, itemShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
