/*
 * Declares the data-binding class for fragment_search_tab, a collapsing app-bar screen with class,
 * category, year and tag lists, a pinned toolbar, a result list, an included error layout and an
 * error container. Each field is final and set once by the constructor from views that the
 * concrete subclass resolves. All inflate and bind overloads end in ViewDataBinding with either a
 * supplied component or DataBindingUtil's default. The view model is stored only through the
 * abstract setViewModel.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovan.film.R;
import com.obvovan.film.ui.main.SearchListViewModel;
import com.obvovan.film.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTitleView;

  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout homeErrorContainer;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout lyInclude;

  @NonNull
  public final ConstraintLayout lyTop;

  @NonNull
  public final RecyclerView mostTagView;

  @NonNull
  public final CoordinatorLayout search;

  @NonNull
  public final CustomToolbar searchCatePinBar;

  @NonNull
  public final RecyclerView searchList;

  /**
   * This included layout is held as its binding object; the subclass builds it with
   * LayoutSearchErrorResultBinding.bind on the included root.
   */
  @NonNull
  public final LayoutSearchErrorResultBinding searchNotResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView yearRecyclerView;

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it; setVariable reaches
   * that setter through BR.viewModel.
   */
  @Bindable
  protected SearchListViewModel mViewModel;

  /**
   * The parameter order must match the order of the subclass's arguments. Many parameters share a
   * type, so a swap would still compile but bind the wrong view; for example, classRecyclerView,
   * categoryRecyclerView, yearRecyclerView and mostTagView are all RecyclerView.
   */
  public FragmentSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView categoryRecyclerView, TextView categoryTitleView,
      RecyclerView classRecyclerView, CollapsingToolbarLayout collapseToolbar,
      FrameLayout homeErrorContainer, ImageView imgScrollTop, ImageView ivBack,
      LinearLayout layoutCategory, LinearLayout layoutSearch, RelativeLayout lyInclude,
      ConstraintLayout lyTop, RecyclerView mostTagView, CoordinatorLayout search,
      CustomToolbar searchCatePinBar, RecyclerView searchList,
      LayoutSearchErrorResultBinding searchNotResult, TextView tvSearch,
      RecyclerView yearRecyclerView) {
    // _localFieldCount is passed on so the base class can size its tracking of observed fields;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitleView = categoryTitleView;
    this.classRecyclerView = classRecyclerView;
    this.collapseToolbar = collapseToolbar;
    this.homeErrorContainer = homeErrorContainer;
    this.imgScrollTop = imgScrollTop;
    this.ivBack = ivBack;
    this.layoutCategory = layoutCategory;
    this.layoutSearch = layoutSearch;
    this.lyInclude = lyInclude;
    this.lyTop = lyTop;
    this.mostTagView = mostTagView;
    this.search = search;
    this.searchCatePinBar = searchCatePinBar;
    this.searchList = searchList;
    this.searchNotResult = searchNotResult;
    this.tvSearch = tvSearch;
    this.yearRecyclerView = yearRecyclerView;
  }

  /**
   * The subclass implements this, and getViewModel returns whatever it last stored, or null before
   * any call.
   */
  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it is the same as the deprecated four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<FragmentSearchTabBinding>inflateInternal(inflater, R.layout.fragment_search_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_tab and returns the binding the library
    // maps to that layout, typed here as FragmentSearchTabBinding.
    return ViewDataBinding.<FragmentSearchTabBinding>inflateInternal(inflater, R.layout.fragment_search_tab, root, attachToRoot, component);
  }

  public static FragmentSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves R.layout.fragment_search_tab to this binding's
    // subclass.
    return (FragmentSearchTabBinding)bind(component, view, R.layout.fragment_search_tab);
  }
}
