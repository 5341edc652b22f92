/*
 * Binds the list_search_item layout: a ConstraintLayout root, doubling as searchGriditemContainer,
 * with four required children found by ID. Both inflate overloads create the tree and pass its
 * root to bind, which finds the children in order and builds the binding only if all four exist.
 * If one is missing, bind throws a NullPointerException naming its resource ID.
 */
package com.obvovan.film.databinding;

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

import com.obvovan.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeItemFollow;

  @NonNull
  public final TextView labelUpdate;

  /**
   * Same object as rootView, taken from a cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout searchGriditemContainer;

  @NonNull
  public final RoundedImageView searchItemImage;

  @NonNull
  public final TextView searchItemText;

  public ListSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeItemFollow, @NonNull TextView labelUpdate,
      @NonNull ConstraintLayout searchGriditemContainer, @NonNull RoundedImageView searchItemImage,
      @NonNull TextView searchItemText) {
    this.rootView = rootView;
    this.ivHomeItemFollow = ivHomeItemFollow;
    this.labelUpdate = labelUpdate;
    this.searchGriditemContainer = searchGriditemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemText = searchItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflating, which needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.list_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the exception after the block name the view that failed;
    // with iv_home_item_follow and search_item_image both absent, iv_home_item_follow is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_home_item_follow;
      ImageView ivHomeItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemFollow == null) {
        break missingId;
      }

      id = R.id.label_update;
      TextView labelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdate == null) {
        break missingId;
      }

      // Not a lookup, so id keeps R.id.label_update, but nothing at this step can break out of the
      // block.
      ConstraintLayout searchGriditemContainer = (ConstraintLayout) rootView;

      id = R.id.search_item_image;
      RoundedImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.search_item_text;
      TextView searchItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemText == null) {
        break missingId;
      }

      return new ListSearchItemBinding((ConstraintLayout) rootView, ivHomeItemFollow, labelUpdate,
          searchGriditemContainer, searchItemImage, searchItemText);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
