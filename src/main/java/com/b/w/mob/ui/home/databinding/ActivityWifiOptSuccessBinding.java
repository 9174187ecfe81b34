/*
 * Binds the views of a layout holding a button, a frame, two icons, three text views and a
 * background view. Any creation path ends in bind, which either returns an instance with all eight
 * views set or throws. The inflate overloads load the layout resource and then call bind. bind can
 * also take a root view inflated elsewhere. Lookups run in a fixed order, and the first id that
 * cannot be found is the one reported in the exception.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityWifiOptSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button successButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView carryOffText;

  @NonNull
  public final TextView optTitleText;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final FrameLayout successLayout;

  @NonNull
  public final TextView successDescText;

  /**
   * Any View subclass is accepted under this id because the field is typed as View.
   */
  @NonNull
  public final View topBgView;

  /**
   * bind passes the eight found views by position in this order, so any change to the parameter
   * list must be made in bind's constructor call as well.
   */
  public ActivityWifiOptSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWifiOptSuccess, @NonNull FrameLayout flWifiOptSuccess,
      @NonNull AppCompatImageView icWifiOptSuccess, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvCarryOff, @NonNull TextView tvOptTitle,
      @NonNull TextView tvWifiOptSuccessDesc, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.successButton = btnWifiOptSuccess;
    this.successLayout = flWifiOptSuccess;
    this.successIcon = icWifiOptSuccess;
    this.backIcon = ivBack;
    this.carryOffText = tvCarryOff;
    this.optTitleText = tvOptTitle;
    this.successDescText = tvWifiOptSuccessDesc;
    this.topBgView = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityWifiOptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate always returns the root itself, never the parent. When attachToParent
   * is true the root is attached with addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityWifiOptSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A812A8xxxxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence. Each null result breaks to the error path with id holding the
    // failed id, so, for example, a missing button is reported before any later view is checked.
    missingId: {
      id = R.id.AAb1bbbb815;
      Button btnWifiOptSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiOptSuccess == null) {
        break missingId;
      }

      id = R.id.Ar2r323rrAr;
      FrameLayout flWifiOptSuccess = ViewBindings.findChildViewById(rootView, id);
      if (flWifiOptSuccess == null) {
        break missingId;
      }

      id = R.id.AxxAxx9642x;
      AppCompatImageView icWifiOptSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icWifiOptSuccess == null) {
        break missingId;
      }

      id = R.id.AxxAxxx2128;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Ds1Dsss31s;
      TextView tvCarryOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOff == null) {
        break missingId;
      }

      id = R.id.EEvvvv1v890;
      TextView tvOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTitle == null) {
        break missingId;
      }

      id = R.id.F5379Fqqqqq;
      TextView tvWifiOptSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiOptSuccessDesc == null) {
        break missingId;
      }

      id = R.id.Flll265lFl1;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root must be a ConstraintLayout, or
      // the cast throws a ClassCastException.
      return new ActivityWifiOptSuccessBinding((ConstraintLayout) rootView, btnWifiOptSuccess,
          flWifiOptSuccess, icWifiOptSuccess, ivBack, tvCarryOff, tvOptTitle, tvWifiOptSuccessDesc,
          viewTopBg);
    }
    // Builds the NullPointerException message from the text returned by StringLookup followed by
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("", "").concat(missingId));
  }
}
