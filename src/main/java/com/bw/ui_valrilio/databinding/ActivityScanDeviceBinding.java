/*
 * Inflates the scan-device activity layout and finds seven required child views in it, keeping
 * them in final fields next to the ConstraintLayout root. Both inflate overloads end in bind,
 * which is the one place the children are looked up. The public constructor only stores what it is
 * given. bind throws on the first child it cannot find, so an instance returned by bind or inflate
 * has every field set.
 */
package com.bw.ui_valrilio.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bw.ui_valrilio.R;

/**
 * 表现层视图绑定类：负责视图元素的查找和绑定。
 */
public final class ActivityScanDeviceBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceList;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.view.View overlayView;

    @NonNull
    public final android.widget.TextView countText;

    /**
     * This field is filled from the view with id R.id.scanIconView in bind.
     */
    @NonNull
    public final android.widget.ImageView scanIcon;

    /**
     * Stores the views unchanged and does no lookup or null check of its own, so views passed in
     * directly are not verified against the layout.
     */
    public ActivityScanDeviceBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView titleText,
            @NonNull com.google.android.material.button.MaterialButton actionButton,
            @NonNull androidx.recyclerview.widget.RecyclerView deviceList,
            @NonNull android.widget.TextView hintText,
            @NonNull android.view.View overlayView,
            @NonNull android.widget.TextView countText,
            @NonNull android.widget.ImageView scanIcon
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.deviceList = deviceList;
        this.hintText = hintText;
        this.overlayView = overlayView;
        this.countText = countText;
        this.scanIcon = scanIcon;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent. The attaching is left to the check below.
        View rootView = inflater.inflate(R.layout.activityScanDeviceLayout, parent, false);
        // When attachToParent is true, parent has to be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
        // Each child is found with ViewBindings.findChildViewById, which searches the views below
        // rootView. The lookups run in this order, and the first missing one throws, so views
        // after it are never checked.
        int titleTextId = R.id.titleText;
        android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            // The message is the StringLookup.lookup result followed by the full resource name of
            // the missing id, which tells the reader which view the layout lacks.
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(titleTextId))
            );
        }
        int actionButtonId = R.id.actionButton;
        com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, actionButtonId);
        if (actionButton == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(actionButtonId))
            );
        }
        int deviceListId = R.id.deviceList;
        androidx.recyclerview.widget.RecyclerView deviceList = ViewBindings.findChildViewById(rootView, deviceListId);
        if (deviceList == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(deviceListId))
            );
        }
        int hintTextId = R.id.hintText;
        android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, hintTextId);
        if (hintText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(hintTextId))
            );
        }
        int overlayViewId = R.id.overlayView;
        android.view.View overlayView = ViewBindings.findChildViewById(rootView, overlayViewId);
        if (overlayView == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(overlayViewId))
            );
        }
        int countTextId = R.id.countText;
        android.widget.TextView countText = ViewBindings.findChildViewById(rootView, countTextId);
        if (countText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(countTextId))
            );
        }
        int scanIconId = R.id.scanIconView;
        android.widget.ImageView scanIcon = ViewBindings.findChildViewById(rootView, scanIconId);
        if (scanIcon == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(scanIconId))
            );
        }

        // Reached only after all seven lookups have succeeded. The arguments follow the
        // constructor's parameter order.
        return new ActivityScanDeviceBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) rootView,
                titleText,
                actionButton,
                deviceList,
                hintText,
                overlayView,
                countText,
                scanIcon
        );
    }
}
