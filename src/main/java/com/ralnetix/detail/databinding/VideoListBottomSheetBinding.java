/*
 * Wraps the video_list_bottom_sheet layout's view tree, giving typed fields for its close images,
 * content container, two RecyclerViews and title. inflate builds the tree and hands its root to
 * bind. bind finds each child by id in order and either builds the binding or throws, naming the
 * first missing id. The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;

public final class VideoListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeV;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Only the reference is stored: nothing here sets an adapter or layout manager on either
   * RecyclerView, so the caller must set both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvVideoNumber;

  @NonNull
  public final TextView title;

  public VideoListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView closeV,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvVideoNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.closeV = closeV;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.rvVideoNumber = rvVideoNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so the layout's own root is returned; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeV;
      ImageView closeV = ViewBindings.findChildViewById(rootView, id);
      if (closeV == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields: layout_content becomes layoutContent, and
      // rv_video_number becomes rvVideoNumber.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_video_number;
      RecyclerView rvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new VideoListBottomSheetBinding((ConstraintLayout) rootView, close, closeV,
          layoutContent, recyclerView, rvVideoNumber, title);
    }
    // The id left by the last lookup that ran names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
