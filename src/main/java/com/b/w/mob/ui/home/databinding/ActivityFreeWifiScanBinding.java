/*
 * Gives typed access to the views of the free-wifi scan layout. inflate creates the layout and
 * hands the root to bind. bind checks the four required children one at a time and returns a
 * binding only if every one exists. Otherwise it throws NullPointerException naming the first
 * missing id. The root is cast to ConstraintLayout, so the layout's top element must have that
 * type.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;
import com.b.w.mobile.ui.core.view.SingleLineTextView;

public final class ActivityFreeWifiScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltScanFreeWifi;

  @NonNull
  public final RecyclerView rvWifiList;

  @NonNull
  public final SingleLineTextView tvScanDesc;

  @NonNull
  public final ConstraintLayout viewFreeWifi;

  /**
   * Plain assignment; every argument has already been checked for null by bind.
   */
  public ActivityFreeWifiScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltScanFreeWifi, @NonNull RecyclerView rvWifiList,
      @NonNull SingleLineTextView tvScanDesc, @NonNull ConstraintLayout viewFreeWifi) {
    this.rootView = rootView;
    this.ltScanFreeWifi = ltScanFreeWifi;
    this.rvWifiList = rvWifiList;
    this.tvScanDesc = tvScanDesc;
    this.viewFreeWifi = viewFreeWifi;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same root as getRoot, with its concrete layout type kept.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using the parent only for layout params, and is added below
    // only on request.
    View root = inflater.inflate(R.layout.home_activity_free_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeWifiScanBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view was not found.
    int id;
    missingId: {
      // If this lookup fails, id still holds this value at the break, and that value is what the
      // exception reports.
      id = R.id.D8wwwDww866;
      LottieAnimationView ltScanFreeWifi = ViewBindings.findChildViewById(rootView, id);
      if (ltScanFreeWifi == null) {
        break missingId;
      }

      id = R.id.Dhh519hh1hD;
      RecyclerView rvWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiList == null) {
        break missingId;
      }

      id = R.id.Es2ssEs717s;
      // SingleLineTextView is a project view type, so the id in the layout must sit on that class
      // or the assignment fails with a cast error.
      SingleLineTextView tvScanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDesc == null) {
        break missingId;
      }

      id = R.id.FgggFg947g;
      ConstraintLayout viewFreeWifi = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeWifi == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails for a
      // non-ConstraintLayout root.
      return new ActivityFreeWifiScanBinding((ConstraintLayout) rootView, ltScanFreeWifi, rvWifiList,
          tvScanDesc, viewFreeWifi);
    }
    // Converts the numeric id that was missing into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
