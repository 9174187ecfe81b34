/*
 * Wraps the inflated cleancore_layout_empty_error_view layout, whose root is itself an
 * EmptyErrorView, together with its one TextView child. The inflate overloads produce the root and
 * pass it to bind, which checks the root type and then finds the text view by id. rootView and
 * emptyErrorView hold the same object.
 */
package com.b.w.mob.ui.cleancore.databinding;

import errorview.EmptyErrorView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutEmptyErrorViewBinding implements ViewBinding {
  @NonNull
  public final EmptyErrorView rootView;

  @NonNull
  public final EmptyErrorView emptyErrorView;

  @NonNull
  public final TextView textView;

  public LayoutEmptyErrorViewBinding(@NonNull EmptyErrorView rootView,
      @NonNull EmptyErrorView emptyErrorView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyErrorView = emptyErrorView;
    this.textView = textView;
  }

  @NonNull
  public EmptyErrorView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyErrorViewBinding bind(@NonNull View rootView) {
    // The root view is also exposed as its own field.
    EmptyErrorView emptyErrorView = (EmptyErrorView) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when the text view is missing.
    int id;
    missingId: {
      id = R.id.B8y601yyByy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and emptyErrorView.
      return new LayoutEmptyErrorViewBinding(emptyErrorView, emptyErrorView, textView);
    }
    // Only one lookup exists, so id here is always R.id.B8y601yyByy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  @NonNull
  public static LayoutEmptyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when asked.
    View root = inflater.inflate(R.layout.cleancore_layout_empty_error_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
