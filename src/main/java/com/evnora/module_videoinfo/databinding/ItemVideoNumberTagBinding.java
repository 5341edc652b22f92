/*
 * Binds item_video_number_tag, a LinearLayout root with one text view, and exposes the root under
 * two fields. inflate feeds bind, which finds the text view by id or throws naming the missing id.
 */
package com.evnora.module_videoinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnora.module_videoinfo.R;

public final class ItemVideoNumberTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same LinearLayout as rootLayout, set from the root view in bind.
   */
  @NonNull
  public final LinearLayout layoutVideoTagRoot;

  @NonNull
  public final TextView tvVideoTag;

  public ItemVideoNumberTagBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layoutVideoTagRoot, @NonNull TextView tvVideoTag) {
    this.rootLayout = rootLayout;
    this.layoutVideoTagRoot = layoutVideoTagRoot;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoNumberTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNumberTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the view to parent afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_number_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNumberTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs only a cast, not a lookup, so tv_video_tag is the one view that can be
      // reported missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutVideoTagRoot = (LinearLayout) rootView;

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      return new ItemVideoNumberTagBinding((LinearLayout) rootView, layoutVideoTagRoot,
          tvVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException naming tv_video_tag's resource, so a broken layout is
    // identified at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
