/*
 * Binds the empty-market layout's views to typed fields. inflate adds the layout's views directly
 * into a caller-given parent and passes that parent to bind. bind looks up one message text, one
 * icon and one action text by id and builds the binding. If any of them is absent, it throws and
 * names the first missing id.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

public final class ViewWifiMarketEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  /**
   * bind calls this only after all three lookups returned non-null, so every field is set when a
   * binding exists.
   */
  public ViewWifiMarketEmptyBinding(@NonNull View rootView, @NonNull TextView messageText,
      @NonNull ImageView iconImage, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiMarketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent, so parent itself becomes rootView and is the tree bind searches.
    if (parent == null) {
      throw new NullPointerException(StringLookup.resolve("", ""));
    }
    inflater.inflate(R.layout.view_wifi_market_empty, parent);
    return ViewWifiMarketEmptyBinding.bind(parent);
  }

  @NonNull
  public static ViewWifiMarketEmptyBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is set before each search, so after any break it
    // still holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.A9aa799Aaaa;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.B333mBmmm7m;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.EE563wwwww8;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ViewWifiMarketEmptyBinding(rootView, messageText, iconImage, actionText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
  }
}
