/*
 * Binds the item_vip layout's views to typed fields, with the same ten fields as the recharge item
 * binding. inflate inflates R.layout.item_vip and hands the root to bind. bind takes the root
 * itself as clParent and finds the other eight views by id, one after another. If any of them is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never has empty fields.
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

public final class ItemVipBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, because bind casts rootView once and uses it for this field.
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

  public ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivSelectedTag, @NonNull LinearLayout lyPrice, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvHot, @NonNull TextView tvOriPrice,
      @NonNull TextView tvPrice, @NonNull LinearLayout view) {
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
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the layout params resolve even when the view is not attached.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    // Attaches manually only on request; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, which skips the
    // constructor.
    missingId: {
      // Runs first, so a root of another type throws ClassCastException before any child is
      // searched for.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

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
      // Declared as LinearLayout, so a view with this id of another type fails the implicit cast.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, clParent, ivSelectedTag, lyPrice,
          textView, textView2, tvHot, tvOriPrice, tvPrice, view);
    }
    // Resolves the stored id to its resource name so the message reads as a layout id, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
