/*
 * Binds the view_search_defult layout, a NestedScrollView holding a FlowLayout, a search-history
 * RelativeLayout, a RecyclerView and a TextView. inflate creates the tree and bind resolves four
 * children by id, flTab, rlSearchHistory, ry_hot_full and tvDeleteSearch, while nsvRoot is the
 * root itself. If any lookup fails, later ids are skipped and the exception reports the failing
 * one.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.base.widget.FlowLayout;
import com.obvovan.film.R;

public final class ViewSearchDefultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flTab;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final RecyclerView ryHotFull;

  @NonNull
  public final TextView tvDeleteSearch;

  public ViewSearchDefultBinding(@NonNull NestedScrollView rootView, @NonNull FlowLayout flTab,
      @NonNull NestedScrollView nsvRoot, @NonNull RelativeLayout rlSearchHistory,
      @NonNull RecyclerView ryHotFull, @NonNull TextView tvDeleteSearch) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.nsvRoot = nsvRoot;
    this.rlSearchHistory = rlSearchHistory;
    this.ryHotFull = ryHotFull;
    this.tvDeleteSearch = tvDeleteSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchDefultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_search_defult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchDefultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flTab is checked before the root is cast, so a missing FlowLayout is reported even if the
      // root has the wrong type.
      id = R.id.flTab;
      FlowLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      // nsvRoot is the root cast to NestedScrollView, so nsvRoot and rootView point at the same
      // scroll view. A root of another type throws ClassCastException here.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rlSearchHistory;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.ry_hot_full;
      // The lookup matches by id only. A view of another class under ry_hot_full throws
      // ClassCastException at this assignment.
      RecyclerView ryHotFull = ViewBindings.findChildViewById(rootView, id);
      if (ryHotFull == null) {
        break missingId;
      }

      id = R.id.tvDeleteSearch;
      TextView tvDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSearch == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and nsvRoot, so scrolling either field moves the
      // same view.
      return new ViewSearchDefultBinding((NestedScrollView) rootView, flTab, nsvRoot,
          rlSearchHistory, ryHotFull, tvDeleteSearch);
    }
    // id holds the id of the lookup that returned null. For example, if only tvDeleteSearch is
    // absent, the first three checks pass and the message names tvDeleteSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
