/*
 * Binds the home_add_componet_3 layout and exposes its root LinearLayout plus a title TextView, a
 * RecyclerView, an update TextView and a ConstraintLayout as final fields. Creation always ends in
 * bind, whether the caller inflates here or passes an existing view. bind searches each id in a
 * fixed order and builds the object only when all four are found, throwing on the first gap.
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

@SuppressWarnings("unchecked")
public final class HomeAddComponet3Binding implements ViewBinding {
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

  /**
   * Plain assignment; callers that skip bind must supply every view themselves, since nothing here
   * verifies them.
   */
  public HomeAddComponet3Binding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static HomeAddComponet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddComponet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens on the next step only when requested. A
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.home_add_componet_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddComponet3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id first, so whichever check breaks out leaves that id for the message.
    // For example, if home_comp_list is absent, the two earlier views are found and the exception
    // names home_comp_list.
    missingId: {
      id = R.id.home_cmp_btn_update;
      TextView homeCmpBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (homeCmpBtnUpdate == null) {
        break missingId;
      }

      id = R.id.home_cmp_ly_update;
      ConstraintLayout homeCmpLyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (homeCmpLyUpdate == null) {
        break missingId;
      }

      id = R.id.home_comp_list;
      RecyclerView homeCompList = ViewBindings.findChildViewById(rootView, id);
      if (homeCompList == null) {
        break missingId;
      }

      id = R.id.home_comp_title;
      TextView homeCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCompTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only when every child lookup has
      // passed.
      return new HomeAddComponet3Binding((LinearLayout) rootView, homeCmpBtnUpdate, homeCmpLyUpdate,
          homeCompList, homeCompTitle);
    }
    // The failed id is resolved to its resource name and attached to a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
