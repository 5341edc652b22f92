/*
 * Declares the data-binding form of the poster_dialog layout, holding a close ImageView, the
 * dialog ConstraintLayout and a RoundedImageView. This class is abstract and cannot be created
 * directly. Its static methods go through ViewDataBinding, which inflates or binds the layout by
 * its id and returns the concrete binding for it. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvovan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PosterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final RoundedImageView img;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the three
   * views.
   */
  public PosterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ConstraintLayout dialog, RoundedImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dialog = dialog;
    this.img = img;
  }

  @NonNull
  public static PosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets ViewDataBinding inflate poster_dialog; unlike ViewBinding classes, the attachToRoot flag
   * is passed straight through.
   */
  @Deprecated
  @NonNull
  public static PosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosterDialogBinding>inflateInternal(inflater, R.layout.poster_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static PosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosterDialogBinding>inflateInternal(inflater, R.layout.poster_dialog, null, false, component);
  }

  public static PosterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view by layout id through ViewDataBinding and casts the result to this type.
   */
  @Deprecated
  public static PosterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosterDialogBinding)bind(component, view, R.layout.poster_dialog);
  }
}
