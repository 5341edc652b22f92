/*
 * Binds the item_full_hot_adapter layout, a ConstraintLayout row with a top view, a RecyclerView
 * and a title TextView. inflate builds the tree and passes it to bind, which checks the three
 * children in a fixed order and throws on the first one missing.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class ItemFullHotAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFullRoot;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final RecyclerView ryHot;

  @NonNull
  public final TextView tvHotTitle;

  public ItemFullHotAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFullRoot, @NonNull View layoutTop,
      @NonNull RecyclerView ryHot, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.layoutFullRoot = layoutFullRoot;
    this.layoutTop = layoutTop;
    this.ryHot = ryHot;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullHotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullHotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added by hand after
    // inflation.
    View root = inflater.inflate(R.layout.item_full_hot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullHotAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as layoutFullRoot, so rootView and layoutFullRoot are the same
      // view. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutFullRoot = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ry_hot;
      RecyclerView ryHot = ViewBindings.findChildViewById(rootView, id);
      if (ryHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      return new ItemFullHotAdapterBinding((ConstraintLayout) rootView, layoutFullRoot, layoutTop,
          ryHot, tvHotTitle);
    }
    // Only the first missing view is reported: if layout_top and ry_hot are both absent, the block
    // breaks at layout_top and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
