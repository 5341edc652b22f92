/*
 * Gives typed access to the thirteen views of activity_vipopen: a FrameLayout, an included title
 * view, a bottom ConstraintLayout, a scroll container, two RecyclerViews and seven TextViews.
 * inflate creates the tree and passes it to bind, which looks up each child by id in the order the
 * fields are declared and stops at the first absent one. A binding is thus created only when every
 * view exists, and its final fields keep pointing at that same tree.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivityVipopenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout error;

  /**
   * Held as a plain View, so the included layout's root may be of any class.
   */
  @NonNull
  public final View includeTitle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayLeft;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVip;

  public ActivityVipopenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout error,
      @NonNull View includeTitle, @NonNull ConstraintLayout layoutBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPayType,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvAgreement, @NonNull TextView tvDes,
      @NonNull TextView tvPay, @NonNull TextView tvPayLeft, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrivacy, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.error = error;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.nestedScrollView = nestedScrollView;
    this.rvPayType = rvPayType;
    this.rvRecharge = rvRecharge;
    this.tvAgreement = tvAgreement;
    this.tvDes = tvDes;
    this.tvPay = tvPay;
    this.tvPayLeft = tvPayLeft;
    this.tvPayPrice = tvPayPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take layout params from the
    // parent without being added twice. The manual addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vipopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipopenBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names only the first missing view. If both
      // tvPay and tvPrivacy are absent, id still holds R.id.tvPay when the block is left, and the
      // message reads "Missing required view with ID: <package>:id/tvPay".
      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // findChildViewById returns whatever type the assignment asks for. A view under
      // layout_bottom that is not a ConstraintLayout therefore fails here with ClassCastException
      // rather than yielding null.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_left;
      TextView tvPayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLeft == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_Vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVipopenBinding((ConstraintLayout) rootView, error, includeTitle,
          layoutBottom, nestedScrollView, rvPayType, rvRecharge, tvAgreement, tvDes, tvPay,
          tvPayLeft, tvPayPrice, tvPrivacy, tvVip);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, and the exception
    // carries that name so a mismatch between layout and binding can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
