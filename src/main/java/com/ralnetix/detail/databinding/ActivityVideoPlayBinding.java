/*
 * Holds typed references to the views of the activity_video_play layout. inflate creates the
 * layout without attaching it, optionally adds it to a parent, then hands it to bind. bind finds
 * each required child by ID and throws on the first one absent. The nested video info child is
 * wrapped by its own binding class.
 */
package com.ralnetix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;
import com.evnora.module_videoinfo.databinding.ActivityVideoinfoBinding;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * videoInfo 视频信息容器
   */
  @NonNull
  public final ActivityVideoinfoBinding videoInfoContainer;

  @NonNull
  public final FrameLayout videoPlayContainer;

  public ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityVideoinfoBinding videoInfoContainer,
      @NonNull FrameLayout videoPlayContainer) {
    this.rootView = rootView;
    this.videoInfoContainer = videoInfoContainer;
    this.videoPlayContainer = videoPlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, so bind sees the
    // right view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's ID,
    // which the exception below names.
    missingId: {
      id = R.id.videoInfoContainer;
      View videoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoContainer == null) {
        break missingId;
      }
      ActivityVideoinfoBinding videoInfoContainerBinding = ActivityVideoinfoBinding.bind(videoInfoContainer);

      id = R.id.videoPlayContainer;
      FrameLayout videoPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, videoInfoContainerBinding,
          videoPlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
