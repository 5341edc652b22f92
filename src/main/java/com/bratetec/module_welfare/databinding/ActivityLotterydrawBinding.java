/*
 * Gives typed access to the views of the activity_lotterydraw layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up eight required child views by id in a fixed order and wraps them, with the root, in one
 * holder of final fields. If any child is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a caller gets either every field filled or no object at all.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;
import com.bratetec.module_welfare.weight.newlottery.LotteryView;

/**
 * All fields are public and final and are set once by the constructor. The constructor checks
 * nothing itself, so bind is the path that makes sure each view was found.
 */
public final class ActivityLotterydrawBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView btnPlayGame;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LotteryView lvGame;

  @NonNull
  public final TextView tvLotteryDes;

  @NonNull
  public final TextView tvLotteryDesFlag;

  @NonNull
  public final TextView tvLotteryDrawNum;

  public ActivityLotterydrawBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnPlayGame, @NonNull FrameLayout error, @NonNull ImageView imageView2,
      @NonNull ImageView ivBack, @NonNull LotteryView lvGame, @NonNull TextView tvLotteryDes,
      @NonNull TextView tvLotteryDesFlag, @NonNull TextView tvLotteryDrawNum) {
    this.rootView = rootView;
    this.btnPlayGame = btnPlayGame;
    this.error = error;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.lvGame = lvGame;
    this.tvLotteryDes = tvLotteryDes;
    this.tvLotteryDesFlag = tvLotteryDesFlag;
    this.tvLotteryDrawNum = tvLotteryDrawNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotterydrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotterydrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself. The parent, when given, only
    // supplies layout params, and attaching is done by addView below. With attachToParent true the
    // parent must be non-null for that addView call.
    View root = inflater.inflate(R.layout.activity_lotterydraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotterydrawBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if btnPlayGame and error exist but
      // imageView2 does not, the block is left with id equal to R.id.imageView2, and the views
      // after it are never searched.
      id = R.id.btnPlayGame;
      ImageView btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lvGame;
      // findChildViewById is generic, so its result is cast to LotteryView at this assignment. A
      // view of another type under this id throws ClassCastException here rather than counting as
      // missing.
      LotteryView lvGame = ViewBindings.findChildViewById(rootView, id);
      if (lvGame == null) {
        break missingId;
      }

      id = R.id.tvLotteryDes;
      TextView tvLotteryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDes == null) {
        break missingId;
      }

      id = R.id.tvLotteryDesFlag;
      TextView tvLotteryDesFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDesFlag == null) {
        break missingId;
      }

      id = R.id.tvLotteryDrawNum;
      TextView tvLotteryDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDrawNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails with
      // ClassCastException here.
      return new ActivityLotterydrawBinding((NestedScrollView) rootView, btnPlayGame, error,
          imageView2, ivBack, lvGame, tvLotteryDes, tvLotteryDesFlag, tvLotteryDrawNum);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns that numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
