/*
 * Binds the home_list_horizontal2 item layout, keeping the ConstraintLayout root together with its
 * follow icon, update label, rounded image and item text. Callers either inflate here or hand an
 * existing view to bind, and both paths end in bind. bind resolves the four children by id and
 * reuses the root as the item container. It throws at the first id it cannot find.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public final class HomeListHorizontal2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeItemFollow;

  @NonNull
  public final TextView labelUpdate;

  @NonNull
  public final ConstraintLayout searchGriditemContainer;

  @NonNull
  public final RoundedImageView searchItemImage;

  @NonNull
  public final TextView searchItemText;

  /**
   * Trusts its arguments; only bind checks them. Through bind, the container argument is the same
   * view as rootView.
   */
  public HomeListHorizontal2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeItemFollow, @NonNull TextView labelUpdate,
      @NonNull ConstraintLayout searchGriditemContainer, @NonNull RoundedImageView searchItemImage,
      @NonNull TextView searchItemText) {
    this.rootView = rootView;
    this.ivHomeItemFollow = ivHomeItemFollow;
    this.labelUpdate = labelUpdate;
    this.searchGriditemContainer = searchGriditemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemText = searchItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the manual addView afterwards does that when attachToParent is true,
   * and fails there if parent is null.
   */
  @NonNull
  public static HomeListHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_horizontal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListHorizontal2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Finding follow icon and label but not search_item_image, for example, breaks out with id
    // equal to search_item_image, which the message then names.
    missingId: {
      id = R.id.iv_home_item_follow;
      ImageView ivHomeItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemFollow == null) {
        break missingId;
      }

      id = R.id.label_update;
      TextView labelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdate == null) {
        break missingId;
      }

      // No lookup is made here: the root doubles as the container. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout, and it runs before the last two
      // lookups.
      ConstraintLayout searchGriditemContainer = (ConstraintLayout) rootView;

      id = R.id.search_item_image;
      RoundedImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.search_item_text;
      TextView searchItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemText == null) {
        break missingId;
      }

      // The same root object fills both the rootView and searchGriditemContainer slots.
      return new HomeListHorizontal2Binding((ConstraintLayout) rootView, ivHomeItemFollow,
          labelUpdate, searchGriditemContainer, searchItemImage, searchItemText);
    }
    // The failed id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
