/*
 * Binds empty_view, an image and a text inside a ConstraintLayout root that is exposed twice, as
 * rootView and as emptyView. inflate creates the tree and calls bind. bind finds empty_iv and
 * empty_tv by id in that order, throws on the first missing one, and reuses the root for
 * emptyView.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  public EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_iv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since the child search does not cover the root
      // itself. This cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new EmptyViewBinding((ConstraintLayout) rootView, emptyIv, emptyTv, emptyView);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/empty_tv"
    // when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
