/*
 * Binds a refund item layout: a ConstraintLayout root holding a divider, an editable text field,
 * four text views, an image view and a guideline. Both inflate overloads end in bind, which looks
 * up the eight children in a fixed order and throws with the resource name of the first one
 * absent. Only when every lookup succeeds is the root cast and a binding built, so callers receive
 * either a fully filled binding or an exception.
 */
package com.bw.ui_pay.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bw.ui_pay.R;

public final class ViewRefundItemBinding implements ViewBinding {

@NonNull
public final View divider;

@NonNull
public final AppCompatEditText editText;

@NonNull
public final TextView firstText;

@NonNull
public final TextView fourthText;

@NonNull
public final Guideline guideline;

@NonNull
public final ImageView imageView;

@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final TextView secondText;

@NonNull
public final TextView thirdText;

/**
 * Arguments come in the order bind finds the views, which differs from field declaration order.
 * For example, imageView is sixth and guideline eighth.
 */
public ViewRefundItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
    @NonNull AppCompatEditText editText, @NonNull TextView firstText, @NonNull TextView secondText,
    @NonNull ImageView imageView, @NonNull TextView thirdText, @NonNull Guideline guideline,
    @NonNull TextView fourthText) {
  this.rootLayout = rootLayout;
  this.divider = divider;
  this.editText = editText;
  this.firstText = firstText;
  this.secondText = secondText;
  this.imageView = imageView;
  this.thirdText = thirdText;
  this.guideline = guideline;
  this.fourthText = fourthText;
}

@NonNull
public ConstraintLayout getRootLayout() {
  return rootLayout;
}

@Override
@NonNull
public View getRoot() {
  return rootLayout;
}

@NonNull
public static ViewRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent with attach false leaves the root detached and without container layout
  // parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static ViewRefundItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach even when attaching is requested, because with attach true
  // it would return the parent. Adding the root by hand keeps bind working on the item itself.
  View root = inflater.inflate(R.layout.AA503a9aaaa, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewRefundItemBinding bind(@NonNull View rootView) {
  // A failed lookup leaves the block with the id of the missing view.
  int id;
  missingId: {
    id = R.id.A2yyyyAy508;
    // findChildViewById looks only below rootView, so an id that belongs to the root itself would
    // not be found.
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.AA8yyyyy744;
    // Assigning the lookup to AppCompatEditText relies on the view with this id being of that
    // type; a different type fails the implicit cast.
    AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
    if (editText == null) {
      break missingId;
    }

    id = R.id.Abb992A8bbb;
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText == null) {
      break missingId;
    }

    id = R.id.Abbbb941Ab1;
    TextView secondText = ViewBindings.findChildViewById(rootView, id);
    if (secondText == null) {
      break missingId;
    }

    id = R.id.Ayyy390yA8y;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.Azz7zzAz564;
    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
    if (thirdText == null) {
      break missingId;
    }

    id = R.id.B850z8zBzzz;
    // Guideline is a View, so it is found like any other child even though it draws nothing.
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.B8bbbbB811b;
    TextView fourthText = ViewBindings.findChildViewById(rootView, id);
    if (fourthText == null) {
      break missingId;
    }

    // The cast to ConstraintLayout happens only after all eight lookups; any other root type
    // throws ClassCastException here.
    return new ViewRefundItemBinding((ConstraintLayout) rootView, divider, editText, firstText,
        secondText, imageView, thirdText, guideline, fourthText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The exception text is a looked-up prefix followed by the resource name of whichever id broke
  // out of the block.
  throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
}
}
