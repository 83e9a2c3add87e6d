/*
 * Binds the web video layout, whose RelativeLayout root is also exposed as activityWebVideo
 * alongside a WebView child. inflate loads R.layout.activity_web_video and passes the root to
 * bind. bind needs only one lookup, for the WebView, and throws a NullPointerException with the
 * resource name if that view is missing.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityWebVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private root, so getRoot() and this field return the same
   * view.
   */
  @NonNull
  public final RelativeLayout activityWebVideo;

  @NonNull
  public final WebView webView;

  private ActivityWebVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebVideo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWebVideo = activityWebVideo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root view is this field itself, so it is cast instead of looked up by id. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout activityWebVideo = (RelativeLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebVideoBinding((RelativeLayout) rootView, activityWebVideo, webView);
    }
    // Only the webView check can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
