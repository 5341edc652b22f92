/*
 * Binds the item_welfare_nomal layout to typed fields so callers reach the ConstraintLayout root
 * and its nine children without their own lookups. Both inflate overloads create the view tree and
 * hand its root to bind. bind resolves each child by ID in a fixed order and builds the holder
 * through the constructor. A root inflated elsewhere from the same layout can go to bind directly.
 * All fields are final and set once, so the binding keeps the views found at bind time.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;

public final class ItemWelfareNomalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAdPlay;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvOtherDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Stores the views as given with no lookup or check; bind is what ensures they all come from one
   * tree.
   */
  public ItemWelfareNomalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivAdPlay,
      @NonNull LinearLayout llStatus, @NonNull TextView tvGold, @NonNull TextView tvOtherDes,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAdPlay = ivAdPlay;
    this.llStatus = llStatus;
    this.tvGold = tvGold;
    this.tvOtherDes = tvOtherDes;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareNomalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching happens below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_welfare_nomal, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareNomalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both tvGold and tvTitle are absent, id still
      // holds tvGold's value when the break runs, so tvGold is named.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAdPlay;
      ImageView ivAdPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPlay == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvOtherDes;
      TextView tvOtherDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemWelfareNomalBinding((ConstraintLayout) rootView, imageView3, imageView4,
          ivAdPlay, llStatus, tvGold, tvOtherDes, tvStatus, tvTitle, tvTitleDes);
    }
    // Turns the ID left in id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
