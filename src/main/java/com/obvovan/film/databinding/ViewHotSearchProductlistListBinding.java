/*
 * Gives typed access to one entry of the hot-search product list layout: an index label, a rounded
 * image, a title text and two further labels inside a LinearLayout. inflate builds the tree and
 * bind looks up five children in the order label_des, label_update, search_item_image,
 * search_item_text, tvIndex, with the root also serving as searchGriditemContainer. The first
 * child that is not found stops the checks and raises an exception that names its id.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHotSearchProductlistListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelDes;

  @NonNull
  public final TextView labelUpdate;

  @NonNull
  public final LinearLayout searchGriditemContainer;

  @NonNull
  public final RoundedImageView searchItemImage;

  @NonNull
  public final TextView searchItemText;

  @NonNull
  public final TextView tvIndex;

  public ViewHotSearchProductlistListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDes, @NonNull TextView labelUpdate,
      @NonNull LinearLayout searchGriditemContainer, @NonNull RoundedImageView searchItemImage,
      @NonNull TextView searchItemText, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.labelDes = labelDes;
    this.labelUpdate = labelUpdate;
    this.searchGriditemContainer = searchGriditemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemText = searchItemText;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchProductlistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchProductlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and a non-null parent still shapes
    // the root's layout params. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.view_hot_search_productlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchProductlistListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_des;
      TextView labelDes = ViewBindings.findChildViewById(rootView, id);
      if (labelDes == null) {
        break missingId;
      }

      id = R.id.label_update;
      TextView labelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdate == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, not a separate child. It is read between
      // lookups, so a wrong root type throws ClassCastException only after both labels were found.
      LinearLayout searchGriditemContainer = (LinearLayout) rootView;

      id = R.id.search_item_image;
      // findChildViewById returns an unchecked generic type. A view of another class under this id
      // therefore surfaces as ClassCastException at this assignment rather than as the
      // missing-view exception.
      RoundedImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.search_item_text;
      TextView searchItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemText == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // rootView and searchGriditemContainer are the same view, so the holder wraps six distinct
      // views across its seven fields.
      return new ViewHotSearchProductlistListBinding((LinearLayout) rootView, labelDes,
          labelUpdate, searchGriditemContainer, searchItemImage, searchItemText, tvIndex);
    }
    // Only a break reaches here, with id naming the first child that was absent. For example, if
    // only tvIndex is missing, all four earlier lookups pass and the message names tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
