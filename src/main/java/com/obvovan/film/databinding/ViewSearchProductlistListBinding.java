/*
 * Binds the views of the view_search_productlist_list layout to typed fields, where the root is a
 * LinearLayout. The inflate overloads build the view hierarchy and pass it to bind. bind looks up
 * each required child by ID and either returns the binding or throws an exception naming the first
 * ID it did not find.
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

public final class ViewSearchProductlistListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelDes;

  @NonNull
  public final TextView labelUpdate;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout searchGriditemContainer;

  @NonNull
  public final RoundedImageView searchItemImage;

  @NonNull
  public final TextView searchItemText;

  public ViewSearchProductlistListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDes, @NonNull TextView labelUpdate,
      @NonNull LinearLayout searchGriditemContainer, @NonNull RoundedImageView searchItemImage,
      @NonNull TextView searchItemText) {
    this.rootView = rootView;
    this.labelDes = labelDes;
    this.labelUpdate = labelUpdate;
    this.searchGriditemContainer = searchGriditemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemText = searchItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchProductlistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchProductlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_productlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchProductlistListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first missing view, which the code after the block puts into the error
    // message.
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

      // This view is not looked up: it is the root itself, so the cast requires the layout's root
      // to be a LinearLayout.
      LinearLayout searchGriditemContainer = (LinearLayout) rootView;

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

      return new ViewSearchProductlistListBinding((LinearLayout) rootView, labelDes, labelUpdate,
          searchGriditemContainer, searchItemImage, searchItemText);
    }
    // Reached only through a break. getResourceName gives the full name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
