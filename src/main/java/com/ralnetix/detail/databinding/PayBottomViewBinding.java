/*
 * Wraps the view tree of the pay_bottom_view layout in an object whose final fields hold typed
 * references to its named child views. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every required child
 * by id in a fixed order and constructs the binding only when all are present; otherwise it
 * throws, naming the first id it could not find. The root is cast to ConstraintLayout, so the
 * layout must have one at its top.
 */
package com.ralnetix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;

public final class PayBottomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In this layout checkBox is a platform Switch, not a CheckBox, so code typed for a CheckBox
   * cannot take it. Both are CompoundButton subclasses, which is where isChecked and setChecked
   * come from.
   */
  @NonNull
  public final Switch checkBox;

  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeV;

  @NonNull
  public final ConstraintLayout payOne;

  /**
   * payOneArrow is a TextView here, so it takes text or TextView drawables, not ImageView image
   * setters.
   */
  @NonNull
  public final TextView payOneArrow;

  @NonNull
  public final TextView payOneText;

  @NonNull
  public final TextView payVipText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rewardedption;

  /**
   * subscription is a ConstraintLayout container in this layout, so it has no setText.
   */
  @NonNull
  public final ConstraintLayout subscription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFree;

  public PayBottomViewBinding(@NonNull ConstraintLayout rootView, @NonNull Switch checkBox,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull TextView checkBoxText,
      @NonNull ConstraintLayout clParent, @NonNull ImageView close, @NonNull ImageView closeV,
      @NonNull ConstraintLayout payOne, @NonNull TextView payOneArrow, @NonNull TextView payOneText,
      @NonNull TextView payVipText, @NonNull TextView price,
      @NonNull ConstraintLayout rewardedption, @NonNull ConstraintLayout subscription,
      @NonNull TextView title, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.checkBoxText = checkBoxText;
    this.clParent = clParent;
    this.close = close;
    this.closeV = closeV;
    this.payOne = payOne;
    this.payOneArrow = payOneArrow;
    this.payOneText = payOneText;
    this.payVipText = payVipText;
    this.price = price;
    this.rewardedption = rewardedption;
    this.subscription = subscription;
    this.title = title;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; the parent, if any,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.pay_bottom_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the missing view's id for the
    // message below. The order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.checkBox;
      // The generic lookup result is cast to Switch on assignment; a view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      Switch checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      ConstraintLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeV;
      ImageView closeV = ViewBindings.findChildViewById(rootView, id);
      if (closeV == null) {
        break missingId;
      }

      id = R.id.payOne;
      ConstraintLayout payOne = ViewBindings.findChildViewById(rootView, id);
      if (payOne == null) {
        break missingId;
      }

      id = R.id.payOneArrow;
      TextView payOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (payOneArrow == null) {
        break missingId;
      }

      id = R.id.payOneText;
      TextView payOneText = ViewBindings.findChildViewById(rootView, id);
      if (payOneText == null) {
        break missingId;
      }

      id = R.id.payVipText;
      TextView payVipText = ViewBindings.findChildViewById(rootView, id);
      if (payVipText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rewardedption;
      ConstraintLayout rewardedption = ViewBindings.findChildViewById(rootView, id);
      if (rewardedption == null) {
        break missingId;
      }

      id = R.id.subscription;
      ConstraintLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all lookups succeed, so a
      // different root type fails here.
      return new PayBottomViewBinding((ConstraintLayout) rootView, checkBox, checkBoxLayout,
          checkBoxText, clParent, close, closeV, payOne, payOneArrow, payOneText, payVipText, price,
          rewardedption, subscription, title, tvFree);
    }
    // Turns the numeric id into its package:type/entry name so the error says which view is
    // missing, for example one ending in :id/payVipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
