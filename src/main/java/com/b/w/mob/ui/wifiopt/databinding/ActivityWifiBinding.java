/*
 * Holds typed references to the children of a ConstraintLayout-rooted layout, including the
 * ArcProgressView, two Guideline markers, a RecyclerView and a LoadingStatusView. inflate builds
 * the tree unattached, optionally adds it to a parent, then calls bind. bind resolves twelve child
 * ids in a fixed order and constructs the binding only when all of them are present. The first
 * absent id becomes a NullPointerException carrying that id's resource name.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.ArcProgressView;
import com.b.w.mob.ui.wifiopt.R;

/**
 * A binding gives direct field access to each child, so callers don't need their own findViewById
 * calls.
 */
public final class ActivityWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding only locates the arc; it stays transparent until its start method is called.
   */
  @NonNull
  public final ArcProgressView arcView;

  /**
   * Guidelines are layout helpers that draw nothing, yet both must exist under their ids or bind
   * fails.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LoadingStatusView progressView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  /**
   * Plain assignment with no checks; only bind ensures that none of these references is null.
   */
  public ActivityWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ArcProgressView arcView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView headerText,
      @NonNull TextView statusText, @NonNull LoadingStatusView progressView,
      @NonNull TextView summaryText, @NonNull TextView detailText, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.arcView = arcView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.statusText = statusText;
    this.progressView = progressView;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.wifiopt_a1959aaaaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several ids are absent the exception names the earliest
      // one, starting with the arc view's id.
      id = R.id.A1318bbbAbb;
      // The lookup searches below rootView, not rootView itself. A view of another class under
      // this id fails with ClassCastException at this assignment rather than breaking out.
      ArcProgressView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.Ar465rArrr9;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.Arr559rr1Ar;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.Axx1xxA98x;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.B8y601yyByy;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.DD213t7tttt;
      // The RecyclerView is only located here; adapter and layout manager setup are left to the
      // caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Dhhhh757hD7;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.DpDp88pp8p;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.Dss7914ssDs;
      LoadingStatusView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.Dv428vvD7vv;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.EEvvvv1v890;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.FFfff208ff;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast means a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityWifiBinding((ConstraintLayout) rootView, arcView, guidelineStart,
          guidelineEnd, iconLeft, iconRight, recyclerView, headerText, statusText, progressView,
          summaryText, detailText, dividerView);
    }
    // id still carries the value of the lookup that returned null, so the message names exactly
    // that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
  }
}
