/*
 * Binds the views of layout R.layout.wifiopt_a279rrrarr9 to final fields so callers can reach each
 * child without looking it up themselves. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up twenty child ids in a fixed order and builds the instance only
 * when every lookup succeeds. If a lookup fails, bind throws a NullPointerException naming that
 * id's resource, so a built instance never holds a null child. The object keeps no state beyond
 * references set once in the constructor, and the root must be a ConstraintLayout because bind
 * casts it.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; every field is
 * final and assigned only in the constructor.
 */
public final class ActivityWifiHwOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WiFiErrorView errorView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final ProgressBar fourthProgress;

  @NonNull
  public final ProgressBar fifthProgress;

  @NonNull
  public final ProgressBar sixthProgress;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that ensures none
   * is null, so a direct caller has to keep that rule itself.
   */
  public ActivityWifiHwOptBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WiFiErrorView errorView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation,
      @NonNull ProgressBar firstProgress, @NonNull ProgressBar secondProgress,
      @NonNull ProgressBar thirdProgress, @NonNull ProgressBar fourthProgress,
      @NonNull ProgressBar fifthProgress, @NonNull ProgressBar sixthProgress,
      @NonNull LoadingStatusView loadingStatusView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull View fifthView) {
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.fourthProgress = fourthProgress;
    this.fifthProgress = fifthProgress;
    this.sixthProgress = sixthProgress;
    this.loadingStatusView = loadingStatusView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWifiHwOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step sets id before searching, so after a break id still holds the failing one; for
    // example, if firstImage is found but secondImage is not, id equals R.id.Az9217zAzzz when
    // control reaches the throw.
    missingId: {
      // Each lookup searches below rootView, and the order only decides which id is reported when
      // several are absent.
      id = R.id.AmAm907mm2m;
      WiFiErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.Ayyy390yA8y;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Az9217zAzzz;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Az9z854zzAz;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Azz1zz877zA;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Azz7zzAz564;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.Bbb9bbb447B;
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.BbbBbbb3619;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.Bx7xxBxx494;
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.BxxBx8xx69;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.Bxxx17Bxx;
      ProgressBar thirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.By4851yByyy;
      ProgressBar fourthProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourthProgress == null) {
        break missingId;
      }

      id = R.id.ByBy2y980yy;
      ProgressBar fifthProgress = ViewBindings.findChildViewById(rootView, id);
      if (fifthProgress == null) {
        break missingId;
      }

      id = R.id.ByByy1y483y;
      ProgressBar sixthProgress = ViewBindings.findChildViewById(rootView, id);
      if (sixthProgress == null) {
        break missingId;
      }

      id = R.id.Dsss528sDs7;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.EwwEww80w8;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.F7472Fqqqqq;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.F827fFffff1;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.F8fff191fFf;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.F8iiiF371ii;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ActivityWifiHwOptBinding((ConstraintLayout) rootView, errorView, firstImage,
          secondImage, thirdImage, fourthImage, fifthImage, firstAnimation, secondAnimation,
          firstProgress, secondProgress, thirdProgress, fourthProgress, fifthProgress, sixthProgress,
          loadingStatusView, firstView, secondView, thirdView, fourthView, fifthView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view; an id with no resource name makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the looked-up text followed by that resource name.
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityWifiHwOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHwOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build the root's layout params from it, while
    // attachToRoot false makes inflate return the layout root itself rather than the parent, which
    // bind needs to cast and search from.
    View root = inflater.inflate(R.layout.wifiopt_a279rrrarr9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }
}
