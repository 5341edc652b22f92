/*
 * Declares the data-binding form of the follow screen layout: nine view references, a
 * ShowFollowModel variable, and static factories that build a binding from
 * R.layout.fragment_showfollow or from an already inflated view. The class is abstract because
 * setViewModel has no body here; a subclass decides what storing the model does. Every inflate
 * overload narrows to inflateInternal, and both bind overloads narrow to ViewDataBinding.bind.
 * They fill in DataBindingUtil's default component when the caller gives none.
 */
package com.ralnetix.profile.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetix.profile.R;
import com.ralnetix.profile.follow.ShowFollowModel;

public abstract class FragmentShowfollowBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can assign it; read back by getViewModel, and null
   * until a model is set.
   */
  @Bindable
  protected ShowFollowModel mViewModel;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout commten;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already found by the caller and the number of observed local fields, which
   * ViewDataBinding keeps for its field observers.
   */
  public FragmentShowfollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, FrameLayout commten, RecyclerView historyList, ImageView ivAllChoose,
      ImageView ivBack, ImageView ivDelete, LinearLayout llEdit, TextView tvEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.commten = commten;
    this.historyList = historyList;
    this.ivAllChoose = ivAllChoose;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llEdit = llEdit;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShowFollowModel viewModel);

  @Nullable
  public ShowFollowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowfollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding for its
    // root, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShowfollowBinding>inflateInternal(inflater, R.layout.fragment_showfollow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShowfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowfollowBinding>inflateInternal(inflater, R.layout.fragment_showfollow, null, false, component);
  }

  public static FragmentShowfollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowfollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_showfollow; ViewDataBinding.bind
    // receives that layout id to choose the binding.
    return (FragmentShowfollowBinding)bind(component, view, R.layout.fragment_showfollow);
  }
}
