/*
 * Binds the home_item_wifi_main_list_new layout to its icon, lock image, connect label and name
 * text. Both inflate overloads end in bind, which resolves the four children by id in order. It
 * returns the binding or throws naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemWifiMainListNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up with the same id constant, R.id.By4851yByyy, as the icon in ItemNearbyWifiBinding;
   * nameText likewise shares R.id.F188Fo8oooo with that binding's wifiName.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView nameText;

  /**
   * icon and lock share a type, as do connectText and nameText, so swapped arguments would still
   * compile.
   */
  public ItemWifiMainListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView lock, @NonNull TextView connectText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.icon = icon;
    this.lock = lock;
    this.connectText = connectText;
    this.nameText = nameText;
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
  public static ItemWifiMainListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiMainListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true flag with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.home_item_wifi_main_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiMainListNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.By4851yByyy;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ByBy2y980yy;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.Ewww7wwE804;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.F188Fo8oooo;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new ItemWifiMainListNewBinding((ConstraintLayout) rootView, icon, lock, connectText,
          nameText);
    }
    // If lock is missing, id is R.id.ByBy2y980yy when the block is left, and that resource's name
    // is appended to the resolved prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringLookup.resolve("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
