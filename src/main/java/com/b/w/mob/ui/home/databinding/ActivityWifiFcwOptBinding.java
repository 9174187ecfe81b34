/*
 * Gives typed access to the views of one inflated screen layout: a frame, a back icon, a list, two
 * groups, three animations and several text views. The inflate overloads build the layout from its
 * resource and pass the root to bind. bind can also be called directly on a view that is already
 * inflated. bind looks up all thirteen children by id in a fixed order and calls the constructor
 * only after every lookup returns a view, so every field of an instance is non-null. The instance
 * holds nothing but these final references.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;

/**
 * Each public field refers to a view that lives in the tree under rootView, so the binding is
 * valid only as long as that view tree is in use.
 */
public final class ActivityWifiFcwOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView fcwOptList;

  @NonNull
  public final AppCompatTextView finishText;

  @NonNull
  public final Layer finishLayer;

  @NonNull
  public final LottieAnimationView finishLottie;

  @NonNull
  public final TextView optDescText;

  @NonNull
  public final TextView optTitleText;

  @NonNull
  public final AppCompatTextView scanOptimizeText;

  @NonNull
  public final Layer scanOptimizeLayer;

  @NonNull
  public final LottieAnimationView scanButtonLottie;

  @NonNull
  public final FrameLayout wifiOptFrame;

  @NonNull
  public final LottieAnimationView wifiOptLottie;

  /**
   * Typed as a plain TextView here, so the view under this id must be a TextView or a subclass of
   * it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView wifiOptProgress;

  /**
   * Parameters arrive in bind's lookup order and are stored under other field names, so the order
   * of arguments in bind's call must match this signature exactly.
   */
  public ActivityWifiFcwOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWifiOpt, @NonNull AppCompatImageView ivBack,
      @NonNull Layer layerFinish, @NonNull Layer layerScanOptimize,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieScanBtn,
      @NonNull LottieAnimationView ltWifiOpt, @NonNull TextView pbWifiOpt,
      @NonNull RecyclerView rvFcwOpt, @NonNull AppCompatTextView tvFinish,
      @NonNull TextView tvOptDesc, @NonNull TextView tvOptTitle,
      @NonNull AppCompatTextView tvScanOptimize) {
    this.rootView = rootView;
    this.wifiOptFrame = flWifiOpt;
    this.backIcon = ivBack;
    this.finishLayer = layerFinish;
    this.scanOptimizeLayer = layerScanOptimize;
    this.finishLottie = lottieFinish;
    this.scanButtonLottie = lottieScanBtn;
    this.wifiOptLottie = ltWifiOpt;
    this.wifiOptProgress = pbWifiOpt;
    this.fcwOptList = rvFcwOpt;
    this.finishText = tvFinish;
    this.optDescText = tvOptDesc;
    this.optTitleText = tvOptTitle;
    this.scanOptimizeText = tvScanOptimize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWifiFcwOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiFcwOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root, and false keeps
    // the inflater from attaching it. Attaching is done separately below, so the root is still
    // returned rather than the parent.
    View root = inflater.inflate(R.layout.A325mm1mAmm, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiFcwOptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // tried. The exception below therefore names the first missing view in this order, even if
    // later ones are missing too.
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

      id = R.id.Bzz9z478Bzz;
      Layer layerScanOptimize = ViewBindings.findChildViewById(rootView, id);
      if (layerScanOptimize == null) {
        break missingId;
      }

      id = R.id.D2Dhh738hhh;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.D2wwwwwD434;
      LottieAnimationView lottieScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanBtn == null) {
        break missingId;
      }

      id = R.id.D9830ssDsss;
      LottieAnimationView ltWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (ltWifiOpt == null) {
        break missingId;
      }

      id = R.id.DDh8hh428hh;
      TextView pbWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (pbWifiOpt == null) {
        break missingId;
      }

      id = R.id.Dee7e561eDe;
      RecyclerView rvFcwOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvFcwOpt == null) {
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

      id = R.id.EEvvvv1v890;
      TextView tvOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTitle == null) {
        break missingId;
      }

      id = R.id.WelviNex;
      AppCompatTextView tvScanOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvScanOptimize == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new ActivityWifiFcwOptBinding((ConstraintLayout) rootView, flWifiOpt, ivBack,
          layerFinish, layerScanOptimize, lottieFinish, lottieScanBtn, ltWifiOpt, pbWifiOpt,
          rvFcwOpt, tvFinish, tvOptDesc, tvOptTitle, tvScanOptimize);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It is appended to
    // text from StringLookup, so the message identifies exactly which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("", "").concat(missingId));
  }
}
