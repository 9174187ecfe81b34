/*
 * Binds R.layout.activity_wifi_style2_opt to an object holding its ConstraintLayout root and
 * fourteen descendant views: an error view, three images, two Lottie animations, three progress
 * bars, a text view, a loading status view and three plain views. Callers get an instance through
 * either inflate overload or through bind on a tree they already inflated. bind alone resolves and
 * checks the ids, in a fixed order. It returns a fully populated instance or throws on the first
 * id it cannot find, and the constructor only stores what it is given.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;

public final class ActivityWifiStyle2OptBinding implements ViewBinding {
  /**
   * Root of the layout, returned by both getRootView and getRoot; bind casts the incoming root
   * view to ConstraintLayout before it gets here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WiFiErrorView errorView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LottieAnimationView firstLottieView;

  @NonNull
  public final LottieAnimationView secondLottieView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final ProgressBar thirdProgressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LoadingStatusView statusView;

  /**
   * firstView through thirdView are declared as plain View, so bind accepts any widget type under
   * their ids.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Stores the fourteen views and the root as given, in the order bind resolves them, without
   * checking any of them.
   */
  public ActivityWifiStyle2OptBinding(@NonNull ConstraintLayout rootView,
      @NonNull WiFiErrorView errorView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull LottieAnimationView firstLottieView, @NonNull LottieAnimationView secondLottieView,
      @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull ProgressBar thirdProgressBar, @NonNull TextView textView,
      @NonNull LoadingStatusView statusView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLottieView = firstLottieView;
    this.secondLottieView = secondLottieView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.thirdProgressBar = thirdProgressBar;
    this.textView = textView;
    this.statusView = statusView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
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
  public static ActivityWifiStyle2OptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiStyle2OptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root itself and bind searches the
    // right tree. parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_wifi_style2_opt, parent, false);
    // Attaching is done by hand after inflation. A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiStyle2OptBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, with id left at the
    // view that was not found.
    missingId: {
      id = R.id.style2_opt_error_view;
      // findChildViewById returns null if no descendant of the root has this id. A view found
      // under the id but of another class fails the implicit cast with ClassCastException.
      WiFiErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.style2_opt_image_view_1;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.style2_opt_image_view_2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.style2_opt_image_view_3;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If style2_opt_image_view_2 were missing, this Lottie lookup
      // and every later one would never run, and only the image id would be reported.
      id = R.id.style2_opt_lottie_view_1;
      LottieAnimationView firstLottieView = ViewBindings.findChildViewById(rootView, id);
      if (firstLottieView == null) {
        break missingId;
      }

      id = R.id.style2_opt_lottie_view_2;
      LottieAnimationView secondLottieView = ViewBindings.findChildViewById(rootView, id);
      if (secondLottieView == null) {
        break missingId;
      }

      id = R.id.style2_opt_progress_bar_1;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.style2_opt_progress_bar_2;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.style2_opt_progress_bar_3;
      ProgressBar thirdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgressBar == null) {
        break missingId;
      }

      id = R.id.style2_opt_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.style2_opt_status_view;
      LoadingStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.style2_opt_view_1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.style2_opt_view_2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Last lookup; once it passes, all fourteen ids exist within the root.
      id = R.id.style2_opt_view_3;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Reached only when nothing was missing. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityWifiStyle2OptBinding((ConstraintLayout) rootView, errorView,
          firstImageView, secondImageView, thirdImageView, firstLottieView, secondLottieView,
          firstProgressBar, secondProgressBar, thirdProgressBar, textView, statusView, firstView,
          secondView, thirdView);
    }
    // getResourceName turns the failing id into its full package:id/entry name, for example the
    // style2_opt_progress_bar_3 entry when that bar is absent. The exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
