/*
 * Binds the layout_card_screen_video layout, whose ConstraintLayout root also serves as
 * layoutVideoRoot, and exposes ten required children found by ID. Either inflate overload creates
 * the tree and calls bind, which resolves the children in a fixed order. The binding exists only
 * when all of them are present. A failed lookup ends the search, and bind throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.obvovan.film.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovan.film.R;

public final class LayoutCardScreenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imageView2;

  /**
   * Refers to the same object as rootView; bind fills it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutVideoRoot;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvCuttentNumber;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Parameters follow the field order, and the root is in effect passed twice: once as rootView
   * and once as layoutVideoRoot.
   */
  public LayoutCardScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView current,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutVideoRoot,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ImageView topBg, @NonNull TextView tvCuttentNumber,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.current = current;
    this.imageView2 = imageView2;
    this.layoutVideoRoot = layoutVideoRoot;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.textView = textView;
    this.textView2 = textView2;
    this.topBg = topBg;
    this.tvCuttentNumber = tvCuttentNumber;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent in a separate step, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_card_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardScreenVideoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's ID, so a break out of this block reports the
    // first missing view in this sequence, such as current when both current and tvVideoName are
    // absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.imageView2; that does no harm because this step
      // cannot break out of the block.
      ConstraintLayout layoutVideoRoot = (ConstraintLayout) rootView;

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // The assigned type drives the cast inside the generic lookup, so a view with this ID that
      // is not a FrameLayout throws ClassCastException instead of being reported as missing.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvCuttentNumber;
      TextView tvCuttentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCuttentNumber == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new LayoutCardScreenVideoBinding((ConstraintLayout) rootView, constraintLayout,
          current, imageView2, layoutVideoRoot, start, surfaceContainer, textView, textView2, topBg,
          tvCuttentNumber, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
