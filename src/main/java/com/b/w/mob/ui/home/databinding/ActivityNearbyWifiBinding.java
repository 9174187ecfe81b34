/*
 * Binds the eleven child views of the nearby-wifi layout so that callers can reach them without
 * findViewById. inflate builds the view tree and calls bind. bind resolves the ids in declaration
 * order and stops at the first absent one by leaving the labelled block. It then throws
 * NullPointerException carrying that id's resource name. A complete binding is returned only when
 * every lookup succeeded and the root is a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ActivityNearbyWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOpenWifiOrLocation;

  @NonNull
  public final ConstraintLayout constraintLocation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvNearbyWifi;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvOpenLocationDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Stores the views that bind found; it checks nothing itself.
   */
  public ActivityNearbyWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOpenWifiOrLocation,
      @NonNull ConstraintLayout constraintLocation, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLocation, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvNearbyWifi, @NonNull TextView tvOpenLocation,
      @NonNull TextView tvOpenLocationDesc, @NonNull TextView tvTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.btnOpenWifiOrLocation = btnOpenWifiOrLocation;
    this.constraintLocation = constraintLocation;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.nestedScroll = nestedScroll;
    this.rvNearbyWifi = rvNearbyWifi;
    this.tvOpenLocation = tvOpenLocation;
    this.tvOpenLocationDesc = tvOpenLocationDesc;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Same object as getRoot, typed as ConstraintLayout for callers that need layout-specific
    // calls.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate always passes false here.
    View root = inflater.inflate(R.layout.home_activity_nearby_wifi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyWifiBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view was not found.
    int id;
    missingId: {
      // The lookup searches the root's descendants rather than the root itself, so each of these
      // ids has to be on a child in the layout.
      id = R.id.A812A8xxxxx;
      // A view with the right id but the wrong class fails here with ClassCastException from the
      // generic assignment, not with the missing-id error.
      AppCompatTextView btnOpenWifiOrLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWifiOrLocation == null) {
        break missingId;
      }

      id = R.id.Amm1941mAmm;
      ConstraintLayout constraintLocation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLocation == null) {
        break missingId;
      }

      // Also used for the back image in ActivityPureWifiHomeBinding, and it resolves separately
      // inside each layout.
      id = R.id.AxxAxxx2128;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.BBxx1xx868x;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.DDeee986ee8;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.DeeeeeD591;
      RecyclerView rvNearbyWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyWifi == null) {
        break missingId;
      }

      id = R.id.E9459sssEss;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.E990Eppppp;
      TextView tvOpenLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocationDesc == null) {
        break missingId;
      }

      // The same title id appears in ActivityPureWifiHomeBinding; the lookup only ever searches
      // the root passed in here.
      id = R.id.Et151t1Ettt;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Flll265lFl1;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // All ten lookups passed, so every constructor argument is non-null; the root cast still
      // requires a ConstraintLayout root.
      return new ActivityNearbyWifiBinding((ConstraintLayout) rootView, btnOpenWifiOrLocation,
          constraintLocation, ivBack, ivLocation, nestedScroll, rvNearbyWifi, tvOpenLocation,
          tvOpenLocationDesc, tvTitle, viewTopBg);
    }
    // If the third lookup fails, for example, id still holds the back-image id, and that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
