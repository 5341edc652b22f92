/*
 * Gives typed access to the views of the pop_recommend_video layout. These are a Banner carousel,
 * a cancel icon, a track row with its text and view, and two text labels, one of them a
 * GradientTextView. Both inflate overloads end in bind, and bind can also be called on a view that
 * is already inflated. bind looks up the seven required children in a fixed order and throws as
 * soon as one is missing, naming its resource.
 */
package com.taldavik.module_videodialog.databinding;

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

import com.ralnetix.base.widget.GradientTextView;
import com.taldavik.module_videodialog.R;
import com.taldavik.module_videodialog.ui.Banner;

/**
 * Every field is assigned once in the constructor, and all are non-null when the binding comes
 * from bind.
 */
public final class PopRecommendVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout rlTrack;

  @NonNull
  public final GradientTextView tvEveyLook;

  @NonNull
  public final TextView tvNextSay;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final View viewTrack;

  public PopRecommendVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivCancel, @NonNull LinearLayout rlTrack,
      @NonNull GradientTextView tvEveyLook, @NonNull TextView tvNextSay, @NonNull TextView tvTrack,
      @NonNull View viewTrack) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCancel = ivCancel;
    this.rlTrack = rlTrack;
    this.tvEveyLook = tvEveyLook;
    this.tvNextSay = tvNextSay;
    this.tvTrack = tvTrack;
    this.viewTrack = viewTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.pop_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order banner, ivCancel, rlTrack, tvEveyLook, tvNextSay, tvTrack,
    // viewTrack. id always holds the one being checked, so the exception names the first absent
    // view even when later ones are missing too.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlTrack;
      LinearLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      id = R.id.tvEveyLook;
      GradientTextView tvEveyLook = ViewBindings.findChildViewById(rootView, id);
      if (tvEveyLook == null) {
        break missingId;
      }

      id = R.id.tvNextSay;
      TextView tvNextSay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSay == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.viewTrack;
      View viewTrack = ViewBindings.findChildViewById(rootView, id);
      if (viewTrack == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new PopRecommendVideoBinding((ConstraintLayout) rootView, banner, ivCancel, rlTrack,
          tvEveyLook, tvNextSay, tvTrack, viewTrack);
    }
    // getResourceName turns the numeric id into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
