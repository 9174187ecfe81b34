/*
 * Holds typed references to the views of the layout R.layout.wifiopt_aa503a9aaaa. These are two
 * image views, a WiFiErrorView, two Lottie animation views, a linear layout, three progress bars,
 * an ArcProgressView and eleven text views. inflate builds the layout with an optional parent, and
 * bind resolves all twenty-one children under the root in declaration order, returning the binding
 * only when every one exists. Any absent child makes bind throw a NullPointerException naming its
 * resource, so the layout XML and this class must change together.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.emptystate.ArcProgressView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;

public final class FragmentPureNetworkSpeedTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final WiFiErrorView errorView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final LottieAnimationView firstAnimationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final ProgressBar thirdProgressBar;

  @NonNull
  public final ArcProgressView speedometerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  /**
   * Twenty-two parameters, eleven of them TextViews in a row. The compiler cannot catch two
   * swapped TextView arguments, so callers must keep this exact order, which bind follows. The
   * constructor performs no checks and keeps the references it is given.
   */
  public FragmentPureNetworkSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImageView, @NonNull WiFiErrorView errorView,
      @NonNull AppCompatImageView secondImageView, @NonNull LottieAnimationView firstAnimationView,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView secondAnimationView,
      @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull ProgressBar thirdProgressBar, @NonNull ArcProgressView speedometerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView,
      @NonNull TextView eleventhTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.errorView = errorView;
    this.secondImageView = secondImageView;
    this.firstAnimationView = firstAnimationView;
    this.linearLayout = linearLayout;
    this.secondAnimationView = secondAnimationView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.thirdProgressBar = thirdProgressBar;
    this.speedometerView = speedometerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPureNetworkSpeedTestBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives all twenty-one lookups one shared failure path. Each step stores its
    // id before searching, so at a break id identifies the missing view. For example, if the first
    // twelve views exist but R.id.SyraLio does not, checking stops at the thirteenth step and the
    // message carries that id's resource name.
    missingId: {
      id = R.id.A774aaaaAa1;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Am576mmm7mA;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another type under this id would fail with ClassCastException rather than with the
      // missing-view error.
      WiFiErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.Ayy7Ay591yy;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Bbb187Bb7bb;
      LottieAnimationView firstAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimationView == null) {
        break missingId;
      }

      id = R.id.Bmmmm6239Bm;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Brr975Br2rr;
      LottieAnimationView secondAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimationView == null) {
        break missingId;
      }

      // The order of these lookups decides only which view is reported when several are missing.
      // It does not change whether bind succeeds, since every one of them must be present.
      id = R.id.D2wwwwwD434;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.D484sssD1ss;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.D5741ssssDs;
      ProgressBar thirdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgressBar == null) {
        break missingId;
      }

      id = R.id.DD2eee331ee;
      ArcProgressView speedometerView = ViewBindings.findChildViewById(rootView, id);
      if (speedometerView == null) {
        break missingId;
      }

      id = R.id.DppppDp8143;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.E348ttE9ttt;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.SyraLio;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.MelriVan;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.WelbeBex;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.Ev1v437Evvv;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.Ev2vvvE955v;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.EvEvvv365v8;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.Evvv560v8Ev;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.EvvvEv4452v;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.Ew7wwEww298;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root is cast to ConstraintLayout
      // last, so a root of another type fails with ClassCastException even when every child is
      // present. The arguments are passed in the constructor's order.
      return new FragmentPureNetworkSpeedTestBinding((ConstraintLayout) rootView, firstImageView,
          errorView, secondImageView, firstAnimationView, linearLayout, secondAnimationView,
          firstProgressBar, secondProgressBar, thirdProgressBar, speedometerView, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView);
    }
    // getResourceName resolves the stored id to a package:id/entry string, which is appended to
    // the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("","").concat(missingId));
  }

  @NonNull
  public static FragmentPureNetworkSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // to anything; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPureNetworkSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Adding is done below only when attachToParent is true, and
    // then parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wifiopt_aa503a9aaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child is reported the same way
    // in both cases.
    return bind(root);
  }
}
