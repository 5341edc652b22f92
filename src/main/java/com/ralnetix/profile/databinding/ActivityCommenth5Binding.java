/*
 * Inflates the activity_commenth5 layout and binds its ConstraintLayout root plus three views by
 * id: include4, includeNetError and a WebView. Callers inflate through either overload or bind an
 * existing tree. bind looks each id up in order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException named after the first missing id.
 */
package com.ralnetix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnetix.profile.R;

public final class ActivityCommenth5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View include4;

  @NonNull
  public final View includeNetError;

  @NonNull
  public final WebView webView;

  public ActivityCommenth5Binding(@NonNull ConstraintLayout rootView, @NonNull View include4,
      @NonNull View includeNetError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.include4 = include4;
    this.includeNetError = includeNetError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommenth5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommenth5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commenth5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommenth5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order include4, include_net_error, webView. A missing include4 stops
      // the search at once, so the later views are not checked.
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }

      id = R.id.include_net_error;
      View includeNetError = ViewBindings.findChildViewById(rootView, id);
      if (includeNetError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCommenth5Binding((ConstraintLayout) rootView, include4, includeNetError,
          webView);
    }
    // id still holds the id whose lookup returned null, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
