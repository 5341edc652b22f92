/*
 * Holds typed references to the views of the fragment_storyhistory layout together with a bindable
 * HistoryViewModel, and leaves storing that view model to a concrete subclass. Every static
 * inflate and bind method ends in ViewDataBinding. Each passes either the caller's component or
 * DataBindingUtil's default component, then returns the binding that comes back. A caller first
 * inflates or binds, then calls setViewModel. getViewModel only hands back whatever the subclass
 * last put in mViewModel.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetix.profile.R;
import com.ralnetix.profile.history.HistoryViewModel;

public abstract class FragmentStoryhistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadAnim;

  @NonNull
  public final FrameLayout commten;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAssists1;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The subclass passes views it has already located, in this fixed order. Swapping two arguments
   * of the same type, such as the three ConstraintLayouts or three TextViews, would still compile
   * but would point the fields at the wrong views.
   */
  public FragmentStoryhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, ConstraintLayout clHead, ConstraintLayout clHeadAnim,
      FrameLayout commten, RecyclerView historyList, ImageView ivBack, ImageView ivDelete,
      TextView tvAssists1, TextView tvClearAll, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable local fields it must track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.clHead = clHead;
    this.clHeadAnim = clHeadAnim;
    this.commten = commten;
    this.historyList = historyList;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvAssists1 = tvAssists1;
    this.tvClearAll = tvClearAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoryhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryhistoryBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types inflateInternal's result as this class for
    // R.layout.fragment_storyhistory.
    return ViewDataBinding.<FragmentStoryhistoryBinding>inflateInternal(inflater, R.layout.fragment_storyhistory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent layout params.
    return ViewDataBinding.<FragmentStoryhistoryBinding>inflateInternal(inflater, R.layout.fragment_storyhistory, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.fragment_storyhistory; the cast assumes it
    // maps to this type.
    return (FragmentStoryhistoryBinding)bind(component, view, R.layout.fragment_storyhistory);
  }
}
