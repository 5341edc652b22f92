/*
 * Inflates the recharge main layout and binds its ConstraintLayout root with seventeen views: two
 * plain views, three Guidelines, three ImageViews, a FrameLayout, two LinearLayouts, a RadioGroup
 * with two RadioButtons, and three TextViews. Either inflate overload creates the tree and hands
 * it to bind, which resolves the seventeen ids one after another in a single labeled block. The
 * constructor is called only when every lookup succeeds. The first missing id ends bind with a
 * NullPointerException that names it, so no partial binding is returned.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivityRechargeMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgRight;

  /**
   * The three Guideline fields are looked up and bound like any other view, so they must carry ids
   * in the layout even though a Guideline only serves as a positioning aid.
   */
  @NonNull
  public final Guideline glVertical25;

  @NonNull
  public final Guideline glVertical50;

  @NonNull
  public final Guideline glVertical75;

  @NonNull
  public final ImageView ivRechargeSelected;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVipSelected;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View line;

  /**
   * rbRecharge and rbVip are bound as separate fields alongside rgTab. The binding does not tie
   * them to the group; it only returns whatever views carry those ids.
   */
  @NonNull
  public final RadioButton rbRecharge;

  @NonNull
  public final RadioButton rbVip;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvRechargeNotice;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipNotice;

  public ActivityRechargeMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRight,
      @NonNull Guideline glVertical25, @NonNull Guideline glVertical50,
      @NonNull Guideline glVertical75, @NonNull ImageView ivRechargeSelected,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivVipSelected,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutNotice,
      @NonNull LinearLayout layoutTop, @NonNull View line, @NonNull RadioButton rbRecharge,
      @NonNull RadioButton rbVip, @NonNull RadioGroup rgTab, @NonNull TextView tvRechargeNotice,
      @NonNull TextView tvUserId, @NonNull TextView tvVipNotice) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.glVertical25 = glVertical25;
    this.glVertical50 = glVertical50;
    this.glVertical75 = glVertical75;
    this.ivRechargeSelected = ivRechargeSelected;
    this.ivUserHead = ivUserHead;
    this.ivVipSelected = ivVipSelected;
    this.layoutContainer = layoutContainer;
    this.layoutNotice = layoutNotice;
    this.layoutTop = layoutTop;
    this.line = line;
    this.rbRecharge = rbRecharge;
    this.rbVip = rbVip;
    this.rgTab = rgTab;
    this.tvRechargeNotice = tvRechargeNotice;
    this.tvUserId = tvUserId;
    this.tvVipNotice = tvVipNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating activity_recharge_main never attaches the root by itself. parent is used for
    // layout params, and addView adds the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeMainBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen ids are tried in order, and id is overwritten before each search, so on a break it
    // holds the failing one. If rg_tab is missing, for example, the last three TextViews are never
    // searched and the message names rg_tab.
    missingId: {
      id = R.id.bg_right;
      View bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.glVertical_25;
      // The result is cast to Guideline on assignment. A view with this id but of another class
      // fails with a ClassCastException rather than the missing-view exception.
      Guideline glVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical25 == null) {
        break missingId;
      }

      id = R.id.glVertical_50;
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.glVertical_75;
      Guideline glVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical75 == null) {
        break missingId;
      }

      id = R.id.iv_recharge_selected;
      ImageView ivRechargeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeSelected == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_selected;
      ImageView ivVipSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSelected == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // line uses the plain View type, so any view class carrying that id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_recharge;
      RadioButton rbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rbRecharge == null) {
        break missingId;
      }

      id = R.id.rb_vip;
      RadioButton rbVip = ViewBindings.findChildViewById(rootView, id);
      if (rbVip == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_recharge_notice;
      TextView tvRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNotice == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_notice;
      TextView tvVipNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNotice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as rbRecharge and rbVip, would still compile but would swap the fields.
      return new ActivityRechargeMainBinding((ConstraintLayout) rootView, bgRight, glVertical25,
          glVertical50, glVertical75, ivRechargeSelected, ivUserHead, ivVipSelected, layoutContainer,
          layoutNotice, layoutTop, line, rbRecharge, rbVip, rgTab, tvRechargeNotice, tvUserId,
          tvVipNotice);
    }
    // id holds the first id that returned null, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
