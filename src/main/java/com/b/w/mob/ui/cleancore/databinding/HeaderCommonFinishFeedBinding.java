/*
 * Wraps the finish feed header layout: a FrameLayout root holding an ImageView and two TextViews.
 * inflate produces the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * the image first and then the two texts, nesting each lookup inside the previous success. On the
 * first missing child it throws a NullPointerException whose message carries that child's resource
 * name. Both getters expose the one root field.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class HeaderCommonFinishFeedBinding implements ViewBinding
{
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final TextView firstTextView;
  
  @NonNull
  public final TextView secondTextView;
  
  public HeaderCommonFinishFeedBinding(@NonNull FrameLayout paramFrameLayout, @NonNull ImageView paramImageView, @NonNull TextView paramTextView1, @NonNull TextView paramTextView2)
  {
    this.rootView = paramFrameLayout;
    this.iconView = paramImageView;
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
  }
  
  @NonNull
  public static HeaderCommonFinishFeedBinding bind(@NonNull View paramView)
  {
    // i follows the lookup order BBzz288z1zz, Dttt186D1tt, Dv158vvvvD. For example, if the image
    // and Dttt186D1tt are found but Dv158vvvvD is absent, i is Dv158vvvvD at the throw.
    int i = R.id.BBzz288z1zz;
    ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
    if (localImageView != null)
    {
      i = R.id.Dttt186D1tt;
      TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, i);
      if (localTextView1 != null)
      {
        i = R.id.Dv158vvvvD;
        TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
        if (localTextView2 != null) {
          // The root is cast to FrameLayout only after all three children are found.
          return new HeaderCommonFinishFeedBinding((FrameLayout)paramView, localImageView, localTextView1, localTextView2);
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The message is the looked-up prefix plus the failed id's full resource name.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static HeaderCommonFinishFeedBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    // Passes a null parent and false, so the header comes back unattached.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static HeaderCommonFinishFeedBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // attachToRoot is false, so the inflater only uses the parent for layout parameters. The
    // explicit addView below is the only attachment.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_header_common_finish_feed, paramViewGroup, false);
    if (paramBoolean) {
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  @NonNull
  public FrameLayout getRootLayout()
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
