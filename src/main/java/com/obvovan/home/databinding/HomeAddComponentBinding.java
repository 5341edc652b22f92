/*
 * View binding for home_add_component that finds four required children by id and keeps them with
 * the LinearLayout root. inflate always inflates detached and adds the root to the parent itself.
 * Both paths then go through bind, which stops at the first missing id and throws with that id's
 * resource name.
 */
package com.obvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.home.R;

public final class HomeAddComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeCmpBtnUpdate;

  @NonNull
  public final ConstraintLayout homeCmpLyUpdate;

  @NonNull
  public final RecyclerView homeCompList;

  @NonNull
  public final TextView homeCompTitle;

  public HomeAddComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeCmpBtnUpdate, @NonNull ConstraintLayout homeCmpLyUpdate,
      @NonNull RecyclerView homeCompList, @NonNull TextView homeCompTitle) {
    this.rootView = rootView;
    this.homeCmpBtnUpdate = homeCmpBtnUpdate;
    this.homeCmpLyUpdate = homeCmpLyUpdate;
    this.homeCompList = homeCompList;
    this.homeCompTitle = homeCompTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.home_add_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup break out to one shared error path, and id always holds
    // the id that was looked up last.
    missingId: {
      id = R.id.home_cmp_btn_update;
      TextView homeCmpBtnUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCmpBtnUpdate == null) {
        break missingId;
      }

      id = R.id.home_cmp_ly_update;
      ConstraintLayout homeCmpLyUpdate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCmpLyUpdate == null) {
        break missingId;
      }

      id = R.id.home_comp_list;
      RecyclerView homeCompList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeCompList == null) {
        break missingId;
      }

      id = R.id.home_comp_title;
      TextView homeCompTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCompTitle == null) {
        break missingId;
      }

      // The cast requires this layout's root view to be a LinearLayout.
      return new HomeAddComponentBinding((LinearLayout) rootView, homeCmpBtnUpdate,
          homeCmpLyUpdate, homeCompList, homeCompTitle);
    }
    // Example: if home_comp_list is absent, id still holds R.id.home_comp_list, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
