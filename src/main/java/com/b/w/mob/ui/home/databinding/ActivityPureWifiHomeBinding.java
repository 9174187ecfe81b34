/*
 * Binds the pure-wifi home layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate builds the view and passes it to bind. bind looks up the required children in order and
 * throws NullPointerException with the first missing id's resource name appended to a StringLookup
 * message. The back-image and title ids are the same ones ActivityNearbyWifiBinding uses.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ActivityPureWifiHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWifiHomeRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout titleWifiHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks; bind guarantees that every view passed in is non-null.
   */
  public ActivityPureWifiHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWifiHomeRoot, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout titleWifiHome, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flWifiHomeRoot = flWifiHomeRoot;
    this.ivBack = ivBack;
    this.titleWifiHome = titleWifiHome;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the root typed as LinearLayout, which matches the cast in bind.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureWifiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureWifiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_pure_wifi_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureWifiHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view was not found.
    int id;
    missingId: {
      // Checked first, so if this child is missing the exception names this id.
      id = R.id.Ar119Arrrr9;
      FrameLayout flWifiHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (flWifiHomeRoot == null) {
        break missingId;
      }

      id = R.id.AxxAxxx2128;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.DppppDp8143;
      ConstraintLayout titleWifiHome = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiHome == null) {
        break missingId;
      }

      id = R.id.Et151t1Ettt;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPureWifiHomeBinding((LinearLayout) rootView, flWifiHomeRoot, ivBack,
          titleWifiHome, tvTitle);
    }
    // id holds whichever lookup failed, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
