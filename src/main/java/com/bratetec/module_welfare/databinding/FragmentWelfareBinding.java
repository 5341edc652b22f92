/*
 * Holds typed references to every view that bind requires in the fragment_welfare layout, which is
 * rooted at a ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind, which finds twenty-one child views by id in a fixed order. Seven of them, itemSign1 to
 * itemSign7, are each wrapped at once in their own ItemWelfareSignBinding, so the holder exposes
 * those rows as nested bindings rather than raw views. The first absent id aborts the whole bind
 * with a NullPointerException naming it, so no partly filled holder is returned.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;

/**
 * All fields are public and final and are filled once through the constructor. The seven itemSign
 * fields hold bindings of included rows, so the views inside those rows are reached through the
 * nested bindings rather than from this class.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the view with id itemSign1; the six fields that follow repeat this for itemSign2 to
   * itemSign7.
   */
  @NonNull
  public final ItemWelfareSignBinding itemSign1;

  @NonNull
  public final ItemWelfareSignBinding itemSign2;

  @NonNull
  public final ItemWelfareSignBinding itemSign3;

  @NonNull
  public final ItemWelfareSignBinding itemSign4;

  @NonNull
  public final ItemWelfareSignBinding itemSign5;

  @NonNull
  public final ItemWelfareSignBinding itemSign6;

  @NonNull
  public final ItemWelfareSignBinding itemSign7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsvWelfareInfo;

  /**
   * Only the RecyclerView itself is held here; no adapter or layout manager is set, so the code
   * using this holder has to supply them.
   */
  @NonNull
  public final RecyclerView rvDayWelfare;

  @NonNull
  public final RecyclerView rvSignDay;

  @NonNull
  public final RecyclerView rvVideoGold;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDaySign;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Takes the root and all twenty-one parts in declaration order and stores them unchanged.
   * Calling it directly skips the id checks that bind performs, so each argument must already be
   * non-null.
   */
  public FragmentWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSign,
      @NonNull CardView cardView2, @NonNull FrameLayout error, @NonNull ImageView imageView,
      @NonNull ItemWelfareSignBinding itemSign1, @NonNull ItemWelfareSignBinding itemSign2,
      @NonNull ItemWelfareSignBinding itemSign3, @NonNull ItemWelfareSignBinding itemSign4,
      @NonNull ItemWelfareSignBinding itemSign5, @NonNull ItemWelfareSignBinding itemSign6,
      @NonNull ItemWelfareSignBinding itemSign7, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nsvWelfareInfo, @NonNull RecyclerView rvDayWelfare,
      @NonNull RecyclerView rvSignDay, @NonNull RecyclerView rvVideoGold,
      @NonNull TextView textView4, @NonNull TextView tvDaySign, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.cardView2 = cardView2;
    this.error = error;
    this.imageView = imageView;
    this.itemSign1 = itemSign1;
    this.itemSign2 = itemSign2;
    this.itemSign3 = itemSign3;
    this.itemSign4 = itemSign4;
    this.itemSign5 = itemSign5;
    this.itemSign6 = itemSign6;
    this.itemSign7 = itemSign7;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.llTitle = llTitle;
    this.nsvWelfareInfo = nsvWelfareInfo;
    this.rvDayWelfare = rvDayWelfare;
    this.rvSignDay = rvSignDay;
    this.rvVideoGold = rvVideoGold;
    this.textView4 = textView4;
    this.tvDaySign = tvDaySign;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it only decides whether addView runs
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with btnSign and stop at the first miss. For example, with btnSign,
      // cardView2 and error present but imageView absent, id is left as R.id.imageView, and
      // nothing after it is searched, including the seven sign rows.
      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemSign1;
      // The included row is fetched as a plain View because it is wrapped next. A null result
      // still counts as missing and ends the lookup with id set to R.id.itemSign1.
      View itemSign1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign1 == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so anything ItemWelfareSignBinding.bind throws
      // for row 1 surfaces before itemSign2 or any later id is checked.
      ItemWelfareSignBinding binditemSign1 = ItemWelfareSignBinding.bind(itemSign1);

      id = R.id.itemSign2;
      View itemSign2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign2 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign2 = ItemWelfareSignBinding.bind(itemSign2);

      id = R.id.itemSign3;
      View itemSign3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign3 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign3 = ItemWelfareSignBinding.bind(itemSign3);

      id = R.id.itemSign4;
      View itemSign4 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign4 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign4 = ItemWelfareSignBinding.bind(itemSign4);

      id = R.id.itemSign5;
      View itemSign5 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign5 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign5 = ItemWelfareSignBinding.bind(itemSign5);

      id = R.id.itemSign6;
      View itemSign6 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign6 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign6 = ItemWelfareSignBinding.bind(itemSign6);

      id = R.id.itemSign7;
      View itemSign7 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign7 == null) {
        break missingId;
      }
      ItemWelfareSignBinding binditemSign7 = ItemWelfareSignBinding.bind(itemSign7);

      // After the seven rows, the remaining ten views are looked up in the same way, leaving the
      // block at the first one that is null.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsvWelfareInfo;
      NestedScrollView nsvWelfareInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvWelfareInfo == null) {
        break missingId;
      }

      id = R.id.rvDayWelfare;
      RecyclerView rvDayWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvDayWelfare == null) {
        break missingId;
      }

      id = R.id.rvSignDay;
      RecyclerView rvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignDay == null) {
        break missingId;
      }

      id = R.id.rvVideoGold;
      RecyclerView rvVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoGold == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDaySign;
      TextView tvDaySign = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySign == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast assumes a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, btnSign, cardView2, error,
          imageView, binditemSign1, binditemSign2, binditemSign3, binditemSign4, binditemSign5,
          binditemSign6, binditemSign7, ivBack, linearLayout2, llTitle, nsvWelfareInfo,
          rvDayWelfare, rvSignDay, rvVideoGold, textView4, tvDaySign, tvWelfare);
    }
    // id still holds the failing id from the block, and getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
