/*
 * Wraps another inflated screen layout, exposing twelve of its views (a frame, a back icon, two
 * groups, two animations, a progress bar and five text views) as public final fields. inflate
 * creates the layout from its resource and forwards the root to bind. bind resolves each child by
 * id one after another and builds an instance only when none is missing. Otherwise it throws,
 * naming the absent id.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;

/**
 * The fields are set once in the constructor and never reassigned, so a binding always points at
 * the same views it was built with.
 */
public final class ActivityWifiOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView finishText;

  @NonNull
  public final Layer finishLayer;

  @NonNull
  public final LottieAnimationView finishLottie;

  @NonNull
  public final TextView optDescText;

  @NonNull
  public final TextView optProgressText;

  @NonNull
  public final TextView optTitleText;

  @NonNull
  public final Layer optimizeLayer;

  @NonNull
  public final TextView scanDescText;

  @NonNull
  public final FrameLayout wifiOptFrame;

  @NonNull
  public final LottieAnimationView wifiOptLottie;

  /**
   * This binding expects a ProgressBar under the same id that ActivityWifiFcwOptBinding reads as a
   * TextView. Each class checks types only against its own layout, so the two do not conflict.
   */
  @NonNull
  public final ProgressBar wifiOptProgress;

  /**
   * bind passes the views positionally, so the order of arguments in that call and the order of
   * parameters here must stay the same.
   */
  public ActivityWifiOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWifiOpt, @NonNull AppCompatImageView ivBack,
      @NonNull Layer layerFinish, @NonNull Layer layerOptimize,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView ltWifiOpt,
      @NonNull ProgressBar pbWifiOpt, @NonNull AppCompatTextView tvFinish,
      @NonNull TextView tvOptDesc, @NonNull TextView tvOptProgress, @NonNull TextView tvOptTitle,
      @NonNull TextView tvScanDesc) {
    this.rootView = rootView;
    this.wifiOptFrame = flWifiOpt;
    this.backIcon = ivBack;
    this.finishLayer = layerFinish;
    this.optimizeLayer = layerOptimize;
    this.finishLottie = lottieFinish;
    this.wifiOptLottie = ltWifiOpt;
    this.wifiOptProgress = pbWifiOpt;
    this.finishText = tvFinish;
    this.optDescText = tvOptDesc;
    this.optProgressText = tvOptProgress;
    this.optTitleText = tvOptTitle;
    this.scanDescText = tvScanDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView already typed as ConstraintLayout, the same object getRoot returns as a View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the root
   * is added with addView, which needs a non-null parent, and the root itself is still what bind
   * receives.
   */
  @NonNull
  public static ActivityWifiOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A774aaaaAa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id set to the id
    // that failed. For example, if the group lookup returns null, the error reports that id and no
    // later lookup runs.
    missingId: {
      id = R.id.Ar1705rrArr;
      FrameLayout flWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (flWifiOpt == null) {
        break missingId;
      }

      id = R.id.AxxAxxx2128;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Byyy59yy7B;
      Layer layerFinish = ViewBindings.findChildViewById(rootView, id);
      if (layerFinish == null) {
        break missingId;
      }

      id = R.id.Byyyy198B1y;
      Layer layerOptimize = ViewBindings.findChildViewById(rootView, id);
      if (layerOptimize == null) {
        break missingId;
      }

      id = R.id.D2Dhh738hhh;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.D9830ssDsss;
      LottieAnimationView ltWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (ltWifiOpt == null) {
        break missingId;
      }

      id = R.id.DDh8hh428hh;
      ProgressBar pbWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (pbWifiOpt == null) {
        break missingId;
      }

      id = R.id.Dt191Dttt7t;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.EE9eee219ee;
      TextView tvOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptDesc == null) {
        break missingId;
      }

      id = R.id.EEpp639p7pp;
      TextView tvOptProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOptProgress == null) {
        break missingId;
      }

      id = R.id.EEvvvv1v890;
      TextView tvOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTitle == null) {
        break missingId;
      }

      id = R.id.Es2ssEs717s;
      TextView tvScanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDesc == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one. A
      // different root type throws a ClassCastException here.
      return new ActivityWifiOptBinding((ConstraintLayout) rootView, flWifiOpt, ivBack,
          layerFinish, layerOptimize, lottieFinish, ltWifiOpt, pbWifiOpt, tvFinish, tvOptDesc,
          tvOptProgress, tvOptTitle, tvScanDesc);
    }
    // The resource name of the failed id is looked up from the root's Resources and joined onto
    // text from StringLookup to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("", "").concat(missingId));
  }
}
