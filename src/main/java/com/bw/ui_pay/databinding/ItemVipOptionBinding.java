/*
 * Binds a VIP option item: a ConstraintLayout root holding a linear layout and six text views.
 * Both inflate overloads end in bind, which casts the root first and then looks up the linear
 * layout and each text in order. It throws with the resource name of the first id absent.
 * contentLayout is never looked up: bind passes the root for it, so both root fields refer to one
 * view.
 */
package com.bw.ui_pay.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bw.ui_pay.R;

public final class ItemVipOptionBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootLayout;

/**
 * Holds the same object as rootLayout, because bind passes the root for both parameters.
 */
@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final TextView fifthText;

@NonNull
public final TextView firstText;

@NonNull
public final TextView fourthText;

@NonNull
public final LinearLayout optionsLayout;

@NonNull
public final TextView secondText;

@NonNull
public final TextView sixthText;

@NonNull
public final TextView thirdText;

public ItemVipOptionBinding(@NonNull ConstraintLayout rootLayout,
    @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout optionsLayout,
    @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
    @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
  this.rootLayout = rootLayout;
  this.contentLayout = contentLayout;
  this.optionsLayout = optionsLayout;
  this.firstText = firstText;
  this.secondText = secondText;
  this.thirdText = thirdText;
  this.fourthText = fourthText;
  this.fifthText = fifthText;
  this.sixthText = sixthText;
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
public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent and no attach, the returned root has no layout parameters from a container.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is kept false so the inflater returns the item root, which bind needs, instead of the
  // parent.
  View root = inflater.inflate(R.layout.A9rrrAr765r, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemVipOptionBinding bind(@NonNull View rootView) {
  // A failed lookup leaves the block with the id of the missing view.
  int id;
  missingId: {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    id = R.id.A812A8xxxxx;
    // Only descendants of the root are searched, and the linear layout is checked before any text.
    LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
    if (optionsLayout == null) {
      break missingId;
    }

    id = R.id.AmAm907mm2m;
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText == null) {
      break missingId;
    }

    id = R.id.AmmA1mmm526;
    TextView secondText = ViewBindings.findChildViewById(rootView, id);
    if (secondText == null) {
      break missingId;
    }

    id = R.id.Ammm665m1mA;
    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
    if (thirdText == null) {
      break missingId;
    }

    // If this id is missing, the first four lookups have already succeeded, and the exception
    // names this id.
    id = R.id.Ammmm89Am;
    TextView fourthText = ViewBindings.findChildViewById(rootView, id);
    if (fourthText == null) {
      break missingId;
    }

    id = R.id.Ar119Arrrr9;
    TextView fifthText = ViewBindings.findChildViewById(rootView, id);
    if (fifthText == null) {
      break missingId;
    }

    id = R.id.BrrB588rrr;
    TextView sixthText = ViewBindings.findChildViewById(rootView, id);
    if (sixthText == null) {
      break missingId;
    }

    // rootLayout is passed twice, filling both the root and contentLayout parameters; the
    // remaining arguments follow the constructor's parameter order, not field order.
    return new ItemVipOptionBinding(rootLayout, rootLayout, optionsLayout, firstText, secondText,
        thirdText, fourthText, fifthText, sixthText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Resolves a prefix and appends the missing view's full resource name, so the error points at
  // the exact id.
  throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
}
}
