/*
 * Inflates the scan tips dialog layout and finds its icon and overlay views, keeping them with the
 * ConstraintLayout root. Inflation always goes through bind, which throws before building the
 * object if either child is missing.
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
public final class DialogScanTipsBinding implements ViewBinding {
    /**
     * bind casts its argument to this type, so the layout root has to be a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This field is filled from the view with id R.id.tipsIconView in bind.
     */
    @NonNull
    public final android.widget.ImageView tipsIcon;

    @NonNull
    public final android.view.View tipsOverlay;

    public DialogScanTipsBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView tipsIcon,
            @NonNull android.view.View tipsOverlay
    ) {
        this.rootView = rootView;
        this.tipsIcon = tipsIcon;
        this.tipsOverlay = tipsOverlay;
    }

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
    public static DialogScanTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanTipsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for the root's layout params. Attaching is done by hand below
        // and needs a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.dialogScanTipsLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogScanTipsBinding bind(@NonNull View rootView) {
        // The icon is checked before the overlay. If both are missing, only the icon's resource
        // name appears in the exception.
        int tipsIconId = R.id.tipsIconView;
        android.widget.ImageView tipsIcon = ViewBindings.findChildViewById(rootView, tipsIconId);
        if (tipsIcon == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(tipsIconId))
            );
        }
        int tipsOverlayId = R.id.tipsOverlay;
        android.view.View tipsOverlay = ViewBindings.findChildViewById(rootView, tipsOverlayId);
        if (tipsOverlay == null) {
            throw new NullPointerException(
                    StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(tipsOverlayId))
            );
        }

        // Built only after both children were found. The root cast fails with ClassCastException
        // if the layout root is not a ConstraintLayout.
        return new DialogScanTipsBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) rootView,
                tipsIcon,
                tipsOverlay
        );
    }
}
