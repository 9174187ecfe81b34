/*
 * Wraps the inflated cleancore_layout_common_list_bottom_btn layout, exposing its ConstraintLayout
 * root, a bottom button, a ViewStub, a RecyclerView and a LoadingStatusView as typed final fields.
 * The inflate overloads produce the root and hand it to bind. bind resolves the children by id in
 * a fixed order and builds the holder only if every lookup succeeds. rootView and container hold
 * the same object, and getRoot and getRootView both return it.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ui.animation2.LoadingStatusView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;

public final class LayoutCommonListBottomBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CleanCommonBottomBtn bottomButton;

  /**
   * Same instance as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate removes the stub from its parent, so
   * afterwards this object is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  public LayoutCommonListBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanCommonBottomBtn bottomButton, @NonNull ConstraintLayout container,
      @NonNull ViewStub viewStub, @NonNull RecyclerView recyclerView,
      @NonNull LoadingStatusView loadingStatusView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.container = container;
    this.viewStub = viewStub;
    this.recyclerView = recyclerView;
    this.loadingStatusView = loadingStatusView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root or
   * a child has another type.
   */
  @NonNull
  public static LayoutCommonListBottomBtnBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.AA9399xxxxx;
      CleanCommonBottomBtn bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root has already been cast by this point, so a root that is not a ConstraintLayout
      // fails before the stub, list and loading view are looked up.
      id = R.id.Az9217zAzzz;
      // This lookup needs the stub still in place, because an inflated ViewStub is no longer among
      // rootView's descendants.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.Bmmmm475mB7;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Dee7e561eDe;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      return new LayoutCommonListBottomBtnBinding((ConstraintLayout) rootView, bottomButton,
          container, viewStub, recyclerView, loadingStatusView);
    }
    // For example, with no RecyclerView present, id holds R.id.Bmmmm475mB7, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }

  @NonNull
  public static LayoutCommonListBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params for the root; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.cleancore_layout_common_list_bottom_btn, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
