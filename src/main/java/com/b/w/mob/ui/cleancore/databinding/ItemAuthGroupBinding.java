/*
 * Wraps the auth group list item layout: a ConstraintLayout root with three TextViews and an
 * ImageView. inflate creates the view, optionally adds it to a parent, and then calls bind. bind
 * performs four nested lookups in field order and constructs the holder only when every child is
 * present. If any is missing, it throws a NullPointerException naming the first missing id.
 * getRoot satisfies ViewBinding with a View, while getRootLayout returns the same object typed as
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class ItemAuthGroupBinding implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final TextView firstTextView;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final TextView secondTextView;
  
  @NonNull
  public final TextView thirdTextView;
  
  public ItemAuthGroupBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull TextView paramTextView1, @NonNull ImageView paramImageView, @NonNull TextView paramTextView2, @NonNull TextView paramTextView3)
  {
    this.rootView = paramConstraintLayout;
    this.firstTextView = paramTextView1;
    this.iconView = paramImageView;
    this.secondTextView = paramTextView2;
    this.thirdTextView = paramTextView3;
  }
  
  @NonNull
  public static ItemAuthGroupBinding bind(@NonNull View paramView)
  {
    // Lookups run in the order A9rrrAr765r, BBy1y888yyy, Dhhhh757hD7, DpDp88pp8p. Because i is
    // updated before each one, a failure at BBy1y888yyy leaves i as BBy1y888yyy, and the remaining
    // two are not checked.
    int i = R.id.A9rrrAr765r;
    TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, i);
    if (localTextView1 != null)
    {
      i = R.id.BBy1y888yyy;
      ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
      if (localImageView != null)
      {
        i = R.id.Dhhhh757hD7;
        TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
        if (localTextView2 != null)
        {
          i = R.id.DpDp88pp8p;
          TextView localTextView3 = (TextView)ViewBindings.findChildViewById(paramView, i);
          if (localTextView3 != null) {
            // Arguments follow the lookup order, so firstTextView, iconView, secondTextView and
            // thirdTextView map to the four ids in sequence. The root is cast to ConstraintLayout
            // only at this point.
            return new ItemAuthGroupBinding((ConstraintLayout)paramView, localTextView1, localImageView, localTextView2, localTextView3);
          }
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The exception text joins a looked-up prefix with the resource name resolved from i.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static ItemAuthGroupBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    // Uses no parent and no attaching, so the item's root has no parent-derived layout parameters.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ItemAuthGroupBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The parent only guides layout parameters here. When the flag is true the root is added
    // explicitly, which needs a non-null parent.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_item_auth_group, paramViewGroup, false);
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
