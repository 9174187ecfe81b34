/*
 * Wraps the loading dialog layout as typed fields: its RelativeLayout root, a plain View and a
 * TextView. The inflate methods inflate the layout and pass the root to bind. bind looks up both
 * children by id and builds the holder only when both are present; otherwise it throws a
 * NullPointerException that names the missing id. Both getters return the same root object.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class DialogCommonLoadingProgressDialogBinding implements ViewBinding
{
  @NonNull
  public final RelativeLayout rootView;
  
  @NonNull
  public final View loadingView;
  
  @NonNull
  public final TextView loadingText;
  
  public DialogCommonLoadingProgressDialogBinding(@NonNull RelativeLayout paramRelativeLayout, @NonNull View paramView, @NonNull TextView paramTextView)
  {
    this.rootView = paramRelativeLayout;
    this.loadingView = paramView;
    this.loadingText = paramTextView;
  }
  
  @NonNull
  public static DialogCommonLoadingProgressDialogBinding bind(@NonNull View paramView)
  {
    // i always holds the id of the most recent lookup, so the exception names the child that
    // failed. For example, if Axx1xxA98x is found but AxxA2xx824x is not, i is AxxA2xx824x when
    // control reaches the throw.
    int i = R.id.Axx1xxA98x;
    View localView = ViewBindings.findChildViewById(paramView, i);
    if (localView != null)
    {
      i = R.id.AxxA2xx824x;
      TextView localTextView = (TextView)ViewBindings.findChildViewById(paramView, i);
      if (localTextView != null) {
        // The root itself is cast, so a root that is not a RelativeLayout fails with
        // ClassCastException rather than the NullPointerException below.
        return new DialogCommonLoadingProgressDialogBinding((RelativeLayout)paramView, localView, localTextView);
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The message is a looked-up prefix followed by the full resource name of the missing id.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static DialogCommonLoadingProgressDialogBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    // With a null parent and no attaching, the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static DialogCommonLoadingProgressDialogBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The parent is passed with attach false, so it only shapes the layout parameters. When the
    // flag is true the root is added by hand before bind runs, which requires a non-null parent.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_dialog_common_loading_progress_dialog, paramViewGroup, false);
    if (paramBoolean) {
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  @NonNull
  public RelativeLayout getRootLayout()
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
