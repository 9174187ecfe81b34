/*
 * Binds the home_item_wljs_opt layout to a point icon, a warning icon, a description text, a
 * warning text and two divider views. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the six children by id in a fixed order and returns the binding, or
 * throws with the resource name of the first child it could not find.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemWljsOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pointIcon;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * bottomLine and topLine are plain View fields with no distinguishing type, so only their ids in
   * bind tell them apart.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  /**
   * The two image views, the two text views and the two lines each form a pair of the same type,
   * so the compiler cannot catch arguments swapped within a pair; bind passes them in this order.
   */
  public ItemWljsOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pointIcon, @NonNull AppCompatImageView warningIcon,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView warningText,
      @NonNull View bottomLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
    this.warningIcon = warningIcon;
    this.descText = descText;
    this.warningText = warningText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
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
  public static ItemWljsOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWljsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_wljs_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWljsOptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Az9217zAzzz;
      AppCompatImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.Az9z854zzAz;
      AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.Dsss7442ssD;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.Dsss8sDs537;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.FnnF9nn103n;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.FnnFn241nn;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ItemWljsOptBinding((ConstraintLayout) rootView, pointIcon, warningIcon, descText,
          warningText, bottomLine, topLine);
    }
    // If every lookup but the last succeeds, id holds R.id.FnnFn241nn, so the message names the
    // resource looked up for topLine.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringLookup.resolve("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
