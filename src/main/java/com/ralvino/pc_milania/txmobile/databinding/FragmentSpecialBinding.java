/*
 * Gives typed access to the views of the fragment_special layout, whose LinearLayout root holds
 * one ImageView and eight LinearLayout rows. Callers can use either inflate method, which inflates
 * the layout and passes the new root to bind, or call bind directly on a root they already have.
 * bind looks up each required child by id and builds the binding only when all nine are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

/**
 * Instances are immutable holders, and the only way to get one is through bind, either directly or
 * through inflate.
 */
public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llFirstAirportHotel;

  @NonNull
  public final LinearLayout llFirstMeetingScheduled;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llLostFound;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llSpecialService;

  @NonNull
  public final LinearLayout llVipCar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentSpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llFirstAirportHotel,
      @NonNull LinearLayout llFirstMeetingScheduled, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llLostFound, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llSpecialService, @NonNull LinearLayout llVipCar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llBusiness = llBusiness;
    this.llFirstAirportHotel = llFirstAirportHotel;
    this.llFirstMeetingScheduled = llFirstMeetingScheduled;
    this.llFood = llFood;
    this.llLostFound = llLostFound;
    this.llNavigation = llNavigation;
    this.llSpecialService = llSpecialService;
    this.llVipCar = llVipCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding that
    // lookup's id, so the code after the block can name it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_Business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_first_airport_hotel;
      LinearLayout llFirstAirportHotel = ViewBindings.findChildViewById(rootView, id);
      if (llFirstAirportHotel == null) {
        break missingId;
      }

      id = R.id.ll_first_meeting_scheduled;
      LinearLayout llFirstMeetingScheduled = ViewBindings.findChildViewById(rootView, id);
      if (llFirstMeetingScheduled == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_lost_found;
      LinearLayout llLostFound = ViewBindings.findChildViewById(rootView, id);
      if (llLostFound == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_special_service;
      LinearLayout llSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialService == null) {
        break missingId;
      }

      id = R.id.ll_vip_car;
      LinearLayout llVipCar = ViewBindings.findChildViewById(rootView, id);
      if (llVipCar == null) {
        break missingId;
      }

      return new FragmentSpecialBinding((LinearLayout) rootView, imageView, llBusiness,
          llFirstAirportHotel, llFirstMeetingScheduled, llFood, llLostFound, llNavigation,
          llSpecialService, llVipCar);
    }
    // Example: if ll_food is absent, the first four lookups succeed and the fifth breaks out with
    // id equal to R.id.ll_food. The message then ends with that id's full resource name, and the
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
