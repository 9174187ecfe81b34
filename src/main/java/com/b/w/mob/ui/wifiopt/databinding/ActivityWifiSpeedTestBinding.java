/*
 * Wraps the layout R.layout.activity_wifi_speed_test in an object whose final fields hold its
 * ConstraintLayout root and eight descendant views, so callers reach them without doing their own
 * id lookups. Both inflate overloads end in bind. bind is the one place the views are found and
 * checked, and the constructor only stores what bind resolved. bind either returns an instance
 * with every field set or throws, naming the first id it could not find.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.emptystate.CircleProgressView2;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.widget.SpeedGridItemView;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by both getRootView and getRoot; bind casts the view it
   * receives to ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WiFiErrorView errorView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CircleProgressView2 progressView;

  @NonNull
  public final SpeedGridItemView firstGridItem;

  @NonNull
  public final SpeedGridItemView secondGridItem;

  @NonNull
  public final SpeedGridItemView thirdGridItem;

  @NonNull
  public final LoadingStatusView statusView;

  @NonNull
  public final TextView textView;

  public ActivityWifiSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull WiFiErrorView errorView, @NonNull LottieAnimationView lottieView,
      @NonNull CircleProgressView2 progressView, @NonNull SpeedGridItemView firstGridItem,
      @NonNull SpeedGridItemView secondGridItem, @NonNull SpeedGridItemView thirdGridItem,
      @NonNull LoadingStatusView statusView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.lottieView = lottieView;
    this.progressView = progressView;
    this.firstGridItem = firstGridItem;
    this.secondGridItem = secondGridItem;
    this.thirdGridItem = thirdGridItem;
    this.statusView = statusView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller decides where getRoot ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent is used only to build the root's layout
    // params. The inflater then returns the layout's own root, not the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found, so only the first missing view is reported.
    missingId: {
      id = R.id.speed_error_view;
      // findChildViewById returns null when no descendant of the root has this id. A view with
      // this id but of another type passes this check and fails on the implicit cast instead.
      WiFiErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.speed_lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.speed_progress_view;
      CircleProgressView2 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.speed_grid_item_1;
      SpeedGridItemView firstGridItem = ViewBindings.findChildViewById(rootView, id);
      if (firstGridItem == null) {
        break missingId;
      }

      id = R.id.speed_grid_item_2;
      SpeedGridItemView secondGridItem = ViewBindings.findChildViewById(rootView, id);
      if (secondGridItem == null) {
        break missingId;
      }

      id = R.id.speed_grid_item_3;
      SpeedGridItemView thirdGridItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdGridItem == null) {
        break missingId;
      }

      id = R.id.speed_status_view;
      LoadingStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.speed_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWifiSpeedTestBinding((ConstraintLayout) rootView, errorView,
          lottieView, progressView, firstGridItem, secondGridItem, thirdGridItem, statusView,
          textView);
    }
    // Example: if speed_lottie_view is absent, id equals R.id.speed_lottie_view here, and
    // getResourceName yields its full package:id/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
