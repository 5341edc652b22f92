/*
 * Binds the item_welfare_progress layout. inflate creates the view tree and passes its root to
 * bind, which resolves six children by ID. bind then wraps them with the ConstraintLayout root in
 * a holder of final fields. The RecyclerView and ProgressBar are only exposed; any adapter or
 * progress value must be set by the caller.
 */
package com.bratetec.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetec.module_welfare.R;

public final class ItemWelfareProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView llStatus;

  @NonNull
  public final ProgressBar pgNode;

  @NonNull
  public final RecyclerView rvDayWelfare;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTitle;

  public ItemWelfareProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView llStatus, @NonNull ProgressBar pgNode,
      @NonNull RecyclerView rvDayWelfare, @NonNull TextView tvGold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.llStatus = llStatus;
    this.pgNode = pgNode;
    this.rvDayWelfare = rvDayWelfare;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_welfare_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Here llStatus is declared as a TextView. If the view with that ID is some other type, the
      // generic lookup's assignment throws ClassCastException rather than reporting a missing
      // view.
      id = R.id.llStatus;
      TextView llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pgNode;
      ProgressBar pgNode = ViewBindings.findChildViewById(rootView, id);
      if (pgNode == null) {
        break missingId;
      }

      // Lookups run in field order. If pgNode and rvDayWelfare are both absent, the break happens
      // at pgNode, so only that name appears in the message.
      id = R.id.rvDayWelfare;
      RecyclerView rvDayWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvDayWelfare == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all six children were
      // found.
      return new ItemWelfareProgressBinding((ConstraintLayout) rootView, imageView3, llStatus,
          pgNode, rvDayWelfare, tvGold, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
