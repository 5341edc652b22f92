/*
 * Inflates the money detail layout and binds its ConstraintLayout root, an error FrameLayout, an
 * include view and the rvMoneyDetail RecyclerView. The inflate overloads produce a view tree and
 * pass it to bind. Its labeled block checks the three ids in order and either builds the binding
 * or falls through to throw a NullPointerException naming the missing id.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivityMoneydetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView rvMoneyDetail;

  public ActivityMoneydetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout error, @NonNull View include,
      @NonNull RecyclerView rvMoneyDetail) {
    this.rootView = rootView;
    this.error = error;
    this.include = include;
    this.rvMoneyDetail = rvMoneyDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent, and the
    // caller is left to place getRoot() in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moneydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneydetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // error is checked first, so when both it and rvMoneyDetail are absent the message names
      // error.
      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.rvMoneyDetail;
      RecyclerView rvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyDetail == null) {
        break missingId;
      }

      return new ActivityMoneydetailBinding((ConstraintLayout) rootView, error, include,
          rvMoneyDetail);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
