/*
 * Binds the list_item_lucky_draw layout: an image, a name label and a shadow view under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up the
 * three children by ID, stopping at the first one absent, and constructs the holder. The layout's
 * snake_case IDs are exposed as camelCase fields.
 */
package com.bratetec.module_welfare.databinding;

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

import com.bratetec.module_welfare.R;

public final class ListItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final View viewShadow;

  public ListItemLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLottery,
      @NonNull TextView tvLotteryName, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.tvLotteryName = tvLotteryName;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView below runs on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each snake_case resource ID is looked up here and stored in the matching camelCase field.
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // viewShadow is typed as a plain View, so any view type with this ID passes; only its
      // absence fails.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListItemLuckyDrawBinding((ConstraintLayout) rootView, ivLottery, tvLotteryName,
          viewShadow);
    }
    // The ID held in id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
