/*
 * Holds typed references to the root and twenty other fields for the
 * cleancore_activity_common_finish layout. These include Lottie animations, a NumberTextView, two
 * CleanCommonTextView instances and a LoadingStatusView. inflate creates the tree and hands it to
 * bind, which looks up nineteen children by id in a fixed order and fails on the first one absent.
 * bottomLayout is not looked up: it is the root itself, so bottomLayout and rootView are the same
 * object, and changes to bottomLayout are changes to the whole layout's root.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonTextView;
import com.b.w.mobile.ui.core.view.NumberTextView;

public final class ActivityCommonFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ConstraintLayout cleanLayout;

  /**
   * Alias of rootView, assigned by casting the root in bind, so hiding or resizing it affects the
   * entire layout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * adContainer and bannerContainer are both FrameLayouts. bind only checks that they exist and
   * adds no children to them.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as LoadingStatusView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LoadingStatusView footerBar;

  @NonNull
  public final TextView titleText;

  /**
   * A NumberTextView from the core UI module. The binding only exposes it and sets no value on it.
   */
  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView summaryText;

  /**
   * primaryText and secondaryText share the CleanCommonTextView type but are bound from two
   * distinct ids.
   */
  @NonNull
  public final CleanCommonTextView primaryText;

  @NonNull
  public final CleanCommonTextView secondaryText;

  @NonNull
  public final TextView unitText;

  /**
   * Takes every view already resolved. The constructor stores the references without checking them
   * and relies on bind for the non-null guarantee.
   */
  public ActivityCommonFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout introLayout,
      @NonNull LinearLayout actionsLayout, @NonNull ConstraintLayout resultLayout,
      @NonNull ConstraintLayout scanLayout, @NonNull ConstraintLayout cleanLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView successIcon,
      @NonNull ImageView shieldIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ScrollView scrollView, @NonNull LoadingStatusView footerBar,
      @NonNull TextView titleText, @NonNull NumberTextView countText,
      @NonNull TextView summaryText, @NonNull CleanCommonTextView primaryText,
      @NonNull CleanCommonTextView secondaryText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.introLayout = introLayout;
    this.actionsLayout = actionsLayout;
    this.resultLayout = resultLayout;
    this.scanLayout = scanLayout;
    this.cleanLayout = cleanLayout;
    this.bottomLayout = bottomLayout;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.successIcon = successIcon;
    this.shieldIcon = shieldIcon;
    this.loadingAnimation = loadingAnimation;
    this.scrollView = scrollView;
    this.footerBar = footerBar;
    this.titleText = titleText;
    this.countText = countText;
    this.summaryText = summaryText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.unitText = unitText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root belongs to no parent until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens below, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cleancore_activity_common_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any of the nineteen null checks jump straight to the error path with
    // id set to the lookup that failed. For example, if scrollView is missing, every earlier
    // lookup has succeeded and id holds the scrollView id when the block exits.
    missingId: {
      id = R.id.A9aa799Aaaa;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.A9b9bbAbb;
      ConstraintLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.A9mmm947mmA;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.AAyyyy379y7;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.AAz842zz8zz;
      ConstraintLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.Axxx7Axx643;
      ConstraintLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds cleanLayout's id. The next lookup overwrites it
      // before any later break, which keeps the report accurate.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.Az9z854zzAz;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.Azz1zz877zA;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.BBx9xxx657x;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.BBz749zzz9z;
      ImageView shieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      id = R.id.Bbb187Bb7bb;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.Bmmm9Bmm804;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Dee1068Deee;
      // If the view with this id is not a LoadingStatusView, the implicit cast in this assignment
      // throws ClassCastException instead of reaching the null check.
      LoadingStatusView footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.Dsss528sDs7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Dv428vvD7vv;
      NumberTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.DvDvvv9284v;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.Dvvv2D856vv;
      CleanCommonTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.Dw2D730wwww;
      CleanCommonTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.Dw780w8wwDw;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityCommonFinishBinding((ConstraintLayout) rootView, animationView,
          introLayout, actionsLayout, resultLayout, scanLayout, cleanLayout, bottomLayout,
          adContainer, bannerContainer, successIcon, shieldIcon, loadingAnimation, scrollView,
          footerBar, titleText, countText, summaryText, primaryText, secondaryText, unitText);
    }
    // getResourceName yields the full resource name of the id that broke the block, and it is
    // appended to the resolved prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
  }
}
