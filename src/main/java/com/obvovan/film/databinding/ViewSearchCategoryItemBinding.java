/*
 * Binds the view_search_category_item layout, a LinearLayout whose one required child is the
 * tv_tag text view. inflate builds the tree and bind checks that child. The root is exposed both
 * as rootView and as layoutTagRoot.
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

public final class ViewSearchCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTagRoot;

  @NonNull
  public final TextView tvTag;

  public ViewSearchCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTagRoot, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutTagRoot = layoutTagRoot;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it only when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.view_search_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before the single lookup, so a root of the wrong type throws
      // ClassCastException even when tv_tag exists.
      LinearLayout layoutTagRoot = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The holder has three fields but only two distinct views, because rootView and
      // layoutTagRoot are the same object.
      return new ViewSearchCategoryItemBinding((LinearLayout) rootView, layoutTagRoot, tvTag);
    }
    // id can only be tv_tag here, since that is the one lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
