/*
 * Binds one item layout to typed references: a ConstraintLayout root holding five text views, a
 * material button and a divider view. Both inflate overloads inflate the layout and end in bind,
 * and an already inflated root can also go straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. A
 * binding is built only when all seven views are found.
 */
package com.bw.ui_pay.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bw.ui_pay.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMemRecBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final MaterialButton actionButton;

@NonNull
public final View divider;

@NonNull
public final TextView firstText;

@NonNull
public final TextView fifthText;

@NonNull
public final TextView fourthText;

@NonNull
public final TextView secondText;

@NonNull
public final TextView thirdText;

/**
 * Parameter order is not field order: the button comes fifth and the divider last, so bind must
 * pass its arguments in exactly this sequence.
 */
public ItemMemRecBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
    @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull MaterialButton actionButton,
    @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull View divider) {
  this.rootLayout = rootLayout;
  this.firstText = firstText;
  this.secondText = secondText;
  this.thirdText = thirdText;
  this.actionButton = actionButton;
  this.fourthText = fourthText;
  this.fifthText = fifthText;
  this.divider = divider;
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
public static ItemMemRecBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates without a parent, so the root is not attached and gets no layout parameters from a
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemMemRecBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is always false here because inflating with attach true would return the parent instead
  // of the item root. Adding the view by hand keeps root pointing at the item that bind needs.
  View root = inflater.inflate(R.layout.A9b9bbAbb, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMemRecBinding bind(@NonNull View rootView) {
  // A failed lookup leaves the block with the id of the missing view.
  int id;
  missingId: {
    id = R.id.Ar1705rrArr;
    // findChildViewById searches only beneath rootView, never rootView itself.
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText == null) {
      break missingId;
    }

    id = R.id.Ar2r323rrAr;
    TextView secondText = ViewBindings.findChildViewById(rootView, id);
    if (secondText == null) {
      break missingId;
    }

    id = R.id.Ar465rArrr9;
    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
    if (thirdText == null) {
      break missingId;
    }

    id = R.id.Arr559rr1Ar;
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      break missingId;
    }

    id = R.id.Axxx9838Axx;
    TextView fourthText = ViewBindings.findChildViewById(rootView, id);
    if (fourthText == null) {
      break missingId;
    }

    id = R.id.Ayy7Ay591yy;
    TextView fifthText = ViewBindings.findChildViewById(rootView, id);
    if (fifthText == null) {
      break missingId;
    }

    id = R.id.Bmmm9Bmm804;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    // The cast runs only after all seven lookups succeed, so a root that is not a ConstraintLayout
    // throws ClassCastException here rather than at the start.
    return new ItemMemRecBinding((ConstraintLayout) rootView, firstText, secondText, thirdText,
        actionButton, fourthText, fifthText, divider);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message is a looked-up prefix followed by the full resource name of the first missing id.
  throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
}
}
