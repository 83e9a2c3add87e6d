/*
 * Binds the layout_setting layout to typed fields: four TextViews under a RelativeLayout root.
 * Either inflate method builds the view tree and passes its root to bind. bind finds each TextView
 * in a fixed order and throws on the first absent one. An instance is only constructed, through
 * the private constructor, once all four are present, so its fields are non-null and final.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCacheCancel;

  @NonNull
  public final TextView tvCacheClear;

  @NonNull
  public final TextView tvSettingCache;

  private LayoutSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView3,
      @NonNull TextView tvCacheCancel, @NonNull TextView tvCacheClear,
      @NonNull TextView tvSettingCache) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.tvCacheCancel = tvCacheCancel;
    this.tvCacheClear = tvCacheClear;
    this.tvSettingCache = tvSettingCache;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break always leaves the ID that failed. With
    // tv_cache_clear absent, textView3 and tvCacheCancel are found, and tv_cache_clear is
    // reported.
    missingId: {
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_cache_cancel;
      TextView tvCacheCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCancel == null) {
        break missingId;
      }

      id = R.id.tv_cache_clear;
      TextView tvCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheClear == null) {
        break missingId;
      }

      id = R.id.tv_setting_cache;
      TextView tvSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCache == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutSettingBinding((RelativeLayout) rootView, textView3, tvCacheCancel,
          tvCacheClear, tvSettingCache);
    }
    // Resolves the ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
