/*
 * Binds layout R.layout.AAb1bbbb815, whose root is a FrameLayout, unlike the ConstraintLayout
 * roots of the other bindings here. The layout contains a nested ConstraintLayout and three
 * further required views. Both inflate methods hand the created root to bind. bind finds the four
 * children by id in a fixed order and either builds the instance or throws naming the first
 * missing id. getRoot returns the FrameLayout itself, not the nested ConstraintLayout.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class LayoutNoviceRewardTipBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout's root element must be that class
   * or a subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child found by id below the root. It is a separate view from rootView, and its type is
   * checked only by the cast on assignment in bind.
   */
  @NonNull
  public final ConstraintLayout clNoviceRewardTip;

  @NonNull
  public final AppCompatImageView ivNoviceRewardTip;

  @NonNull
  public final AppCompatTextView tvNoviceRewardTipSubTitle;

  @NonNull
  public final AppCompatTextView tvNoviceRewardTipTitle;

  /**
   * Takes the root and the four children in a fixed order and stores them without checks.
   */
  public LayoutNoviceRewardTipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoviceRewardTip,
      @NonNull AppCompatImageView ivNoviceRewardTip,
      @NonNull AppCompatTextView tvNoviceRewardTipSubTitle,
      @NonNull AppCompatTextView tvNoviceRewardTipTitle) {
    this.rootView = rootView;
    this.clNoviceRewardTip = clNoviceRewardTip;
    this.ivNoviceRewardTip = ivNoviceRewardTip;
    this.tvNoviceRewardTipSubTitle = tvNoviceRewardTipSubTitle;
    this.tvNoviceRewardTipTitle = tvNoviceRewardTipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoviceRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutNoviceRewardTipBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoviceRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the FrameLayout root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.AAb1bbbb815, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutNoviceRewardTipBinding.bind(root);
  }

  @NonNull
  public static LayoutNoviceRewardTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block with id left on that view's id, and the
    // code after the block reports it.
    missingId: {
      id = R.id.A9b9bbAbb;
      ConstraintLayout clNoviceRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (clNoviceRewardTip == null) {
        break missingId;
      }

      id = R.id.AmAm907mm2m;
      AppCompatImageView ivNoviceRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRewardTip == null) {
        break missingId;
      }

      id = R.id.Brrrr1r170B;
      AppCompatTextView tvNoviceRewardTipSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRewardTipSubTitle == null) {
        break missingId;
      }

      id = R.id.Bx7xxBxx494;
      AppCompatTextView tvNoviceRewardTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRewardTipTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutNoviceRewardTipBinding((FrameLayout) rootView, clNoviceRewardTip,
          ivNoviceRewardTip, tvNoviceRewardTipSubTitle, tvNoviceRewardTipTitle);
    }
    // Example: if the view with R.id.Brrrr1r170B is absent, id keeps that value, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
