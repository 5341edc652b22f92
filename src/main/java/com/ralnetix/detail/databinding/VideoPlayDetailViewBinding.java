/*
 * Wraps the video_play_detail_view layout, giving typed access to its FrameLayout frameVideo and
 * ImageView ivCover under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up both children by id and builds the binding only if both exist; otherwise it
 * throws, naming the missing one.
 */
package com.ralnetix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;

public final class VideoPlayDetailViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView ivCover;

  public VideoPlayDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideo, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is returned; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_play_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameVideo is checked first, so if both views are absent the message names frameVideo.
      id = R.id.frameVideo;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new VideoPlayDetailViewBinding((ConstraintLayout) rootView, frameVideo, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
