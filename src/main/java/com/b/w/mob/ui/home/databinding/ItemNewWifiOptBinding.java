/*
 * Binds the home_item_new_wifi_opt layout, holding eleven child views beneath its root: two nested
 * ConstraintLayouts, two image views, a Lottie animation view and six text views. Callers reach
 * bind either through the inflate overloads or by passing an already inflated view, and bind
 * resolves each child by id in a fixed order. A complete lookup yields a binding whose fields
 * never change. The first child that cannot be found stops the lookup and is reported by resource
 * name in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;

public final class ItemNewWifiOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optState;

  /**
   * A ConstraintLayout found by id below the root and distinct from rootView, as is
   * optDetailLayout.
   */
  @NonNull
  public final ConstraintLayout optItemLayout;

  @NonNull
  public final ConstraintLayout optDetailLayout;

  @NonNull
  public final AppCompatImageView optListIcon;

  @NonNull
  public final AppCompatImageView optStateIcon;

  /**
   * Typed as the Lottie view so callers can control its animation without a cast.
   */
  @NonNull
  public final LottieAnimationView optListAnimation;

  @NonNull
  public final TextView optListDesc;

  @NonNull
  public final TextView optListTitle;

  @NonNull
  public final TextView protectionText;

  @NonNull
  public final TextView wifiOptDesc;

  @NonNull
  public final TextView wifiOptTitle;

  /**
   * Six parameters share the TextView type and several others share a type too, so swapping two
   * arguments still compiles; the order here must match what bind passes.
   */
  public ItemNewWifiOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optState, @NonNull ConstraintLayout optItemLayout,
      @NonNull ConstraintLayout optDetailLayout, @NonNull AppCompatImageView optListIcon,
      @NonNull AppCompatImageView optStateIcon, @NonNull LottieAnimationView optListAnimation,
      @NonNull TextView optListDesc, @NonNull TextView optListTitle,
      @NonNull TextView protectionText, @NonNull TextView wifiOptDesc,
      @NonNull TextView wifiOptTitle) {
    this.rootView = rootView;
    this.optState = optState;
    this.optItemLayout = optItemLayout;
    this.optDetailLayout = optDetailLayout;
    this.optListIcon = optListIcon;
    this.optStateIcon = optStateIcon;
    this.optListAnimation = optListAnimation;
    this.optListDesc = optListDesc;
    this.optListTitle = optListTitle;
    this.protectionText = protectionText;
    this.wifiOptDesc = wifiOptDesc;
    this.wifiOptTitle = wifiOptTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWifiOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWifiOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true flag then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_item_new_wifi_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWifiOptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // When several children are missing, only the first in this order is reported, since the block
    // is left at the first null.
    missingId: {
      id = R.id.A7Ammmm737m;
      AppCompatTextView optState = ViewBindings.findChildViewById(rootView, id);
      if (optState == null) {
        break missingId;
      }

      id = R.id.Abb992A8bbb;
      ConstraintLayout optItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (optItemLayout == null) {
        break missingId;
      }

      id = R.id.Abbbb941Ab1;
      ConstraintLayout optDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (optDetailLayout == null) {
        break missingId;
      }

      id = R.id.BBa9aaa297a;
      AppCompatImageView optListIcon = ViewBindings.findChildViewById(rootView, id);
      if (optListIcon == null) {
        break missingId;
      }

      id = R.id.BBbbb9964bb;
      AppCompatImageView optStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (optStateIcon == null) {
        break missingId;
      }

      id = R.id.D8hhh587Dhh;
      // The generic lookup casts at the assignment, so a view with this id but another type throws
      // ClassCastException here rather than breaking out.
      LottieAnimationView optListAnimation = ViewBindings.findChildViewById(rootView, id);
      if (optListAnimation == null) {
        break missingId;
      }

      id = R.id.E1ssEss74s;
      TextView optListDesc = ViewBindings.findChildViewById(rootView, id);
      if (optListDesc == null) {
        break missingId;
      }

      id = R.id.E2vvvE63vv;
      TextView optListTitle = ViewBindings.findChildViewById(rootView, id);
      if (optListTitle == null) {
        break missingId;
      }

      id = R.id.E9974Eppppp;
      TextView protectionText = ViewBindings.findChildViewById(rootView, id);
      if (protectionText == null) {
        break missingId;
      }

      id = R.id.F516gg8gFgg;
      TextView wifiOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptDesc == null) {
        break missingId;
      }

      id = R.id.F7472Fqqqqq;
      TextView wifiOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptTitle == null) {
        break missingId;
      }

      // Argument order mirrors the lookup order above, and the root cast happens only once all
      // eleven children exist.
      return new ItemNewWifiOptBinding((ConstraintLayout) rootView, optState, optItemLayout,
          optDetailLayout, optListIcon, optStateIcon, optListAnimation, optListDesc, optListTitle,
          protectionText, wifiOptDesc, wifiOptTitle);
    }
    // For example, if only wifiOptTitle is missing, every earlier lookup succeeds and id ends as
    // R.id.F7472Fqqqqq, whose resource name is appended to the resolved prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringLookup.resolve("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
