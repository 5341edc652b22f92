/*
 * Declares the data-binding class for fragment_search_input, exposing its search bar, back and
 * cancel controls, result list and two included sub-layouts, plus a SearchListViewModel slot.
 * Every inflate and bind overload ends in ViewDataBinding, passing either the caller's component
 * or DataBindingUtil's default, and the library returns the concrete subclass that fills the
 * fields. The view model is written only through the abstract setViewModel, so getViewModel
 * returns whatever the subclass last stored, or null before that.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovan.film.R;
import com.obvovan.film.ui.main.SearchListViewModel;
import com.obvovan.film.view.CustomSearchView;

public abstract class FragmentSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final CustomSearchView searchBar;

  @NonNull
  public final TextView searchCancel;

  /**
   * This included layout is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final ViewSearchDefultBinding searchDefult;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ViewSearchNotResultBinding searchNotResult;

  /**
   * setVariable in the subclass routes BR.viewModel to setViewModel, which writes this field.
   */
  @Bindable
  protected SearchListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it;
   * the other arguments are stored unchanged in the final fields.
   */
  public FragmentSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, ConstraintLayout search,
      CustomSearchView searchBar, TextView searchCancel, ViewSearchDefultBinding searchDefult,
      RecyclerView searchList, ViewSearchNotResultBinding searchNotResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.search = search;
    this.searchBar = searchBar;
    this.searchCancel = searchCancel;
    this.searchDefult = searchDefult;
    this.searchList = searchList;
    this.searchNotResult = searchNotResult;
  }

  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads take no component argument and pass DataBindingUtil.getDefaultComponent(),
    // so they act like the deprecated ones called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentSearchInputBinding>inflateInternal(inflater, R.layout.fragment_search_input, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchInputBinding>inflateInternal(inflater, R.layout.fragment_search_input, root, attachToRoot, component);
  }

  public static FragmentSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id through the library, which is why the
    // result is cast to this type.
    return (FragmentSearchInputBinding)bind(component, view, R.layout.fragment_search_input);
  }
}
