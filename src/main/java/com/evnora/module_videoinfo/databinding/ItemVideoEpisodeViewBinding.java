/*
 * Binds item_video_episode_view, a ConstraintLayout root containing an image view and a text view,
 * and exposes the root under two fields. inflate builds the tree and hands it to bind. bind looks
 * up the two children and throws with the missing id's name if either is absent.
 */
package com.evnora.module_videoinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnora.module_videoinfo.R;

public final class ItemVideoEpisodeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same view as rootLayout, filled from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutEpisodeRoot;

  @NonNull
  public final ImageView videoLocked;

  @NonNull
  public final TextView videoTitle;

  public ItemVideoEpisodeViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutEpisodeRoot, @NonNull ImageView videoLocked,
      @NonNull TextView videoTitle) {
    this.rootLayout = rootLayout;
    this.layoutEpisodeRoot = layoutEpisodeRoot;
    this.videoLocked = videoLocked;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind always sees this layout's
    // root; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_video_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEpisodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before id is first assigned, which works because no break can happen until a lookup
      // has set id; a root of another type throws ClassCastException.
      ConstraintLayout layoutEpisodeRoot = (ConstraintLayout) rootView;

      // videoLocked is checked before videoTitle, so when both are absent only videoLocked is
      // reported.
      id = R.id.videoLocked;
      ImageView videoLocked = ViewBindings.findChildViewById(rootView, id);
      if (videoLocked == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ItemVideoEpisodeViewBinding((ConstraintLayout) rootView, layoutEpisodeRoot,
          videoLocked, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
