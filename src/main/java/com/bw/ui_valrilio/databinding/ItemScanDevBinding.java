/*
 * Inflates one row of the scanned-device list and finds six required child views, keeping them
 * with the ConstraintLayout root. inflate hands off to bind, which looks up each child by id and
 * throws NullPointerException naming the first one missing. Only after every lookup succeeds does
 * bind build the binding, so a row handed to an adapter always has all of its views.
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
public final class ItemScanDevBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so a row layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Stores the six views and the root as given. Which view ends up in each field is decided by
     * the id bind looks up for it, not by this constructor.
     */
    public ItemScanDevBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.view.View dividerView,
            @NonNull android.widget.TextView nameText,
            @NonNull android.widget.ImageView icon,
            @NonNull android.widget.TextView statusText,
            @NonNull android.widget.TextView detailText,
            @NonNull android.widget.TextView subtitleText
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.icon = icon;
        this.statusText = statusText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout for callers that need that type.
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

    @NonNull
    public static ItemScanDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container turns the root's XML layout attributes into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanDevBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can create layout params for the row.
        // Attaching is left to the check below.
        View rootView = inflater.inflate(R.layout.itemScanDevLayout, parent, false);
        // A true attachToParent with a null parent throws here, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemScanDevBinding bind(@NonNull View rootView) {
        // The lookups run one after another, and the first missing view throws, so the views after
        // it are not checked.
        int dividerViewId = R.id.dividerView;
        android.view.View dividerView = ViewBindings.findChildViewById(rootView, dividerViewId);
        if (dividerView == null) {
            // The message is the StringLookup.lookup result followed by the resource name of the
            // id that was not found.
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(dividerViewId))
            );
        }
        int nameTextId = R.id.statusText;
        android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, nameTextId);
        if (nameText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(nameTextId))
            );
        }
        int iconId = R.id.statusIconView;
        android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, iconId);
        if (icon == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(iconId))
            );
        }
        int statusTextId = R.id.detailText;
        android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, statusTextId);
        if (statusText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(statusTextId))
            );
        }
        int detailTextId = R.id.subtitleText;
        android.widget.TextView detailText = ViewBindings.findChildViewById(rootView, detailTextId);
        if (detailText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(detailTextId))
            );
        }
        int subtitleTextId = R.id.badgeText;
        android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleTextId);
        if (subtitleText == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(subtitleTextId))
            );
        }

        // Reached only when all six lookups returned a view. The arguments follow the
        // constructor's parameter order.
        return new ItemScanDevBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) rootView,
                dividerView,
                nameText,
                icon,
                statusText,
                detailText,
                subtitleText
        );
    }
}
