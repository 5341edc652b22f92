/*
 * Wraps the view tree of the pay_bottom_horizontal_view layout in an object whose final fields
 * give direct, typed access to its named child views. Either inflate overload builds the tree from
 * the layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and calls the constructor only when all of them are
 * found; otherwise it throws, naming the first missing id. The layout's root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.ralnetix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.detail.R;

public final class PayBottomHorizontalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is filled from bind's lookup of the matching id, so through bind none can be
   * null: a missing view stops construction with an exception.
   */
  @NonNull
  public final TextView arrow;

  @NonNull
  public final AppCompatCheckBox checkBox;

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
  public final RelativeLayout llPrice;

  @NonNull
  public final ConstraintLayout payOne;

  @NonNull
  public final ImageView payOneArrow;

  @NonNull
  public final TextView payOneText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rewardedption;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyFlag;

  @NonNull
  public final TextView tvFree;

  /**
   * Assigns the references as given, with no lookup or null check; only bind enforces that every
   * view exists, so calling this directly skips that guarantee.
   */
  public PayBottomHorizontalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow, @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull TextView checkBoxText,
      @NonNull ConstraintLayout clParent, @NonNull ImageView close, @NonNull ImageView closeV,
      @NonNull RelativeLayout llPrice, @NonNull ConstraintLayout payOne,
      @NonNull ImageView payOneArrow, @NonNull TextView payOneText, @NonNull TextView price,
      @NonNull ConstraintLayout rewardedption, @NonNull TextView space,
      @NonNull TextView subscription, @NonNull TextView title, @NonNull TextView tvBuyFlag,
      @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.checkBoxText = checkBoxText;
    this.clParent = clParent;
    this.close = close;
    this.closeV = closeV;
    this.llPrice = llPrice;
    this.payOne = payOne;
    this.payOneArrow = payOneArrow;
    this.payOneText = payOneText;
    this.price = price;
    this.rewardedption = rewardedption;
    this.space = space;
    this.subscription = subscription;
    this.title = title;
    this.tvBuyFlag = tvBuyFlag;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBottomHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBottomHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and the separate addView call does the adding, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pay_bottom_horizontal_view, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBottomHorizontalViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and each failed lookup breaks out to the throw after this
    // block. The return inside runs only when every lookup has succeeded. Because the order is
    // fixed, if checkBox and price were both absent, the message would name checkBox.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns a generic type that is cast to the declared local type on
      // assignment, so a view with this id but of another class fails with ClassCastException
      // rather than reaching the missing-view message.
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llPrice;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.payOne;
      ConstraintLayout payOne = ViewBindings.findChildViewById(rootView, id);
      if (payOne == null) {
        break missingId;
      }

      id = R.id.payOneArrow;
      ImageView payOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (payOneArrow == null) {
        break missingId;
      }

      id = R.id.payOneText;
      TextView payOneText = ViewBindings.findChildViewById(rootView, id);
      if (payOneText == null) {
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

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource id is tv_buy_flag while the field is tvBuyFlag, so search the layout for the
      // underscored name.
      id = R.id.tv_buy_flag;
      TextView tvBuyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlag == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a layout whose root is not a
      // ConstraintLayout gets past every lookup and then fails here with ClassCastException.
      return new PayBottomHorizontalViewBinding((ConstraintLayout) rootView, arrow, checkBox,
          checkBoxLayout, checkBoxText, clParent, close, closeV, llPrice, payOne, payOneArrow,
          payOneText, price, rewardedption, space, subscription, title, tvBuyFlag, tvFree);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name; for a
    // missing price view the message ends in :id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
