/*
 * Binds the views of layout R.layout.wifiopt_a2yyyyay508 to final fields for the screen's code to
 * use directly. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves thirteen child ids in order and constructs the instance only when all are found. On the
 * first missing id, bind throws a NullPointerException naming that resource. The root must be a
 * FrameLayout, since bind casts it.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.WiFiEnterItemView;

/**
 * Implements ViewBinding; all fields are final and set once, so an instance keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityWifiOptFinishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * A child FrameLayout found by id R.id.Ar1705rrArr, distinct from rootLayout, which is the
   * layout's root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WiFiEnterItemView firstEnterItem;

  @NonNull
  public final WiFiEnterItemView secondEnterItem;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Assigns the references without checking them; only bind guarantees they are non-null.
   */
  public ActivityWifiOptFinishBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView firstText, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull WiFiEnterItemView firstEnterItem, @NonNull WiFiEnterItemView secondEnterItem,
      @NonNull LoadingStatusView loadingStatusView, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstEnterItem = firstEnterItem;
    this.secondEnterItem = secondEnterItem;
    this.loadingStatusView = loadingStatusView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Same object as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWifiOptFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Because id is updated before each lookup, a break leaves it at the first absent child; if
    // firstCard is missing, id is R.id.AAm619m1mmm at the throw.
    missingId: {
      id = R.id.A9b9bbAbb;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.AAm619m1mmm;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.AAyyyy379y7;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.Ar1705rrArr;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Arrr5649rrA;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.AxxAxx9642x;
      WiFiEnterItemView firstEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEnterItem == null) {
        break missingId;
      }

      id = R.id.AxxAxxx2128;
      WiFiEnterItemView secondEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEnterItem == null) {
        break missingId;
      }

      id = R.id.Dsss7442ssD;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.EEp264ppp1p;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.EEpp639p7pp;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.EEvv635vvv8;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.F516gg1ggFg;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.Ff7fffFf29;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new ActivityWifiOptFinishBinding((FrameLayout) rootView, firstText, firstCard,
          secondCard, frameLayout, imageView, firstEnterItem, secondEnterItem, loadingStatusView,
          secondText, thirdText, fourthText, firstView, secondView);
    }
    // Converts the failing id to its resource name for the message; an id with no name makes this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static ActivityWifiOptFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiOptFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts and
    // searches; attaching is done separately just below.
    View root = inflater.inflate(R.layout.wifiopt_a2yyyyay508, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }
}
