/*
 * Holds typed references to the views of the activity_videoinfo layout, so callers can reach them
 * without their own findViewById lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child by id and passes them all to the constructor at once. If any
 * lookup fails, no instance is made and the first missing id is reported by name. The fields are
 * final and set only in the constructor, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.evnora.module_videoinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnora.module_videoinfo.R;

public final class ActivityVideoinfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind gets it by casting the view it is given, not by looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final ImageView ivWatchMore;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout llWatchMore;

  @NonNull
  public final NestedScrollView nsvVideoInfo;

  @NonNull
  public final RoundedImageView rivVideo;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final ConstraintLayout rlTrack;

  @NonNull
  public final RecyclerView rvEveyBodyWatch;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final RecyclerView rvVideoNumber;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeadRole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWatchMore;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees every
   * argument is non-null and comes from the same inflated tree.
   */
  public ActivityVideoinfoBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivSort, @NonNull ImageView ivTrack,
      @NonNull ImageView ivWatchMore, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutType, @NonNull LinearLayout llWatchMore,
      @NonNull NestedScrollView nsvVideoInfo, @NonNull RoundedImageView rivVideo,
      @NonNull ConstraintLayout rlTitle, @NonNull ConstraintLayout rlTrack,
      @NonNull RecyclerView rvEveyBodyWatch, @NonNull RecyclerView rvVideoList,
      @NonNull RecyclerView rvVideoNumber, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvDirector, @NonNull TextView tvInfo,
      @NonNull TextView tvLeadRole, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle,
      @NonNull TextView tvTrack, @NonNull TextView tvType, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWatchMore) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSort = ivSort;
    this.ivTrack = ivTrack;
    this.ivWatchMore = ivWatchMore;
    this.layoutContent = layoutContent;
    this.layoutType = layoutType;
    this.llWatchMore = llWatchMore;
    this.nsvVideoInfo = nsvVideoInfo;
    this.rivVideo = rivVideo;
    this.rlTitle = rlTitle;
    this.rlTrack = rlTrack;
    this.rvEveyBodyWatch = rvEveyBodyWatch;
    this.rvVideoList = rvVideoList;
    this.rvVideoNumber = rvVideoNumber;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDirector = tvDirector;
    this.tvInfo = tvInfo;
    this.tvLeadRole = tvLeadRole;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvTrack = tvTrack;
    this.tvType = tvType;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWatchMore = tvWatchMore;
  }

  /**
   * Returns the exact view that bind received, the one a caller attaches to the screen; every
   * child field lies inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityVideoinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent; a non-null parent is still used by
    // the inflater to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_videoinfo, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoinfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so a layout missing both ivBack
      // and tvTitle reports only ivBack.
      id = R.id.ivBack;
      // findChildViewById searches beneath rootView; a view with a matching id but an incompatible
      // class fails with a ClassCastException on assignment rather than yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.ivWatchMore;
      ImageView ivWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchMore == null) {
        break missingId;
      }

      // Here and at layout_type and rv_video_number, the resource id is spelled differently from
      // the field it fills, so a rename in the layout must use the underscore form.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.llWatchMore;
      LinearLayout llWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (llWatchMore == null) {
        break missingId;
      }

      id = R.id.nsvVideoInfo;
      NestedScrollView nsvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvVideoInfo == null) {
        break missingId;
      }

      id = R.id.rivVideo;
      RoundedImageView rivVideo = ViewBindings.findChildViewById(rootView, id);
      if (rivVideo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTrack;
      ConstraintLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      id = R.id.rvEveyBodyWatch;
      RecyclerView rvEveyBodyWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvEveyBodyWatch == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.rv_video_number;
      RecyclerView rvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNumber == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLeadRole;
      TextView tvLeadRole = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadRole == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvWatchMore;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given a RelativeLayout; any other
      // root throws ClassCastException here, after every child lookup has passed. The argument
      // order must match the constructor exactly, because many neighbours share a type and a swap
      // would still compile.
      return new ActivityVideoinfoBinding((RelativeLayout) rootView, ivBack, ivBg, ivSort, ivTrack,
          ivWatchMore, layoutContent, layoutType, llWatchMore, nsvVideoInfo, rivVideo, rlTitle,
          rlTrack, rvEveyBodyWatch, rvVideoList, rvVideoNumber, textView4, textView5, tvDirector,
          tvInfo, tvLeadRole, tvTitle, tvTopTitle, tvTrack, tvType, tvVideoInfo, tvWatchMore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
