/*
 * Binds the discover full-screen video layout: ten children found by id (three text views, a
 * guideline, two image views, a RoundedImageView, a progress bar, an inner ConstraintLayout and a
 * frame) plus the root, which also fills layoutVideoRoot. Both inflate overloads detach first and
 * then call bind. bind checks the children in a fixed order and stops at the first missing one,
 * throwing with its resource name, so a binding exists only when every child was found.
 */
package com.obvovan.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.discover.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutDiscoverScreenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView follow;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is never drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView iconFollow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundedImageView ivVideoSmallShow;

  /**
   * Same object as rootView; no separate view is searched for under R.id.layoutVideoRoot.
   */
  @NonNull
  public final ConstraintLayout layoutVideoRoot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mediaInfoCL;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Argument order must match the call at the end of bind, where rootView and layoutVideoRoot
   * receive the same root.
   */
  public LayoutDiscoverScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView follow, @NonNull Guideline glHorizontal, @NonNull ImageView iconFollow,
      @NonNull ImageView ivCover, @NonNull RoundedImageView ivVideoSmallShow,
      @NonNull ConstraintLayout layoutVideoRoot, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout mediaInfoCL, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView tvInto, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.follow = follow;
    this.glHorizontal = glHorizontal;
    this.iconFollow = iconFollow;
    this.ivCover = ivCover;
    this.ivVideoSmallShow = ivVideoSmallShow;
    this.layoutVideoRoot = layoutVideoRoot;
    this.loading = loading;
    this.mediaInfoCL = mediaInfoCL;
    this.surfaceContainer = surfaceContainer;
    this.tvInto = tvInto;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_discover_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverScreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports: if both follow and
      // tv_video_name are absent, only follow is named.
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

      // This looks up R.id.ivCover, a different id from the R.id.iv_cover used by
      // ItemDiscoverVideoBinding, so a layout that uses only the other spelling fails at this
      // step.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_small_show;
      RoundedImageView ivVideoSmallShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSmallShow == null) {
        break missingId;
      }

      // The root is reused instead of found by id; this cast runs only after the first five
      // lookups succeed, and a root that is not a ConstraintLayout fails with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout layoutVideoRoot = (ConstraintLayout) rootView;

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

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new LayoutDiscoverScreenVideoBinding((ConstraintLayout) rootView, follow,
          glHorizontal, iconFollow, ivCover, ivVideoSmallShow, layoutVideoRoot, loading,
          mediaInfoCL, surfaceContainer, tvInto, tvVideoName);
    }
    // Reached only through a break; e.g. if follow through loading are present but mediaInfoCL is
    // absent, id holds R.id.mediaInfoCL and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
