/*
 * Wraps the finish function list layout: a ConstraintLayout root and two FrameLayout children.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind looks
 * up AzzzAzz8482 and then B13Baaaa2a in that order; a binding exists only when both are found, and
 * otherwise it throws a NullPointerException carrying the failed id's resource name. The root is
 * kept as one field and returned by both getters.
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

public final class FragmentCommonFinishFunctionListBinding implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final FrameLayout firstContainer;
  
  @NonNull
  public final FrameLayout secondContainer;
  
  public FragmentCommonFinishFunctionListBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull FrameLayout paramFrameLayout1, @NonNull FrameLayout paramFrameLayout2)
  {
    this.rootView = paramConstraintLayout;
    this.firstContainer = paramFrameLayout1;
    this.secondContainer = paramFrameLayout2;
  }
  
  @NonNull
  public static FragmentCommonFinishFunctionListBinding bind(@NonNull View paramView)
  {
    // i is reassigned before each lookup, so after a failure it holds the id that was not found.
    // If AzzzAzz8482 is missing, the second lookup never runs and the message names AzzzAzz8482.
    int i = R.id.AzzzAzz8482;
    FrameLayout localFrameLayout1 = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
    if (localFrameLayout1 != null)
    {
      i = R.id.B13Baaaa2a;
      FrameLayout localFrameLayout2 = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
      if (localFrameLayout2 != null) {
        // The first lookup fills firstContainer and the second fills secondContainer, matching the
        // constructor's parameter order.
        return new FragmentCommonFinishFunctionListBinding((ConstraintLayout)paramView, localFrameLayout1, localFrameLayout2);
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The message concatenates a looked-up prefix with the resource name resolved from i.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static FragmentCommonFinishFunctionListBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static FragmentCommonFinishFunctionListBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_fragment_common_finish_function_list, paramViewGroup, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply a
    // parent.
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
