/*
 * Wraps the inflated cleancore_layout_tip_check layout, whose root is a CheckItemView. It exposes
 * a check box, two images, a text view and a LinearLayout as typed final fields. The inflate
 * overloads produce the root and hand it to bind. bind looks the five children up by id in a fixed
 * order and casts the root only after all are found. getRoot and getRootView return the same root
 * object.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.CheckItemView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipCheckBinding implements ViewBinding {
  @NonNull
  public final CheckItemView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout contentLayout;

  public LayoutTipCheckBinding(@NonNull CheckItemView rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView textView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the same object as getRoot, typed as CheckItemView.
   */
  @NonNull
  public CheckItemView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first id with no match below rootView, or
   * ClassCastException when a found view or the root has a different type than its field.
   */
  @NonNull
  public static LayoutTipCheckBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.Bmmmm6239Bm;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.Br525rB8rrr;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Br9Brrrr30;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Brr975Br2rr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the four views before it all exist.
      id = R.id.BrrB588rrr;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type.
      return new LayoutTipCheckBinding((CheckItemView) rootView, checkBox, firstImage, secondImage,
          textView, contentLayout);
    }
    // For example, if only the second image is missing, id holds R.id.Br9Brrrr30 here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  @NonNull
  public static LayoutTipCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from the parent, while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.cleancore_layout_tip_check, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
