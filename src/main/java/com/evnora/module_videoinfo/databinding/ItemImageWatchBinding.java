/*
 * Binds the item_image_watch layout, whose ConstraintLayout root holds an image and two text
 * views. Both inflate overloads lead into bind, which finds the three children by id and wraps
 * them together with the root. If any child is missing, bind throws before a binding is built.
 */
package com.evnora.module_videoinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnora.module_videoinfo.R;

public final class ItemImageWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemText;

  /**
   * Same object as rootLayout; bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout searchGriditemContainer;

  public ItemImageWatchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView itemImage, @NonNull TextView itemNumber, @NonNull TextView itemText,
      @NonNull ConstraintLayout searchGriditemContainer) {
    this.rootLayout = rootLayout;
    this.itemImage = itemImage;
    this.itemNumber = itemNumber;
    this.itemText = itemText;
    this.searchGriditemContainer = searchGriditemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemImageWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when asked, so bind receives the item's
    // own root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageWatchBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup ran last, so on a break it names the first missing child in the
    // order item_image, item_number, item_text.
    missingId: {
      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout searchGriditemContainer = (ConstraintLayout) rootView;

      return new ItemImageWatchBinding((ConstraintLayout) rootView, itemImage, itemNumber,
          itemText, searchGriditemContainer);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
