/*
 * Holds typed references to the views of the search_view_bar_input layout: the root row, two icon
 * images, the edit frame, the plate and the autocomplete text field. inflate builds the view tree
 * and hands it to bind, which resolves five children by id in a fixed order and returns the holder
 * only when all of them are found. Before each lookup, bind stores the id it is about to search
 * for, so when a lookup returns null the exception names exactly that view.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class SearchViewBarInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final LinearLayout searchPlate;

  @NonNull
  public final AppCompatAutoCompleteTextView searchSrcText;

  public SearchViewBarInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchButton, @NonNull ImageView searchCloseBtn,
      @NonNull LinearLayout searchEditFrame, @NonNull LinearLayout searchPlate,
      @NonNull AppCompatAutoCompleteTextView searchSrcText) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the same bind call serves both cases, and a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.search_view_bar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBarInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchBar is not looked up: it is the root itself, so searchBar and rootView hold the same
      // LinearLayout. A root of another type throws ClassCastException before any child is
      // checked.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.search_button;
      // findChildViewById searches the root's descendants, so the lookups after this one run
      // against the same subtree and do not match the root view itself.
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

      return new SearchViewBarInputBinding((LinearLayout) rootView, searchBar, searchButton,
          searchCloseBtn, searchEditFrame, searchPlate, searchSrcText);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, if
    // search_button is present but search_close_btn is not, the message names search_close_btn and
    // the later three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
