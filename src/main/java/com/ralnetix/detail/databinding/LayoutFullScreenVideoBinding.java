/*
 * Holds typed references to the thirty views of the layout_full_screen_video layout, one of which
 * is the root again. bind runs 29 child lookups in a fixed order and stops at the first null,
 * throwing with that child's resource name. A layout edit that drops or renames any of these IDs
 * therefore fails on first bind rather than later at use. inflate creates the layout unattached,
 * optionally adds it to a parent, then calls bind.
 */
package com.ralnetix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class.
 */
public final class LayoutFullScreenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView follow;

  /**
   * A Guideline is a layout-only helper from ConstraintLayout, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView iconFollow;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivLabNumber;

  @NonNull
  public final ImageView ivLabSelect;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed only as View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View layoutBottomShade;

  @NonNull
  public final LinearLayout layoutFullscreen;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutVideoEdit;

  /**
   * Not looked up: bind assigns the root itself, so this and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutVideoRoot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mediaInfoCL;

  /**
   * A RelativeLayout, not an ImageView, so it holds child views rather than a drawable.
   */
  @NonNull
  public final RelativeLayout myThumb;

  /**
   * SeekBar subclasses ProgressBar, so this and loading share the progress API, but only this one
   * takes drag input.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ConstraintLayout rlForward;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Takes every view already resolved and does no checks itself, so direct callers must pass the
   * right non-null views in this order.
   */
  public LayoutFullScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBg, @NonNull TextView current, @NonNull TextView follow,
      @NonNull Guideline glHorizontal, @NonNull ImageView iconFollow, @NonNull ImageView ivForward,
      @NonNull ImageView ivFull, @NonNull ImageView ivLabNumber, @NonNull ImageView ivLabSelect,
      @NonNull ImageView ivSpeed, @NonNull ConstraintLayout layoutBottom,
      @NonNull View layoutBottomShade, @NonNull LinearLayout layoutFullscreen,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutVideoEdit,
      @NonNull ConstraintLayout layoutVideoRoot, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout mediaInfoCL, @NonNull RelativeLayout myThumb,
      @NonNull SeekBar progress, @NonNull ConstraintLayout rlForward,
      @NonNull RelativeLayout rlSpeed, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView textView, @NonNull ImageView topBg,
      @NonNull TextView total, @NonNull TextView tvForward, @NonNull TextView tvVideoNumber,
      @NonNull TextView tvVideoTitle) {
    // Assignment only; the fields are final and public, so the view set is fixed for the binding's
    // life.
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.current = current;
    this.follow = follow;
    this.glHorizontal = glHorizontal;
    this.iconFollow = iconFollow;
    this.ivForward = ivForward;
    this.ivFull = ivFull;
    this.ivLabNumber = ivLabNumber;
    this.ivLabSelect = ivLabSelect;
    this.ivSpeed = ivSpeed;
    this.layoutBottom = layoutBottom;
    this.layoutBottomShade = layoutBottomShade;
    this.layoutFullscreen = layoutFullscreen;
    this.layoutTop = layoutTop;
    this.layoutVideoEdit = layoutVideoEdit;
    this.layoutVideoRoot = layoutVideoRoot;
    this.loading = loading;
    this.mediaInfoCL = mediaInfoCL;
    this.myThumb = myThumb;
    this.progress = progress;
    this.rlForward = rlForward;
    this.rlSpeed = rlSpeed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.textView = textView;
    this.topBg = topBg;
    this.total = total;
    this.tvForward = tvForward;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and no attach, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static LayoutFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root gets layout params from it without being
    // added; addView below adds it only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported.
    int id;
    // Every failed lookup jumps past the return to the throw, with id left at the ID just tried.
    missingId: {
      id = R.id.bottomBg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.iconFollow;
      ImageView iconFollow = ViewBindings.findChildViewById(rootView, id);
      if (iconFollow == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      // Field names are camel-case forms of the XML IDs, so iv_full is exposed as ivFull; search
      // by either when renaming.
      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_lab_number;
      ImageView ivLabNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivLabNumber == null) {
        break missingId;
      }

      id = R.id.iv_lab_select;
      ImageView ivLabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLabSelect == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Looked up as a plain View, so the check is only for presence, not for a particular widget
      // type.
      id = R.id.layout_bottom_shade;
      View layoutBottomShade = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomShade == null) {
        break missingId;
      }

      id = R.id.layoutFullscreen;
      LinearLayout layoutFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullscreen == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_video_edit;
      ConstraintLayout layoutVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoEdit == null) {
        break missingId;
      }

      // Placed between lookups but needs none; the cast fails with ClassCastException, not the
      // missing-ID message, if the root type changes.
      ConstraintLayout layoutVideoRoot = (ConstraintLayout) rootView;

      // findChildViewById returns the type inferred from the variable, so a view of another class
      // with this ID fails at the assignment with ClassCastException rather than reaching the null
      // check.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mediaInfoCL;
      ConstraintLayout mediaInfoCL = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoCL == null) {
        break missingId;
      }

      id = R.id.myThumb;
      RelativeLayout myThumb = ViewBindings.findChildViewById(rootView, id);
      if (myThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlForward;
      ConstraintLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rlSpeed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 29 required children exist and only the
      // constructor call remains.
      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; swapping two views of
      // the same type, such as two ImageViews, would still compile.
      return new LayoutFullScreenVideoBinding((ConstraintLayout) rootView, bottomBg, current,
          follow, glHorizontal, iconFollow, ivForward, ivFull, ivLabNumber, ivLabSelect, ivSpeed,
          layoutBottom, layoutBottomShade, layoutFullscreen, layoutTop, layoutVideoEdit,
          layoutVideoRoot, loading, mediaInfoCL, myThumb, progress, rlForward, rlSpeed, start,
          surfaceContainer, textView, topBg, total, tvForward, tvVideoNumber, tvVideoTitle);
    }
    // For example, if every view up to tvForward exists but tv_video_number does not, id is
    // R.id.tv_video_number and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
