/*
 * Binds an item layout whose ConstraintLayout root holds an image view and a text view. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the image first,
 * then the text, and throws with the name of the first id it does not find. A binding exists only
 * when both views are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bw.ui_pay.R;

public final class ItemPcpBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView textView;

public ItemPcpBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
    @NonNull TextView textView) {
  this.rootLayout = rootLayout;
  this.imageView = imageView;
  this.textView = textView;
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
public static ItemPcpBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the item root is returned detached and without container layout
  // parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPcpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches, so root stays the item itself rather than the parent; attaching
  // is done separately when asked.
  View root = inflater.inflate(R.layout.A9mmm947mmA, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPcpBinding bind(@NonNull View rootView) {
  // A failed lookup leaves the block with the id of the missing view.
  int id;
  missingId: {
    id = R.id.Aa672aaaaA8;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.Ab708Abb8bb;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    // The root is cast only after both lookups succeed; a root of another type fails here with
    // ClassCastException.
    return new ItemPcpBinding((ConstraintLayout) rootView, imageView, textView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The prefix is looked up, and the resource name of the missing id is appended to it.
  throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
}
}
