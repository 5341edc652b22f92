/*
 * Binds the search_view_bar_input_custom layout, a search row that holds a badge, voice, go and
 * magnifier icons and a submit area, besides the text field, frames and buttons. inflate produces
 * the tree, and bind resolves ten child views by id in the order of the fields, taking searchBar
 * as the root itself. Any null lookup jumps out of the labeled block to a single exception naming
 * the id it was on. The twelve fields are fixed at construction and are not changed afterwards.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class SearchViewBarInputCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final ImageView searchGoBtn;

  @NonNull
  public final ImageView searchMagIcon;

  @NonNull
  public final LinearLayout searchPlate;

  @NonNull
  public final AppCompatAutoCompleteTextView searchSrcText;

  @NonNull
  public final ImageView searchVoiceBtn;

  @NonNull
  public final LinearLayout submitArea;

  public SearchViewBarInputCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchBadge, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchButton, @NonNull ImageView searchCloseBtn,
      @NonNull LinearLayout searchEditFrame, @NonNull ImageView searchGoBtn,
      @NonNull ImageView searchMagIcon, @NonNull LinearLayout searchPlate,
      @NonNull AppCompatAutoCompleteTextView searchSrcText, @NonNull ImageView searchVoiceBtn,
      @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchGoBtn = searchGoBtn;
    this.searchMagIcon = searchMagIcon;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
    this.searchVoiceBtn = searchVoiceBtn;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBarInputCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBarInputCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root joins it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.search_view_bar_input_custom, parent, false);
    // This branch assumes a non-null parent; with a null parent it throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBarInputCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is checked first, so a layout without it fails here before the root is cast or
      // any icon is searched for.
      id = R.id.search_badge;
      TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the badge has been found but before any later child is
      // checked.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      // A child found under this id that is not an ImageView throws ClassCastException at this
      // assignment, because the lookup's generic result is cast only when stored.
      id = R.id.search_go_btn;
      ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_mag_icon;
      ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagIcon == null) {
        break missingId;
      }

      id = R.id.search_plate;
      LinearLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
      if (searchPlate == null) {
        break missingId;
      }

      id = R.id.search_src_text;
      AppCompatAutoCompleteTextView searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // All ten lookups succeeded. rootView and searchBar are passed the same object, so either
      // field reaches the outer row.
      return new SearchViewBarInputCustomBinding((LinearLayout) rootView, searchBadge, searchBar,
          searchButton, searchCloseBtn, searchEditFrame, searchGoBtn, searchMagIcon, searchPlate,
          searchSrcText, searchVoiceBtn, submitArea);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:type/entry form. For example, a missing voice button gives a message ending in
    // id/search_voice_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
