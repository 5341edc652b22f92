/*
 * Binds the home_list_horizontal3 item layout under a LinearLayout root, exposing seven children:
 * a description, a follow icon, an update label, a line TextView, a ConstraintLayout container, a
 * rounded image and the item text. Both inflate paths end in bind. bind resolves all seven
 * children by id in a fixed order before it constructs anything. Because the container sits below
 * the root here, it is looked up like the others rather than taken from the root. Any missing id
 * aborts with an exception naming it.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public final class HomeListHorizontal3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView ivHomeItemFollow;

  @NonNull
  public final TextView labelUpdate;

  @NonNull
  public final TextView layoutLine;

  @NonNull
  public final ConstraintLayout searchGriditemContainer;

  @NonNull
  public final RoundedImageView searchItemImage;

  @NonNull
  public final TextView searchItemText;

  /**
   * Takes eight views in the same order as the fields and only assigns them; checking is left to
   * bind.
   */
  public HomeListHorizontal3Binding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull ImageView ivHomeItemFollow, @NonNull TextView labelUpdate,
      @NonNull TextView layoutLine, @NonNull ConstraintLayout searchGriditemContainer,
      @NonNull RoundedImageView searchItemImage, @NonNull TextView searchItemText) {
    this.rootView = rootView;
    this.des = des;
    this.ivHomeItemFollow = ivHomeItemFollow;
    this.labelUpdate = labelUpdate;
    this.layoutLine = layoutLine;
    this.searchGriditemContainer = searchGriditemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemText = searchItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no parent layout params.
   */
  @NonNull
  public static HomeListHorizontal3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListHorizontal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding controls attachment itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_list_horizontal3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListHorizontal3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seven sequential lookups share one id variable. For example, with des and the follow icon
    // present but label_update absent, the third check breaks out, and the exception reports
    // label_update while the remaining four ids are never searched.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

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

      id = R.id.layout_line;
      TextView layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      // Unlike layouts whose root is the container, this one must find the container as a
      // descendant, so a missing container id is an error.
      id = R.id.search_griditem_container;
      ConstraintLayout searchGriditemContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchGriditemContainer == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new HomeListHorizontal3Binding((LinearLayout) rootView, des, ivHomeItemFollow,
          labelUpdate, layoutLine, searchGriditemContainer, searchItemImage, searchItemText);
    }
    // Converts the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
