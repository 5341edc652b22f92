/*
 * Wraps the item_video_gold layout, a ConstraintLayout root with one required VideoGoldView child,
 * in a typed holder. inflate creates the views, and bind checks that single child, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;
import com.bratetec.module_welfare.weight.VideoGoldView;

public final class ItemVideoGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoGoldView videoGoldView;

  public ItemVideoGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoGoldView videoGoldView) {
    this.rootView = rootView;
    this.videoGoldView = videoGoldView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. addView below attaches it only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_video_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGoldBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, when the child is missing, the break leaves it pointing
    // at R.id.videoGoldView for the message below.
    int id;
    missingId: {
      id = R.id.videoGoldView;
      VideoGoldView videoGoldView = ViewBindings.findChildViewById(rootView, id);
      if (videoGoldView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemVideoGoldBinding((ConstraintLayout) rootView, videoGoldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
