/*
 * Wraps the process list item layout: a ConstraintLayout root with a check box, an ImageView and a
 * TextView. The root is stored twice, as rootView and as itemLayout. inflate builds the tree,
 * optionally adds it to a parent, and calls bind. bind checks the check box first, casts the root
 * only after that succeeds, then checks the image and the text. A binding exists only when all
 * three children are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class ItemProcessListBinding implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatCheckBox checkBox;
  
  @NonNull
  public final ConstraintLayout itemLayout;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final TextView textView;
  
  public ItemProcessListBinding(@NonNull ConstraintLayout paramConstraintLayout1, @NonNull AppCompatCheckBox paramAppCompatCheckBox, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull ImageView paramImageView, @NonNull TextView paramTextView)
  {
    this.rootView = paramConstraintLayout1;
    this.checkBox = paramAppCompatCheckBox;
    this.itemLayout = paramConstraintLayout2;
    this.iconView = paramImageView;
    this.textView = paramTextView;
  }
  
  @NonNull
  public static ItemProcessListBinding bind(@NonNull View paramView)
  {
    // If AAm619m1mmm is missing, the root is never cast, and the message names AAm619m1mmm.
    int i = R.id.AAm619m1mmm;
    AppCompatCheckBox localAppCompatCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(paramView, i);
    if (localAppCompatCheckBox != null)
    {
      // The cast sits inside the first success branch, so a wrong root type is reported only after
      // the check box is found.
      ConstraintLayout localConstraintLayout1 = (ConstraintLayout)paramView;
      i = R.id.BaaaB6a9a;
      ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
      if (localImageView != null)
      {
        // i is now E2vvvE63vv, so a missing text view is what the exception reports. The failed
        // ImageView id BaaaB6a9a would have been reported one step earlier.
        i = R.id.E2vvvE63vv;
        TextView localTextView = (TextView)ViewBindings.findChildViewById(paramView, i);
        if (localTextView != null) {
          // localConstraintLayout1 is passed twice, which makes rootView and itemLayout the same
          // object.
          return new ItemProcessListBinding(localConstraintLayout1, localAppCompatCheckBox, localConstraintLayout1, localImageView, localTextView);
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The message is a looked-up prefix followed by the resource name of the id that failed.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static ItemProcessListBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ItemProcessListBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Attach is always false when inflating. Adding to the parent happens separately and only when
    // the flag is true, so a true flag needs a non-null parent.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_item_process_list, paramViewGroup, false);
    if (paramBoolean) {
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  @NonNull
  public ConstraintLayout getRootLayout()
  {
    return this.rootView;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return this.rootView;
  }
}
