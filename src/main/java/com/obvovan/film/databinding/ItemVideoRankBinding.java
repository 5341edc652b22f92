/*
 * Binds the item_video_rank layout, a ConstraintLayout root with thirteen required children: image
 * views, text views, a card, a frame, nested constraint layouts and a progress bar. The inflate
 * overloads build the tree and hand its root to bind, which looks up the children one by one in a
 * fixed order and constructs the binding only after all thirteen are found. The first lookup that
 * returns null stops the sequence, and bind throws a NullPointerException with that view's
 * resource name, so no partly filled instance can be created.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final CardView clBg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvHotCurrentNumber;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Stores the root and the thirteen children in the order bind passes them; the constructor does
   * no checks of its own, so anyone calling it directly must supply non-null views.
   */
  public ItemVideoRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardIv,
      @NonNull CardView clBg, @NonNull ConstraintLayout clBottom, @NonNull FrameLayout frameVideo,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout layoutTop,
      @NonNull ProgressBar pbLoading, @NonNull RoundedImageView roundedImageView,
      @NonNull ImageView topBg, @NonNull TextView tvFlag1, @NonNull TextView tvHotCurrentNumber,
      @NonNull TextView tvVideoName, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.frameVideo = frameVideo;
    this.ivPlay = ivPlay;
    this.layoutTop = layoutTop;
    this.pbLoading = pbLoading;
    this.roundedImageView = roundedImageView;
    this.topBg = topBg;
    this.tvFlag1 = tvFlag1;
    this.tvHotCurrentNumber = tvHotCurrentNumber;
    this.tvVideoName = tvVideoName;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only shapes the layout parameters; when attachToParent is
    // true the root is added to parent before binding, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_video_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id still holds the ID
    // that failed; if, for example, both pbLoading and tvWatchCount are missing, pbLoading is
    // reported because it comes first.
    missingId: {
      id = R.id.card_iv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      // The lookup infers its return type from the variable, so a view whose ID matches but whose
      // class is not a CardView fails here with ClassCastException instead of a missing-view
      // error.
      CardView clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.frameVideo;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvFlag1;
      TextView tvFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag1 == null) {
        break missingId;
      }

      id = R.id.tvHotCurrentNumber;
      TextView tvHotCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new ItemVideoRankBinding((ConstraintLayout) rootView, cardIv, clBg, clBottom,
          frameVideo, ivPlay, layoutTop, pbLoading, roundedImageView, topBg, tvFlag1,
          tvHotCurrentNumber, tvVideoName, tvWatchCount);
    }
    // getResourceName gives the full package:type/name form of the ID, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
