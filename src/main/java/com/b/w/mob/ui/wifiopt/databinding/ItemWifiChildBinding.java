/*
 * Holds typed references to the views of the layout R.layout.wifiopt_aa8yyyyy744: an image view, a
 * progress bar and a CleanCommonTextView. inflate builds the layout, adds it to a parent only when
 * asked, and passes its root to bind. bind returns the binding once all three children are found,
 * or throws a NullPointerException naming the first missing one.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.CleanCommonTextView;
import com.b.w.mob.ui.wifiopt.R;

public final class ItemWifiChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CleanCommonTextView textView;

  public ItemWifiChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull CleanCommonTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiChildBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run image view, then progress bar, then text view. If the first two are present but
    // the text view is not, id holds R.id.Dttt186D1tt at the break and the message names that
    // resource.
    missingId: {
      id = R.id.Axxx7Axx643;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Brrrr1r170B;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Dttt186D1tt;
      CleanCommonTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemWifiChildBinding((ConstraintLayout) rootView, imageView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("","").concat(missingId));
  }

  @NonNull
  public static ItemWifiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifiopt_aa8yyyyy744, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
