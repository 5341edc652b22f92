/*
 * Holds typed references to the views of one item_video_collection_view layout: an image and a
 * text child under a ConstraintLayout root. inflate creates it unattached, optionally adds it to a
 * parent, and bind resolves both children, throwing with the resource name of the first one
 * missing.
 */
package com.ralnetix.detail.databinding;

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

import com.ralnetix.detail.R;

public final class ItemVideoCollectionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutCollectionRoot;

  @NonNull
  public final ImageView videoLocked;

  @NonNull
  public final TextView videoTitle;

  public ItemVideoCollectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCollectionRoot, @NonNull ImageView videoLocked,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.layoutCollectionRoot = layoutCollectionRoot;
    this.videoLocked = videoLocked;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent generate the root's layout params without
    // adding it; the boolean below decides whether to add it.
    View root = inflater.inflate(R.layout.item_video_collection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException before any child is checked.
      ConstraintLayout layoutCollectionRoot = (ConstraintLayout) rootView;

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

      return new ItemVideoCollectionViewBinding((ConstraintLayout) rootView,
          layoutCollectionRoot, videoLocked, videoTitle);
    }
    // getResourceName turns the recorded ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
