/*
 * Binds the view_search_not_result layout, a NestedScrollView that wraps the rvEveyOneSearch
 * RecyclerView. inflate builds the tree and bind looks up that list, exposing the root both as
 * rootView and as nsNoResult. If the list is missing, bind throws an exception naming its id.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class ViewSearchNotResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nsNoResult;

  @NonNull
  public final RecyclerView rvEveyOneSearch;

  public ViewSearchNotResultBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsNoResult, @NonNull RecyclerView rvEveyOneSearch) {
    this.rootView = rootView;
    this.nsNoResult = nsNoResult;
    this.rvEveyOneSearch = rvEveyOneSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps attachment under the caller's control;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_search_not_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNotResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the only lookup, so a root that is not a NestedScrollView throws
      // ClassCastException even when the list is present.
      NestedScrollView nsNoResult = (NestedScrollView) rootView;

      id = R.id.rvEveyOneSearch;
      // The search covers the root's descendants. A view with this id outside the inflated tree
      // does not satisfy the check.
      RecyclerView rvEveyOneSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvEveyOneSearch == null) {
        break missingId;
      }

      return new ViewSearchNotResultBinding((NestedScrollView) rootView, nsNoResult,
          rvEveyOneSearch);
    }
    // Only the rvEveyOneSearch lookup can break here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
