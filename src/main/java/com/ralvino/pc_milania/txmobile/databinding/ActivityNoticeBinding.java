/*
 * Wraps the activity_notice layout: a button, a bottom LinearLayout, a plain View, a WebView, and
 * an included section that gets its own LayoutTitileBinding. Both inflate methods end in bind.
 * That method finds each child by ID, builds the nested binding from the included view, and passes
 * everything to the private constructor. Any missing ID stops construction with a
 * NullPointerException naming it.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNoticeNext;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTitileBinding include12;

  @NonNull
  public final LinearLayout llNoticeBottom;

  @NonNull
  public final View view1;

  @NonNull
  public final WebView webViewUrl;

  private ActivityNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btNoticeNext,
      @NonNull LayoutTitileBinding include12, @NonNull LinearLayout llNoticeBottom,
      @NonNull View view1, @NonNull WebView webViewUrl) {
    this.rootView = rootView;
    this.btNoticeNext = btNoticeNext;
    this.include12 = include12;
    this.llNoticeBottom = llNoticeBottom;
    this.view1 = view1;
    this.webViewUrl = webViewUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, is done by addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found;
    // the first absent ID in this order wins.
    missingId: {
      id = R.id.bt_notice_next;
      Button btNoticeNext = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeNext == null) {
        break missingId;
      }

      id = R.id.include12;
      View include12 = ViewBindings.findChildViewById(rootView, id);
      if (include12 == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the later lookups. Any exception thrown by
      // the nested bind therefore surfaces ahead of a missing-ID error for ll_notice_bottom,
      // view_1 or webView_url.
      LayoutTitileBinding binding_include12 = LayoutTitileBinding.bind(include12);

      id = R.id.ll_notice_bottom;
      LinearLayout llNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBottom == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webView_url;
      WebView webViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webViewUrl == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after all children and the nested binding
      // exist.
      return new ActivityNoticeBinding((RelativeLayout) rootView, btNoticeNext, binding_include12,
          llNoticeBottom, view1, webViewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
