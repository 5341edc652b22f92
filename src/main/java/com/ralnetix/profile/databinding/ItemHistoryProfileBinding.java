/*
 * Binds one item_history_profile layout, holding its ConstraintLayout root, a RoundedImageView and
 * two TextViews. inflate creates the tree and passes the root to bind. bind looks up the three
 * children by id in order and throws NullPointerException carrying the resource name of the first
 * id it cannot find. A built instance only keeps these final references.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryProfileBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHistory;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHistoryNum;

  public ItemHistoryProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHistory, @NonNull TextView tvHistoryName,
      @NonNull TextView tvHistoryNum) {
    this.rootView = rootView;
    this.rivHistory = rivHistory;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryNum = tvHistoryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that attach the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without adding the view; the addView
    // below attaches only on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_history_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // On a miss, control leaves the block while id still holds this lookup's id, here
      // R.id.riv_history.
      id = R.id.riv_history;
      RoundedImageView rivHistory = ViewBindings.findChildViewById(rootView, id);
      if (rivHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_history_num;
      TextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemHistoryProfileBinding((ConstraintLayout) rootView, rivHistory, tvHistoryName,
          tvHistoryNum);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
