/*
 * Binds the item_recharge layout's views to typed fields. inflate builds the tree and passes its
 * root to bind. bind casts the root, then looks up eight children by id in a fixed order. The
 * first child it cannot find stops the lookups and is named in the thrown NullPointerException.
 * Otherwise all ten fields are filled, and clParent and rootView hold the same object.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ItemRechargeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the cast root for both this and rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout view;

  public ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivSelectedTag,
      @NonNull LinearLayout lyPrice, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvHot, @NonNull TextView tvOriPrice, @NonNull TextView tvPrice,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivSelectedTag = ivSelectedTag;
    this.lyPrice = lyPrice;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvHot = tvHot;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attaching happens after
    // inflation, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-id message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The lookups search below rootView, and their order decides which id is reported; if both
      // tvHot and tvPrice are missing, only tvHot is named.
      id = R.id.iv_selected_tag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      id = R.id.lyPrice;
      LinearLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvOriPrice;
      TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup's result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRechargeBinding((ConstraintLayout) rootView, clParent, ivSelectedTag, lyPrice,
          textView, textView2, tvHot, tvOriPrice, tvPrice, view);
    }
    // id still holds the last id tried, which is the one that was not found, for example the one
    // for tvOriPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
