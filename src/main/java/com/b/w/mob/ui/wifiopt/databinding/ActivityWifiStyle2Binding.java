/*
 * Binds R.layout.activity_wifi_style2, whose root is a NestedScrollView, to an object that exposes
 * that root and nineteen descendant views as public final fields. Control runs from inflate to
 * bind to the constructor. The inflate overloads only build the view tree; bind resolves each id
 * in a fixed order and stops at the first missing one; the constructor just stores the results.
 * Code that already holds an inflated tree of this layout can call bind directly and skip
 * inflation.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.MainTitleBar;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.WiFiEnterItemView;
import com.b.w.mob.ui.wifiopt.widget.WiFiMainEmptyView;
import com.b.w.mobile.ui.core.view.NumberTextView;
import com.b.w.mobile.ui.core.view.ZoomButton;

public final class ActivityWifiStyle2Binding implements ViewBinding {
  /**
   * Root of the layout and the value returned by both root getters. It is typed as
   * NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ZoomButton zoomButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MainTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LoadingStatusView statusView;

  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * firstView and secondView are typed only as View, so any widget carrying their ids satisfies
   * bind, and callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final WiFiEnterItemView firstEnterItem;

  @NonNull
  public final WiFiEnterItemView secondEnterItem;

  @NonNull
  public final WiFiEnterItemView thirdEnterItem;

  @NonNull
  public final WiFiMainEmptyView emptyView;

  public ActivityWifiStyle2Binding(@NonNull NestedScrollView rootView,
      @NonNull ZoomButton zoomButton, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MainTitleBar titleBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull LoadingStatusView statusView, @NonNull NumberTextView numberTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull View firstView, @NonNull View secondView,
      @NonNull WiFiEnterItemView firstEnterItem, @NonNull WiFiEnterItemView secondEnterItem,
      @NonNull WiFiEnterItemView thirdEnterItem, @NonNull WiFiMainEmptyView emptyView) {
    this.rootView = rootView;
    this.zoomButton = zoomButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.statusView = statusView;
    this.numberTextView = numberTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstEnterItem = firstEnterItem;
    this.secondEnterItem = secondEnterItem;
    this.thirdEnterItem = thirdEnterItem;
    this.emptyView = emptyView;
  }

  /**
   * Typed counterpart of getRoot that gives the NestedScrollView without a cast.
   */
  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is attached to nothing, because this passes no parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is false. Passing true would make
    // the inflater return the parent instead of the layout root, and bind would then look in the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_wifi_style2, parent, false);
    // The root is added after inflation instead, which keeps bind working on the layout's own
    // root. A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks to the throw after it, and id then still
    // names the view that was missing.
    missingId: {
      id = R.id.style2_zoom_button;
      // The result type is inferred from the local variable. If a view with this id exists but is
      // not a ZoomButton, the assignment throws ClassCastException and not the
      // NullPointerException below.
      ZoomButton zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      id = R.id.style2_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.style2_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.style2_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.style2_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.style2_title_bar;
      MainTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if the recycler view and the empty view are both
      // missing, only style2_recycler_view is reported and the later ids are never checked.
      id = R.id.style2_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.style2_text_view_1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.style2_status_view;
      LoadingStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.style2_number_text_view;
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.style2_text_view_2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.style2_text_view_3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.style2_text_view_4;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.style2_view_1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.style2_view_2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.style2_enter_item_1;
      WiFiEnterItemView firstEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEnterItem == null) {
        break missingId;
      }

      id = R.id.style2_enter_item_2;
      WiFiEnterItemView secondEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEnterItem == null) {
        break missingId;
      }

      id = R.id.style2_enter_item_3;
      WiFiEnterItemView thirdEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEnterItem == null) {
        break missingId;
      }

      // Final lookup; getting past it means all nineteen ids resolved within the root.
      id = R.id.style2_empty_view;
      WiFiMainEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself is never looked up by id. This cast is the only check on it and throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityWifiStyle2Binding((NestedScrollView) rootView, zoomButton, cardView,
          contentLayout, imageView, linearLayout, titleBar, recyclerView, firstTextView, statusView,
          numberTextView, secondTextView, thirdTextView, fourthTextView, firstView, secondView,
          firstEnterItem, secondEnterItem, thirdEnterItem, emptyView);
    }
    // Converts the failing numeric id into its full resource name, for example the
    // style2_card_view entry if that view was absent. The exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
