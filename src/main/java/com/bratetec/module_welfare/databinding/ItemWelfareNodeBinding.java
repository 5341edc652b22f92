/*
 * Maps the item_welfare_node layout, a RelativeLayout root with two ImageViews and two TextViews,
 * onto a typed holder. The inflate overloads create the view tree and delegate to bind, which
 * finds the four children by id in a set order. bind returns the holder only when every child
 * exists. The first missing id ends the search with a NullPointerException carrying that id's
 * resource name.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;

public final class ItemWelfareNodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNodeGold;

  /**
   * Stores the four children as given. Only bind verifies that they were found, so direct callers
   * must pass non-null views.
   */
  public ItemWelfareNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivStatus, @NonNull TextView tvDes, @NonNull TextView tvNodeGold) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivStatus = ivStatus;
    this.tvDes = tvDes;
    this.tvNodeGold = tvNodeGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root by itself. addView below runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order is ivFlag, ivStatus, tvDes, tvNodeGold. For example, if the first three are
      // found but tvNodeGold is not, id ends as R.id.tvNodeGold and the message names that id.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNodeGold;
      TextView tvNodeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeGold == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemWelfareNodeBinding((RelativeLayout) rootView, ivFlag, ivStatus, tvDes,
          tvNodeGold);
    }
    // Runs only after a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
