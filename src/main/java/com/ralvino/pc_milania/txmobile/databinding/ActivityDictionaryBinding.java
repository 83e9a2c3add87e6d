/*
 * Wraps the dictionary layout, a LinearLayout root holding a checkbox, a search field, a list and
 * a text view, in a holder of typed references. Both inflate overloads hand the new tree to bind.
 * bind finds the four children by id and builds the holder only if all exist, so every public
 * field is non-null. The first missing id is named in a NullPointerException.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxGpsCity;

  @NonNull
  public final EditText etCitySearch;

  @NonNull
  public final ListView listviewCity;

  @NonNull
  public final TextView tvGpsCity;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxGpsCity, @NonNull EditText etCitySearch,
      @NonNull ListView listviewCity, @NonNull TextView tvGpsCity) {
    this.rootView = rootView;
    this.checkboxGpsCity = checkboxGpsCity;
    this.etCitySearch = etCitySearch;
    this.listviewCity = listviewCity;
    this.tvGpsCity = tvGpsCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    // Lookups run from checkbox_gps_city to tv_gps_city; when several views are absent, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.checkbox_gps_city;
      CheckBox checkboxGpsCity = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGpsCity == null) {
        break missingId;
      }

      id = R.id.et_city_search;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.listview_city;
      ListView listviewCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewCity == null) {
        break missingId;
      }

      id = R.id.tv_gps_city;
      TextView tvGpsCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsCity == null) {
        break missingId;
      }

      return new ActivityDictionaryBinding((LinearLayout) rootView, checkboxGpsCity, etCitySearch,
          listviewCity, tvGpsCity);
    }
    // Converts the failed id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
