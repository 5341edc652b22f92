/*
 * Inflates the feedback layout and binds its ConstraintLayout root with four views by id:
 * include2, ivFlag1, the rlEmail RelativeLayout and the tvEmail TextView. inflate builds the tree,
 * attaches it only on request, then delegates to bind. bind checks the four ids in turn and throws
 * a NullPointerException with the resource name of the first one it does not find.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

/**
 * All view fields are final and assigned once by the constructor, so a binding keeps pointing at
 * the views of the tree it was built from.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View include2;

  @NonNull
  public final ImageView ivFlag1;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final TextView tvEmail;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View include2,
      @NonNull ImageView ivFlag1, @NonNull RelativeLayout rlEmail, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.include2 = include2;
    this.ivFlag1 = ivFlag1;
    this.rlEmail = rlEmail;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.ivFlag1;
      ImageView ivFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag1 == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree with another root type fails here with a
      // ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, include2, ivFlag1, rlEmail,
          tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
