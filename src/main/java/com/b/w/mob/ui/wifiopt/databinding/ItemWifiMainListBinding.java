/*
 * Wraps one list-item layout whose root is a ConstraintLayout and exposes two icons and two text
 * views as final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent themselves, and pass the new root to bind. bind resolves the
 * four children in order and stops at the first missing one, throwing an exception that names its
 * resource; otherwise it casts the root and builds the binding. getRootLayout and getRoot return
 * the same view, the first typed as ConstraintLayout.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

/**
 * 主列表项布局绑定类
 */
public final class ItemWifiMainListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemWifiMainListBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView leftIcon,
                                   @NonNull ImageView rightIcon,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWifiMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiMainListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is passed even when not attaching so the inflater can use it to build the root's
        // layout params; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.wifiopt_aaa192aaa9a, parent, false);
        // Passing true for attachToParent needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiMainListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups are nested so each runs only after the previous one succeeded; id tracks the
        // current lookup so the failure path can report it.
        id = R.id.AzzzAzz8482;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = R.id.B13Baaaa2a;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = R.id.E7072tEtttt;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.E7tEt600ttt;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        return new ItemWifiMainListBinding((ConstraintLayout) rootView,
                                leftIcon, rightIcon, titleText, subtitleText);
                    }
                }
            }
        }
        // If both icons are found but R.id.E7072tEtttt is not, id still holds that value, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
