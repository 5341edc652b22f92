/*
 * Inflates the recharge layout and binds its ConstraintLayout root with nine views: an error
 * FrameLayout, the includeTitle view, the layoutBottom ConstraintLayout, the rvPayType and
 * rvRecharge RecyclerViews, and four TextViews. inflate builds the tree, and bind resolves every
 * id in a fixed order, so the constructor only ever receives views that were found. A missing id
 * ends bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final View includeTitle;

  /**
   * layoutBottom is found beneath the root by id, so it is a nested ConstraintLayout distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayLeft;

  @NonNull
  public final TextView tvPayPrice;

  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout error,
      @NonNull View includeTitle, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvRecharge, @NonNull TextView tvMoney,
      @NonNull TextView tvPay, @NonNull TextView tvPayLeft, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.error = error;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.rvPayType = rvPayType;
    this.rvRecharge = rvRecharge;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvPayLeft = tvPayLeft;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never adds the root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one labeled block. The first null breaks out with id still set to that
    // view's id and skips the remaining lookups; with tv_pay_left absent, for instance,
    // tv_pay_price is never searched.
    missingId: {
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
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The ids tv_pay_left and tv_pay_price differ in form from their fields, so searches for
      // these views in the layout must use the ids shown here.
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

      // Reached only when all nine views were found; the cast requires the root view of
      // activity_recharge to be a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, error, includeTitle,
          layoutBottom, rvPayType, rvRecharge, tvMoney, tvPay, tvPayLeft, tvPayPrice);
    }
    // Resolving the name at failure time keeps the message readable, for example naming
    // tv_pay_price instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
