/*
 * Wraps the wallpaper guide finish layout. The ConstraintLayout root is held twice, as rootView
 * and as guideLayout, alongside three TextViews, a LinearLayout and a FrameLayout. inflate creates
 * the tree, optionally attaches it, and calls bind. bind casts the root first, then looks up five
 * children one after another, each only after the previous one succeeded. The first missing child
 * stops the chain and is named in a NullPointerException; a binding exists only when all five are
 * found.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class FragmentCommonFinishWallpaperGuideBinding implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ConstraintLayout guideLayout;
  
  @NonNull
  public final TextView firstTextView;
  
  @NonNull
  public final TextView secondTextView;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final FrameLayout frameContainer;
  
  @NonNull
  public final TextView thirdTextView;
  
  public FragmentCommonFinishWallpaperGuideBinding(@NonNull ConstraintLayout paramConstraintLayout1, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull TextView paramTextView1, @NonNull TextView paramTextView2, @NonNull LinearLayout paramLinearLayout, @NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView3)
  {
    this.rootView = paramConstraintLayout1;
    this.guideLayout = paramConstraintLayout2;
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
    this.contentLayout = paramLinearLayout;
    this.frameContainer = paramFrameLayout;
    this.thirdTextView = paramTextView3;
  }
  
  @NonNull
  public static FragmentCommonFinishWallpaperGuideBinding bind(@NonNull View paramView)
  {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before any child is checked.
    ConstraintLayout localConstraintLayout = (ConstraintLayout)paramView;
    // The chain is ordered: B162Bmmm9mm, B333mBmmm7m, B417z8zzzBz, B850z8zBzzz, then B8bbbbB811b.
    // i tracks the current id, so if the first three are found but B850z8zBzzz is not, the message
    // names B850z8zBzzz and B8bbbbB811b is never looked up.
    int i = R.id.B162Bmmm9mm;
    TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, i);
    if (localTextView1 != null)
    {
      i = R.id.B333mBmmm7m;
      TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
      if (localTextView2 != null)
      {
        i = R.id.B417z8zzzBz;
        LinearLayout localLinearLayout = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
        if (localLinearLayout != null)
        {
          i = R.id.B850z8zBzzz;
          FrameLayout localFrameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, i);
          if (localFrameLayout != null)
          {
            i = R.id.B8bbbbB811b;
            TextView localTextView3 = (TextView)ViewBindings.findChildViewById(paramView, i);
            if (localTextView3 != null) {
              // The same root object is passed for both rootView and guideLayout, so the two
              // fields are always identical.
              return new FragmentCommonFinishWallpaperGuideBinding(localConstraintLayout, localConstraintLayout, localTextView1, localTextView2, localLinearLayout, localFrameLayout, localTextView3);
            }
          }
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // The exception text is a looked-up prefix joined with the resource name for i.
    throw new NullPointerException(StringLookup.lookup("", "").concat(resourceName));
  }
  
  @NonNull
  public static FragmentCommonFinishWallpaperGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static FragmentCommonFinishWallpaperGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The parent supplies layout parameters without attaching. Attaching happens afterwards only
    // if the flag is true.
    View localView = paramLayoutInflater.inflate(R.layout.cleancore_fragment_common_finish_wallpaper_guide, paramViewGroup, false);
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
