/*
 * Wraps the inflated cleancore_layout_tip_click layout, whose root is a ClickItemView. It exposes
 * two images, a text view and a LinearLayout as typed final fields. Each inflate overload produces
 * the root and passes it to bind. bind finds the four children by id in a fixed order and builds
 * the holder only once all are present. getRoot and getRootView return the same root.
 */
package com.b.w.mob.ui.cleancore.databinding;

import animview.ClickItemView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipClickBinding implements ViewBinding {
  @NonNull
  public final ClickItemView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout contentLayout;

  public LayoutTipClickBinding(@NonNull ClickItemView rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView textView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  /**
   * Same object as getRoot, typed as ClickItemView so callers skip a cast.
   */
  @NonNull
  public ClickItemView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException when the
   * root or a child has another type.
   */
  @NonNull
  public static LayoutTipClickBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.Brrrr1r170B;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Bx7xxBxx494;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.BxxBx8xx69;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Bxxx17Bxx;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so missing children are reported
      // first.
      return new LayoutTipClickBinding((ClickItemView) rootView, firstImage, secondImage, textView,
          contentLayout);
    }
    // For example, with the text view absent, id still holds R.id.BxxBx8xx69, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  @NonNull
  public static LayoutTipClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.cleancore_layout_tip_click, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
