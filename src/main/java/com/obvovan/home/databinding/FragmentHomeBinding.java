/*
 * Abstract data binding for the fragment_home layout that exposes the layout's views as final
 * fields, plus a bindable HomeViewModel. The constructor only stores the views it is handed, and
 * the subclass resolves them. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home. bind goes through
 * ViewDataBinding.bind with the same layout id, so the registered mapper picks the concrete class
 * from the root's tag.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvovan.home.R;
import com.obvovan.home.ui.main.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout homeComp;

  @NonNull
  public final FrameLayout homeErrorContainer;

  @NonNull
  public final SwipeRefreshLayout homeSwipeView;

  @NonNull
  public final ImageView ivHomeTop;

  @NonNull
  public final ImageView ivHomeTopBg;

  @NonNull
  public final ImageView ivLabGift;

  @NonNull
  public final ImageView ivLabTurntable;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutTurntable;

  @NonNull
  public final ConstraintLayout lyInclude;

  @NonNull
  public final NestedScrollView nscHome;

  @NonNull
  public final ConstraintLayout rlHomeTop;

  @NonNull
  public final LinearLayout searchBarMain;

  @NonNull
  public final TextView tvContentGift;

  @NonNull
  public final TextView tvContentTurntable;

  @NonNull
  public final TextView tvLabGift;

  @NonNull
  public final TextView tvLabTurntable;

  @NonNull
  public final TextView tvSearch;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must already be resolved
   * from the inflated layout and are stored as given.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout bannerContainer, LinearLayout homeComp,
      FrameLayout homeErrorContainer, SwipeRefreshLayout homeSwipeView, ImageView ivHomeTop,
      ImageView ivHomeTopBg, ImageView ivLabGift, ImageView ivLabTurntable, ImageView ivSearch,
      ImageView ivWatch, ConstraintLayout layoutGift, ConstraintLayout layoutTurntable,
      ConstraintLayout lyInclude, NestedScrollView nscHome, ConstraintLayout rlHomeTop,
      LinearLayout searchBarMain, TextView tvContentGift, TextView tvContentTurntable,
      TextView tvLabGift, TextView tvLabTurntable, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.homeComp = homeComp;
    this.homeErrorContainer = homeErrorContainer;
    this.homeSwipeView = homeSwipeView;
    this.ivHomeTop = ivHomeTop;
    this.ivHomeTopBg = ivHomeTopBg;
    this.ivLabGift = ivLabGift;
    this.ivLabTurntable = ivLabTurntable;
    this.ivSearch = ivSearch;
    this.ivWatch = ivWatch;
    this.layoutGift = layoutGift;
    this.layoutTurntable = layoutTurntable;
    this.lyInclude = lyInclude;
    this.nscHome = nscHome;
    this.rlHomeTop = rlHomeTop;
    this.searchBarMain = searchBarMain;
    this.tvContentGift = tvContentGift;
    this.tvContentTurntable = tvContentTurntable;
    this.tvLabGift = tvLabGift;
    this.tvLabTurntable = tvLabTurntable;
    this.tvSearch = tvSearch;
  }

  /**
   * Subclasses store the model; getViewModel returns whatever was last set, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and passes no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and resolves the binding through the registered
    // mappers, which check the root's tag.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; its tag must match what the mapper expects, or the
    // mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a FragmentHomeBinding for this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
