/*
 * Wraps the search_view_bar layout so callers get typed references to its ConstraintLayout root
 * and its search_bar_main row instead of looking views up by id. Both inflate overloads lead into
 * bind, which checks that the one required child exists and then builds the holder. A layout
 * without that child fails at once with an exception naming the missing id.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class SearchViewBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout searchBarMain;

  public SearchViewBarBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build matching layout params for the
    // root, while attaching is done by hand below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_bar_main;
      LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new SearchViewBarBinding((ConstraintLayout) rootView, searchBarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
