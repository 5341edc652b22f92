/*
 * Binds the item_prile_action_view layout, whose root is a LinearLayout, exposing two ImageViews,
 * two TextViews, a Switch and a plain View. inflate creates the tree and passes its root to bind.
 * bind resolves arrow, icon, leftTx, rightTx, switchBtn and viewLine in that order. All six must
 * exist: the first missing one stops the lookup, and its resource name goes into a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ItemPrileActionViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leftTx;

  @NonNull
  public final TextView rightTx;

  @NonNull
  public final Switch switchBtn;

  /**
   * Typed as View, so a view of any class under R.id.viewLine is accepted.
   */
  @NonNull
  public final View viewLine;

  public ItemPrileActionViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull TextView leftTx, @NonNull TextView rightTx,
      @NonNull Switch switchBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.leftTx = leftTx;
    this.rightTx = rightTx;
    this.switchBtn = switchBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other item
    // bindings.
    return rootView;
  }

  @NonNull
  public static ItemPrileActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrileActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches the root; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_prile_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrileActionViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leftTx;
      TextView leftTx = ViewBindings.findChildViewById(rootView, id);
      if (leftTx == null) {
        break missingId;
      }

      id = R.id.rightTx;
      TextView rightTx = ViewBindings.findChildViewById(rootView, id);
      if (rightTx == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // findChildViewById is generic, so a view under R.id.switchBtn that is not a Switch throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemPrileActionViewBinding((LinearLayout) rootView, arrow, icon, leftTx, rightTx,
          switchBtn, viewLine);
    }
    // Reached only by a break, with id still set to the child that was not found, for example
    // R.id.rightTx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
