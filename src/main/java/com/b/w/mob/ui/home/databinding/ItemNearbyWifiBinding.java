/*
 * Binds the home_item_nearby_wifi layout to typed references for its icon, connect label, network
 * name, rate text and divider view. Both inflate overloads inflate the layout and hand the root to
 * bind, which can also be called directly on an existing view. bind checks the five children in a
 * fixed order. It either returns a populated binding or throws an exception naming the first
 * missing child.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemNearbyWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView connectText;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView rate;

  @NonNull
  public final View line;

  public ItemNearbyWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView connectText, @NonNull TextView wifiName, @NonNull TextView rate,
      @NonNull View line) {
    this.rootView = rootView;
    this.icon = icon;
    this.connectText = connectText;
    this.wifiName = wifiName;
    this.rate = rate;
    this.line = line;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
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
  public static ItemNearbyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the inflater derive layout params from it.
    // Attaching happens in the next step, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.home_item_nearby_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyWifiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.By4851yByyy;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Dss7914ssDs;
      AppCompatTextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.F188Fo8oooo;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.F516gg1ggFg;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.FllF8776lll;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      return new ItemNearbyWifiBinding((ConstraintLayout) rootView, icon, connectText, wifiName,
          rate, line);
    }
    // If icon is found but connectText is not, id still holds R.id.Dss7914ssDs, so that resource's
    // name is appended to the resolved prefix in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringLookup.resolve("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
