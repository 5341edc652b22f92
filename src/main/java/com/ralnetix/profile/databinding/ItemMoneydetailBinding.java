/*
 * Binds the item_moneydetail layout: a ConstraintLayout root, an inner ConstraintLayout clParent
 * and three TextViews. inflate produces the tree and always goes through bind. bind resolves
 * clParent, tvDate, tvDes and tvPayType in that order and throws NullPointerException naming the
 * first absent id. Once construction succeeds, every field is final and non-null.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ItemMoneydetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPayType;

  public ItemMoneydetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, not clParent.
    return rootView;
  }

  @NonNull
  public static ItemMoneydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moneydetail, parent, false);
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneydetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.clParent;
      // The lookup covers descendants only, so clParent must sit below the root rather than be the
      // root itself.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMoneydetailBinding((ConstraintLayout) rootView, clParent, tvDate, tvDes,
          tvPayType);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tvDate if only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
