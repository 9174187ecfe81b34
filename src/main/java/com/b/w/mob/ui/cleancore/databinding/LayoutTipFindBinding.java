/*
 * Wraps the inflated cleancore_layout_tip_find layout, whose root is a FadeSlideView. It exposes
 * three images, a ConstraintLayout and a text view as typed final fields. The inflate overloads
 * produce the root and pass it to bind. bind finds the five children by id in a fixed order and
 * constructs the holder only when every lookup succeeds. getRoot and getRootView both return that
 * root.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.FadeSlideView;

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

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipFindBinding implements ViewBinding {
  @NonNull
  public final FadeSlideView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * An inner ConstraintLayout child, not the root, which is a FadeSlideView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView textView;

  public LayoutTipFindBinding(@NonNull FadeSlideView rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView thirdImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.thirdImage = thirdImage;
    this.textView = textView;
  }

  /**
   * Same object as getRoot, typed as FadeSlideView.
   */
  @NonNull
  public FadeSlideView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first id with no matching view, or ClassCastException when
   * the root or a found view does not fit its field's type.
   */
  @NonNull
  public static LayoutTipFindBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.Bz9zzBz755z;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Bzz9z478Bzz;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Looked up third, between the second and third images, so the fields' order is the order
      // the ids are checked.
      id = R.id.D5741ssssDs;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.D8hhh587Dhh;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.D8wwwDww866;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast follows all five lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new LayoutTipFindBinding((FadeSlideView) rootView, firstImage, secondImage,
          contentLayout, thirdImage, textView);
    }
    // For example, if both the ConstraintLayout and the text view are missing, id holds
    // R.id.D5741ssssDs, since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  @NonNull
  public static LayoutTipFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params built from the parent and
    // returns the root, not the parent.
    View root = inflater.inflate(R.layout.cleancore_layout_tip_find, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
