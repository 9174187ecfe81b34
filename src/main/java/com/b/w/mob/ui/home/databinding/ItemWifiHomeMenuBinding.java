/*
 * Binds the home_item_wifi_home_menu layout to an icon, a title and a state label, with the root
 * ConstraintLayout also serving as the menu layout. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the three children by id and either builds the binding or
 * throws naming the first missing child.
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

public final class ItemWifiHomeMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind this is the same object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView itemState;

  public ItemWifiHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuLayout, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemTitle, @NonNull AppCompatTextView itemState) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.itemState = itemState;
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
  public static ItemWifiHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.home_item_wifi_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiHomeMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Unlike the other bindings here, the root cast runs before any lookup, so a root of another
    // type fails with ClassCastException even when every child is present.
    missingId: {
      // The root layout doubles as the menu layout.
      ConstraintLayout constraintMenu = (ConstraintLayout) rootView;

      id = R.id.B8bbbbB811b;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.BBx9xxx657x;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.E348ttE9ttt;
      AppCompatTextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemWifiHomeMenuBinding(constraintMenu, constraintMenu, itemIcon,
          itemTitle, itemState);
    }
    // If itemIcon and itemTitle are found but itemState is not, id holds R.id.E348ttE9ttt and its
    // resource name ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringLookup.resolve("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
