/*
 * Inflates the play follow layout and binds only its ConstraintLayout root, since this binding
 * holds no child views. bind therefore performs no id lookups; it just checks the root for null
 * and casts it.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetix.profile.R;

public final class ActivityPlayFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPlayFollowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayFollowBinding bind(@NonNull View rootView) {
    // With nothing to look up, this null check is the only validation. A non-null root that is not
    // a ConstraintLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlayFollowBinding((ConstraintLayout) rootView);
  }
}
