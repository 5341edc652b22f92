/*
 * Binds the list_history_item layout's views to typed fields. inflate creates the view tree from
 * R.layout.list_history_item and passes its root to bind. bind resolves six children by id in
 * order and builds the binding with the root cast to LinearLayout. A missing child aborts the
 * lookups and is reported by its resource name in a NullPointerException.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListHistoryItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type with the firstDriver id satisfies the lookup.
   */
  @NonNull
  public final View firstDriver;

  /**
   * A RoundedImageView from the makeramen library; a view with this id of any other type fails the
   * cast in bind.
   */
  @NonNull
  public final RoundedImageView historyItemImage;

  @NonNull
  public final TextView historyItemText;

  @NonNull
  public final TextView historyLabelUpdate;

  @NonNull
  public final TextView historyLabelWatched;

  @NonNull
  public final ImageView ivChoose;

  public ListHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull View firstDriver,
      @NonNull RoundedImageView historyItemImage, @NonNull TextView historyItemText,
      @NonNull TextView historyLabelUpdate, @NonNull TextView historyLabelWatched,
      @NonNull ImageView ivChoose) {
    this.rootView = rootView;
    this.firstDriver = firstDriver;
    this.historyItemImage = historyItemImage;
    this.historyItemText = historyItemText;
    this.historyLabelUpdate = historyLabelUpdate;
    this.historyLabelWatched = historyLabelWatched;
    this.ivChoose = ivChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so layout params from the container are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id holding the
    // id that failed.
    missingId: {
      id = R.id.firstDriver;
      View firstDriver = ViewBindings.findChildViewById(rootView, id);
      if (firstDriver == null) {
        break missingId;
      }

      id = R.id.history_item_image;
      RoundedImageView historyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (historyItemImage == null) {
        break missingId;
      }

      id = R.id.history_item_text;
      TextView historyItemText = ViewBindings.findChildViewById(rootView, id);
      if (historyItemText == null) {
        break missingId;
      }

      id = R.id.history_label_update;
      TextView historyLabelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelUpdate == null) {
        break missingId;
      }

      id = R.id.history_label_watched;
      TextView historyLabelWatched = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelWatched == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs last, after all six children have been found.
      return new ListHistoryItemBinding((LinearLayout) rootView, firstDriver, historyItemImage,
          historyItemText, historyLabelUpdate, historyLabelWatched, ivChoose);
    }
    // The name of the first missing id found in bind's order goes into the exception; for example,
    // if history_item_text and ivChoose are both absent, only history_item_text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
