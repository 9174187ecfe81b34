/*
 * Wraps the finish feed fragment layout: a ConstraintLayout root and one FrameLayout child.
 * inflate builds the view tree and can add it to a parent, then calls bind. bind checks that the
 * single required child exists and throws a NullPointerException naming its id when it does not.
 * getRoot and getRootLayout return the same root, the first typed as View for the ViewBinding
 * interface and the second as ConstraintLayout.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class FragmentCommonFinishFeedBinding implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final FrameLayout feedContainer;
  
  public FragmentCommonFinishFeedBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull FrameLayout paramFrameLayout)
  {
    this.rootView = paramConstraintLayout;
    this.feedContainer = paramFrameLayout;
  }
  
  @NonNull
  public static FragmentCommonFinishFeedBinding bind(@NonNull View paramView)
  {
    // Only one child is required, so i never changes and the error message always names
    // Azz7zzAz564.
    int i = R.id.Azz7zzAz564;
    FrameLayout localFrameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
    if (localFrameLayout == null) {
      String resourceName = paramView.getResources().getResourceName(i);
      throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
    }
    // The cast runs only after the child is found, so a missing child is reported before a wrong
    // root type would be.
    return new FragmentCommonFinishFeedBinding((ConstraintLayout)paramView, localFrameLayout);
  }
  
  @NonNull
  public static FragmentCommonFinishFeedBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    // Delegates with a null parent, so the flag is false and addView is never reached.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static FragmentCommonFinishFeedBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Attach is always false here. Adding to the parent is done separately, only when the flag
    // asks for it.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_fragment_common_finish_feed, paramViewGroup, false);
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
