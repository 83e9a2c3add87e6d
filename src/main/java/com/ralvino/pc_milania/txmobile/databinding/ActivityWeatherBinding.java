/*
 * Gives typed access to the weather layout's views. These are a title row with a back ImageView
 * and title text, a background ImageView, a LinearLayout container, and TextView fields for city,
 * date, temperature, description and several indices such as PM2.5 and UV, plus one untyped View.
 * inflate loads R.layout.activity_weather and passes the root to bind. bind resolves all sixteen
 * child ids in sequence, and the private constructor receives them only when every one was found.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which the ViewBinding interface requires. All
   * children are public final fields, set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final LinearLayout llWeatherSevenDays;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvColdIndex;

  @NonNull
  public final TextView tvDressingIndex;

  @NonNull
  public final TextView tvMovementIndex;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvPollutionIndex;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvWeatherCity;

  @NonNull
  public final TextView tvWeatherContent;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; bind accepts a view of
   * any class under this id.
   */
  @NonNull
  public final View view4;

  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivWeatherBg, @NonNull LinearLayout llWeatherSevenDays,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvColdIndex,
      @NonNull TextView tvDressingIndex, @NonNull TextView tvMovementIndex, @NonNull TextView tvPm25,
      @NonNull TextView tvPollutionIndex, @NonNull TextView tvTemperature,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayDate, @NonNull TextView tvUv,
      @NonNull TextView tvWeatherCity, @NonNull TextView tvWeatherContent, @NonNull View view4) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivWeatherBg = ivWeatherBg;
    this.llWeatherSevenDays = llWeatherSevenDays;
    this.rlTitle = rlTitle;
    this.tvColdIndex = tvColdIndex;
    this.tvDressingIndex = tvDressingIndex;
    this.tvMovementIndex = tvMovementIndex;
    this.tvPm25 = tvPm25;
    this.tvPollutionIndex = tvPollutionIndex;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTodayDate = tvTodayDate;
    this.tvUv = tvUv;
    this.tvWeatherCity = tvWeatherCity;
    this.tvWeatherContent = tvWeatherContent;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root is always the inflated layout's own
    // root and can be bound. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The code after the block
    // then reports id, which holds the last id assigned, the one that missed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById infers its return type from the target variable. A view of another class
      // under this id therefore fails with ClassCastException instead of being reported as
      // missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.ll_weather_seven_days;
      LinearLayout llWeatherSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherSevenDays == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cold_index;
      TextView tvColdIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvColdIndex == null) {
        break missingId;
      }

      id = R.id.tv_dressing_index;
      TextView tvDressingIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDressingIndex == null) {
        break missingId;
      }

      id = R.id.tv_movement_index;
      TextView tvMovementIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementIndex == null) {
        break missingId;
      }

      id = R.id.tv_pm25;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      id = R.id.tv_pollution_index;
      TextView tvPollutionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionIndex == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_date;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_weather_city;
      TextView tvWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCity == null) {
        break missingId;
      }

      id = R.id.tv_weather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      // This is the last of sixteen lookups. Reaching the return means every earlier check passed,
      // so none of the constructor arguments is null.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast to RelativeLayout, which assumes the
      // layout's top element is one.
      return new ActivityWeatherBinding((RelativeLayout) rootView, ivBack, ivWeatherBg,
          llWeatherSevenDays, rlTitle, tvColdIndex, tvDressingIndex, tvMovementIndex, tvPm25,
          tvPollutionIndex, tvTemperature, tvTitle, tvTodayDate, tvUv, tvWeatherCity,
          tvWeatherContent, view4);
    }
    // For example, if tv_uv is absent, the block exits at that check and the message carries the
    // full resource name of tv_uv; the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
