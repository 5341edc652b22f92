/*
 * Binds dg_layout_delete_confirm, whose ConstraintLayout root is also exposed as clTrack, together
 * with a nested ConstraintLayout and three TextViews. inflate creates the tree and calls bind.
 * bind takes the root as clTrack, looks up the other four views by id in order, and throws on the
 * first one missing.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class DgLayoutDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clTrack;

  @NonNull
  public final ConstraintLayout rlTrack;

  @NonNull
  public final TextView tvNextSay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrack;

  public DgLayoutDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrack, @NonNull ConstraintLayout rlTrack,
      @NonNull TextView tvNextSay, @NonNull TextView tvTitle, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.clTrack = clTrack;
    this.rlTrack = rlTrack;
    this.tvNextSay = tvNextSay;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgLayoutDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgLayoutDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dg_layout_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgLayoutDeleteConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only the root's descendants and would not match the root's own id. The cast throws
      // ClassCastException for a non-ConstraintLayout root before any lookup runs.
      ConstraintLayout clTrack = (ConstraintLayout) rootView;

      id = R.id.rlTrack;
      ConstraintLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      id = R.id.tvNextSay;
      TextView tvNextSay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      return new DgLayoutDeleteConfirmBinding((ConstraintLayout) rootView, clTrack, rlTrack,
          tvNextSay, tvTitle, tvTrack);
    }
    // If tv_title is missing, id is still R.id.tv_title here, so the message names tv_title even
    // if tvTrack is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
