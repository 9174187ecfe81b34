/*
 * Binds the views of the layout R.layout.wifiopt_a9rrrar765r, which is inflated straight into an
 * existing parent instead of producing its own root. inflate requires a parent, lets the inflater
 * add the layout's views to it, and then runs bind on the parent itself. The parent therefore
 * becomes rootView, and the image view, animation view and three text views are looked up among
 * its children. bind returns the binding once all five are found, or throws a NullPointerException
 * naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;

public final class ErrorViewWifiBinding implements ViewBinding {
  /**
   * Typed as View rather than ConstraintLayout, so bind needs no cast and accepts whatever
   * container it is given.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ErrorViewWifiBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.animationView = animationView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewWifiBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.AxxAx7xx646;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Br9Brrrr30;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.Dw2D730wwww;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Dw780w8wwDw;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Dww9wwwD47;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new ErrorViewWifiBinding(rootView, imageView, animationView, firstTextView,
          secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("","").concat(missingId));
  }

  @NonNull
  public static ErrorViewWifiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views have nowhere else to go, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException(StringLookup.decode("",""));
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added to
    // parent here. Each further call adds another copy of the layout to the same parent.
    inflater.inflate(R.layout.wifiopt_a9rrrar765r, parent);
    return bind(parent);
  }
}
