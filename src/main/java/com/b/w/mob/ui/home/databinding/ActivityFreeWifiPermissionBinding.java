/*
 * Holds typed references to the views of the free-wifi permission layout. inflate builds the
 * layout and passes the root to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only when all of them are found. The first id that is missing ends the
 * search, and its resource name is appended to a StringLookup message inside a
 * NullPointerException.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ActivityFreeWifiPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRequestPermissionHand;

  @NonNull
  public final AppCompatImageView ivRequestPermissionWave;

  @NonNull
  public final TextView tvNoGet;

  @NonNull
  public final AppCompatTextView tvRequestPermission;

  /**
   * Only assigns the fields; the null checks have already happened in bind.
   */
  public ActivityFreeWifiPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRequestPermissionHand,
      @NonNull AppCompatImageView ivRequestPermissionWave, @NonNull TextView tvNoGet,
      @NonNull AppCompatTextView tvRequestPermission) {
    this.rootView = rootView;
    this.ivRequestPermissionHand = ivRequestPermissionHand;
    this.ivRequestPermissionWave = ivRequestPermissionWave;
    this.tvNoGet = tvNoGet;
    this.tvRequestPermission = tvRequestPermission;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, but typed as ConstraintLayout so callers do not need to
    // cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.home_activity_free_wifi_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeWifiPermissionBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view was not found.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names the view that was missing.
      id = R.id.BbbBbbb3619;
      AppCompatImageView ivRequestPermissionHand = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestPermissionHand == null) {
        break missingId;
      }

      id = R.id.Bmmm9Bmm804;
      AppCompatImageView ivRequestPermissionWave = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestPermissionWave == null) {
        break missingId;
      }

      id = R.id.E87Ess1sss;
      TextView tvNoGet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGet == null) {
        break missingId;
      }

      id = R.id.Es2ssE245ss;
      AppCompatTextView tvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of producing the missing-id error.
      return new ActivityFreeWifiPermissionBinding((ConstraintLayout) rootView,
          ivRequestPermissionHand, ivRequestPermissionWave, tvNoGet, tvRequestPermission);
    }
    // getResourceName returns the full package:type/name form, so the exception text identifies
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
