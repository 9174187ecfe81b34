/*
 * Exposes six views of a list screen layout (a back icon, a top icon, a list, two text views and a
 * background view) through a binding object. inflate loads the layout resource and delegates to
 * bind. bind searches the root's subtree for each id in turn and returns an instance only when all
 * six are present. The first absent view ends the search with an exception carrying its resource
 * name.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ActivityWifiOptListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Held as a plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final AppCompatImageView topWarningIcon;

  @NonNull
  public final TextView warningCountText;

  @NonNull
  public final TextView warningPendingText;

  @NonNull
  public final RecyclerView wifiOptList;

  /**
   * bind supplies the six views in its lookup order. This order differs from the order of the
   * field declarations, so changes must keep the call and this signature aligned.
   */
  public ActivityWifiOptListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTopWarning,
      @NonNull RecyclerView rvWifiOpt, @NonNull TextView tvWarningCount,
      @NonNull TextView tvWarningPending, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.backIcon = ivBack;
    this.topWarningIcon = ivTopWarning;
    this.wifiOptList = rvWifiOpt;
    this.warningCountText = tvWarningCount;
    this.warningPendingText = tvWarningPending;
    this.topBgView = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives the root typed as ConstraintLayout for callers that need layout-specific methods.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, letting a given parent provide layout params. If attachToParent is
   * true, the root is added to parent afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityWifiOptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A7Ammmm737m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptListBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control jumps past the constructor call with id unchanged, so the
    // thrown message names that id.
    missingId: {
      id = R.id.AxxAxxx2128;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Bmmmm475mB7;
      AppCompatImageView ivTopWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivTopWarning == null) {
        break missingId;
      }

      id = R.id.Dhhh659hDh8;
      RecyclerView rvWifiOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiOpt == null) {
        break missingId;
      }

      id = R.id.CyveLio;
      TextView tvWarningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCount == null) {
        break missingId;
      }

      id = R.id.MelriVan;
      TextView tvWarningPending = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPending == null) {
        break missingId;
      }

      id = R.id.Flll265lFl1;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast additionally requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityWifiOptListBinding((ConstraintLayout) rootView, ivBack, ivTopWarning,
          rvWifiOpt, tvWarningCount, tvWarningPending, viewTopBg);
    }
    // Converts the failing id into its resource name and appends it to the text from StringLookup
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("", "").concat(missingId));
  }
}
