/*
 * Holds typed references to the views of the item_image_banner layout, so callers reach the image,
 * caption and root without repeated lookups. inflate creates the layout and hands it to bind. bind
 * resolves each required child and fails at once with the missing view's resource name.
 */
package com.taldavik.module_videodialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taldavik.module_videodialog.R;

public final class ItemImageBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout searchGriditemContainer;

  public ItemImageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemImage, @NonNull TextView itemText,
      @NonNull LinearLayout searchGriditemContainer) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.searchGriditemContainer = searchGriditemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is still passed so layout params
    // come from it, and the view is added by hand only when asked; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id holding the missing view's id and jumps past the return to the
    // throw below, so one exit path reports whichever view was absent first.
    missingId: {
      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The container field is the root itself, so rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      LinearLayout searchGriditemContainer = (LinearLayout) rootView;

      return new ItemImageBannerBinding((LinearLayout) rootView, itemImage, itemText,
          searchGriditemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
