/*
 * Holds typed references to the views of the layout R.layout.wifiopt_a9mmm947mma: a DialView, an
 * image view and two text views. inflate builds the layout, optionally adds it to a parent, then
 * passes its root to bind. bind checks the four views in a fixed order and returns a binding, or
 * throws a NullPointerException for the first one missing.
 */
package com.b.w.mob.ui.wifiopt.databinding;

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

import com.b.w.mob.ui.wifiopt.DialView;
import com.b.w.mob.ui.wifiopt.R;

public final class DialogWifiScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final DialView dialView;

  /**
   * The constructor takes views without checking them, and its parameter order (dialView first)
   * differs from the field order. Two TextView arguments in swapped places would compile and bind
   * the wrong views.
   */
  public DialogWifiScanBinding(@NonNull ConstraintLayout rootView, @NonNull DialView dialView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.dialView = dialView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiScanBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.AbbbbAb9838;
      DialView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.AxxA2xx824x;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Dhhh659hDh8;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Dvvv2D856vv;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new DialogWifiScanBinding((ConstraintLayout) rootView, dialView, imageView,
          firstTextView, secondTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("","").concat(missingId));
  }

  @NonNull
  public static DialogWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifiopt_a9mmm947mma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
