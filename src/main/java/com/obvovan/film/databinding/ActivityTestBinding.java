/*
 * Wraps the activity_test layout, a LinearLayout root holding an AutoScrollViewPager with id
 * example_vp. inflate creates the tree and defers to bind, which looks up the pager and throws at
 * once if it is absent.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;
import com.obvovan.film.stack.AutoScrollViewPager;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoScrollViewPager exampleVp;

  public ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScrollViewPager exampleVp) {
    this.rootView = rootView;
    this.exampleVp = exampleVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return and reach the error path with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.example_vp;
      AutoScrollViewPager exampleVp = ViewBindings.findChildViewById(rootView, id);
      if (exampleVp == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, exampleVp);
    }
    // getResourceName returns the full name, for example com.obvovan.film:id/example_vp, so the
    // exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
