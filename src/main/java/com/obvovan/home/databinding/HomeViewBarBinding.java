/*
 * Binds the home_view_bar layout: a ConstraintLayout root with a single LinearLayout child. The
 * inflate methods create the tree and call bind, which looks up the one child and throws, naming
 * its id, if it is absent.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.home.R;

@SuppressWarnings("unchecked")
public final class HomeViewBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout searchBarMain;

  /**
   * Stores the root and child as given; bind is what checks that the child exists.
   */
  public HomeViewBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout searchBarMain) {
    this.rootView = rootView;
    this.searchBarMain = searchBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually only when asked; that step needs a non-null parent.
   */
  @NonNull
  public static HomeViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labeled block; the check throws directly.
   */
  @NonNull
  public static HomeViewBarBinding bind(@NonNull View rootView) {
    int id = R.id.search_bar_main;
    LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
    if (searchBarMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the child is found; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new HomeViewBarBinding((ConstraintLayout) rootView, searchBarMain);
  }
}
