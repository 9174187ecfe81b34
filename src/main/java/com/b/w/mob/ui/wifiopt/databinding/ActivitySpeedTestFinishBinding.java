/*
 * Holds typed references to the children of one inflated layout whose root is a FrameLayout.
 * inflate always inflates without attaching, adds the root to the parent only on request, and then
 * hands it to bind. bind looks up fourteen child ids in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws a NullPointerException whose message ends with the
 * resource name of the first missing id.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.WiFiEnterItemView;
import com.b.w.mob.ui.wifiopt.widget.SpeedGridItemView;

public final class ActivitySpeedTestFinishBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot; it is not looked up by id but is cast from the view
   * passed to bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SpeedGridItemView gridItem1;

  @NonNull
  public final SpeedGridItemView gridItem2;

  @NonNull
  public final SpeedGridItemView gridItem3;

  @NonNull
  public final LoadingStatusView progressView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final WiFiEnterItemView wifiEnterItem;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every
   * argument is non-null.
   */
  public ActivitySpeedTestFinishBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull CardView cardPrimary, @NonNull CardView cardSecondary,
      @NonNull FrameLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull SpeedGridItemView gridItem1, @NonNull SpeedGridItemView gridItem2,
      @NonNull SpeedGridItemView gridItem3, @NonNull LoadingStatusView progressView,
      @NonNull TextView summaryText, @NonNull TextView detailText, @NonNull View dividerView,
      @NonNull View spacerView, @NonNull WiFiEnterItemView wifiEnterItem) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.progressView = progressView;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.wifiEnterItem = wifiEnterItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.wifiopt_a1318bbbabb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The order only affects reporting: if titleText and cardPrimary are both absent, the
      // exception names the titleText id, because that check comes first.
      id = R.id.A325mm1mAmm;
      // findChildViewById searches the root's children rather than the root itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.AAa192aaa9a;
      CardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.AAaa51a8aa;
      CardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.Ar119Arrrr9;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Arrr5649rrA;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.DDp235ppp7p;
      // The three grid cells use separate ids and are bound independently, so each id must be
      // present on its own.
      SpeedGridItemView gridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem1 == null) {
        break missingId;
      }

      id = R.id.DeD7ee555ee;
      SpeedGridItemView gridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem2 == null) {
        break missingId;
      }

      id = R.id.Dee1068Deee;
      SpeedGridItemView gridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem3 == null) {
        break missingId;
      }

      id = R.id.Ds1Dsss31s;
      LoadingStatusView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.E561hhhhEh;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.EEvv635vvv8;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.F516gg1ggFg;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.FF1gg60ggg;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.FgggF9g101g;
      WiFiEnterItemView wifiEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiEnterItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires rootView to be a
      // FrameLayout, so any other root class throws ClassCastException here.
      return new ActivitySpeedTestFinishBinding((FrameLayout) rootView, titleText, cardPrimary,
          cardSecondary, contentLayout, iconImage, gridItem1, gridItem2, gridItem3, progressView,
          summaryText, detailText, dividerView, spacerView, wifiEnterItem);
    }
    // id still holds the value assigned just before the failed lookup, so this resolves the name
    // of the missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
  }
}
