/*
 * Holds the three texts of layout_weather_seven_days, which sit beneath a RelativeLayout root, as
 * final fields. inflate builds the view tree and delegates to bind. bind looks up each text by id
 * and constructs the binding only if all of them were found. Instances share no state: each call
 * to inflate or bind yields a new object that points at that call's views.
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

public final class LayoutWeatherSevenDaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWeatherDays;

  @NonNull
  public final TextView tvWeatherDaysTem;

  @NonNull
  public final TextView tvWeatherDaysWeek;

  private LayoutWeatherSevenDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWeatherDays, @NonNull TextView tvWeatherDaysTem,
      @NonNull TextView tvWeatherDaysWeek) {
    this.rootView = rootView;
    this.tvWeatherDays = tvWeatherDays;
    this.tvWeatherDaysTem = tvWeatherDaysTem;
    this.tvWeatherDaysWeek = tvWeatherDaysWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherSevenDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller attaches getRoot and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherSevenDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done manually below, so this call returns the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.layout_weather_seven_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherSevenDaysBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // If a text is missing, the block exits with id set to it. For instance, if tv_weather_days is
    // missing, the other two are never looked up.
    missingId: {
      id = R.id.tv_weather_days;
      TextView tvWeatherDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDays == null) {
        break missingId;
      }

      id = R.id.tv_weather_days_tem;
      TextView tvWeatherDaysTem = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDaysTem == null) {
        break missingId;
      }

      id = R.id.tv_weather_days_week;
      TextView tvWeatherDaysWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDaysWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new LayoutWeatherSevenDaysBinding((RelativeLayout) rootView, tvWeatherDays,
          tvWeatherDaysTem, tvWeatherDaysWeek);
    }
    // The failing id becomes a package:type/entry name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
