/*
 * Holds typed references to the views of the profile screen layout, so callers can reach them
 * without their own id lookups. inflate builds R.layout.fragment_profile and hands its root to
 * bind. bind looks up each of the 26 child views by id and passes them, with the root cast to
 * ConstraintLayout, to the constructor. Every field is final and set once there, so a binding
 * never changes which views it points at. A layout lacking any one of the ids makes bind throw
 * rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.base.widget.CommentItemView;
import com.ralnetix.base.widget.RoundPathImageView;
import com.ralnetix.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundPathImageView avatar;

  /**
   * The three CommentItemView rows are found like any other view. The looked-up view is assigned
   * to this type, so a view of a different class under the same id fails with a ClassCastException
   * in bind.
   */
  @NonNull
  public final CommentItemView itemAutoBuy;

  @NonNull
  public final CommentItemView itemFollow;

  @NonNull
  public final CommentItemView itemWatchHistory;

  @NonNull
  public final ImageView ivLabGift;

  @NonNull
  public final ImageView ivLabTurntable;

  @NonNull
  public final ImageView ivMenuFeedback;

  @NonNull
  public final ImageView ivMenuSetting;

  @NonNull
  public final ImageView ivProfileVip;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutTurntable;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final LinearLayout layoutVipTitle;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final TextView tvContentGift;

  @NonNull
  public final TextView tvContentTurntable;

  @NonNull
  public final TextView tvGoldBuy;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvLabGift;

  @NonNull
  public final TextView tvLabTurntable;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views exactly as given, with no lookup or checks of its own. bind is the path that
   * supplies each argument after confirming it is non-null.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundPathImageView avatar, @NonNull CommentItemView itemAutoBuy,
      @NonNull CommentItemView itemFollow, @NonNull CommentItemView itemWatchHistory,
      @NonNull ImageView ivLabGift, @NonNull ImageView ivLabTurntable,
      @NonNull ImageView ivMenuFeedback, @NonNull ImageView ivMenuSetting,
      @NonNull ImageView ivProfileVip, @NonNull ConstraintLayout layoutGift,
      @NonNull ConstraintLayout layoutGold, @NonNull ConstraintLayout layoutTurntable,
      @NonNull ConstraintLayout layoutUser, @NonNull ConstraintLayout layoutVip,
      @NonNull LinearLayout layoutVipTitle, @NonNull RecyclerView ryHistory,
      @NonNull TextView tvContentGift, @NonNull TextView tvContentTurntable,
      @NonNull TextView tvGoldBuy, @NonNull TextView tvGoldDesc, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvLabGift, @NonNull TextView tvLabTurntable, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipOpen, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemAutoBuy = itemAutoBuy;
    this.itemFollow = itemFollow;
    this.itemWatchHistory = itemWatchHistory;
    this.ivLabGift = ivLabGift;
    this.ivLabTurntable = ivLabTurntable;
    this.ivMenuFeedback = ivMenuFeedback;
    this.ivMenuSetting = ivMenuSetting;
    this.ivProfileVip = ivProfileVip;
    this.layoutGift = layoutGift;
    this.layoutGold = layoutGold;
    this.layoutTurntable = layoutTurntable;
    this.layoutUser = layoutUser;
    this.layoutVip = layoutVip;
    this.layoutVipTitle = layoutVipTitle;
    this.ryHistory = ryHistory;
    this.tvContentGift = tvContentGift;
    this.tvContentTurntable = tvContentTurntable;
    this.tvGoldBuy = tvGoldBuy;
    this.tvGoldDesc = tvGoldDesc;
    this.tvGoldTitle = tvGoldTitle;
    this.tvLabGift = tvLabGift;
    this.tvLabTurntable = tvLabTurntable;
    this.tvVipDesc = tvVipDesc;
    this.tvVipOpen = tvVipOpen;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout root, and bind needs the root. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, which the error message below names.
    int id;
    // Each step sets id first, then searches beneath rootView; the first null result breaks out,
    // so later ids are never looked up. For example, if avatar is found but item_auto_buy is not,
    // id is left at R.id.item_auto_buy when control reaches the throw.
    missingId: {
      id = R.id.avatar;
      RoundPathImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_auto_buy;
      CommentItemView itemAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoBuy == null) {
        break missingId;
      }

      id = R.id.item_follow;
      CommentItemView itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_watch_history;
      CommentItemView itemWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchHistory == null) {
        break missingId;
      }

      id = R.id.iv_lab_gift;
      ImageView ivLabGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLabGift == null) {
        break missingId;
      }

      id = R.id.iv_lab_turntable;
      ImageView ivLabTurntable = ViewBindings.findChildViewById(rootView, id);
      if (ivLabTurntable == null) {
        break missingId;
      }

      id = R.id.iv_menu_feedback;
      ImageView ivMenuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFeedback == null) {
        break missingId;
      }

      id = R.id.iv_menu_setting;
      ImageView ivMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSetting == null) {
        break missingId;
      }

      id = R.id.iv_profile_vip;
      ImageView ivProfileVip = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVip == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      ConstraintLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      ConstraintLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layout_turntable;
      ConstraintLayout layoutTurntable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurntable == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layout_vip_title;
      LinearLayout layoutVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTitle == null) {
        break missingId;
      }

      id = R.id.ry_history;
      RecyclerView ryHistory = ViewBindings.findChildViewById(rootView, id);
      if (ryHistory == null) {
        break missingId;
      }

      id = R.id.tv_content_gift;
      TextView tvContentGift = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGift == null) {
        break missingId;
      }

      id = R.id.tv_content_turntable;
      TextView tvContentTurntable = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTurntable == null) {
        break missingId;
      }

      id = R.id.tv_gold_buy;
      TextView tvGoldBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBuy == null) {
        break missingId;
      }

      id = R.id.tv_gold_desc;
      TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_lab_gift;
      TextView tvLabGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLabGift == null) {
        break missingId;
      }

      id = R.id.tv_lab_turntable;
      TextView tvLabTurntable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabTurntable == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The root is cast here, so a layout whose
      // root is not a ConstraintLayout fails with a ClassCastException instead of the missing-id
      // error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, avatar, itemAutoBuy, itemFollow,
          itemWatchHistory, ivLabGift, ivLabTurntable, ivMenuFeedback, ivMenuSetting, ivProfileVip,
          layoutGift, layoutGold, layoutTurntable, layoutUser, layoutVip, layoutVipTitle, ryHistory,
          tvContentGift, tvContentTurntable, tvGoldBuy, tvGoldDesc, tvGoldTitle, tvLabGift,
          tvLabTurntable, tvVipDesc, tvVipOpen, userName);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps every @NonNull field
    // of the class non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
