/*
 * Binds the four child views of the home_item_fcw_opt layout under a ConstraintLayout root: two
 * image views, a point icon and a warning icon, and two text views, a description and a warning
 * text. The inflate overloads inflate the layout and hand the root to bind; bind can also be
 * called on a root inflated elsewhere. bind searches for the children in declaration order, stops
 * at the first that is absent and throws a NullPointerException naming it. Only a root containing
 * all four children yields an instance.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemFcwOptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pointIcon;

    @NonNull
    public final AppCompatImageView warningIcon;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView warningText;

    public ItemFcwOptBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFcwOptPoint,
            @NonNull AppCompatImageView ivFcwOptWarning, @NonNull AppCompatTextView tvFcwOptDesc,
            @NonNull AppCompatTextView tvFcwOptWarning) {
        this.rootView = rootView;
        this.pointIcon = ivFcwOptPoint;
        this.warningIcon = ivFcwOptWarning;
        this.descText = tvFcwOptDesc;
        this.warningText = tvFcwOptWarning;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same instance as getRoot, returned with its concrete ConstraintLayout type.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFcwOptBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root carries no container layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFcwOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here so the parent only supplies layout params. When attachToParent is
        // true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.home_item_fcw_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFcwOptBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the failure message names the missing view.
        int id;
        missingId: {
            // The lookup order fixes which id is reported. If both the warning icon and the
            // description text are absent, the warning icon's id is named, because its check
            // breaks out first.
            id = R.id.Az9217zAzzz;
            AppCompatImageView ivFcwOptPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivFcwOptPoint == null) {
                break missingId;
            }

            id = R.id.Az9z854zzAz;
            AppCompatImageView ivFcwOptWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivFcwOptWarning == null) {
                break missingId;
            }

            id = R.id.Dsss7442ssD;
            AppCompatTextView tvFcwOptDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFcwOptDesc == null) {
                break missingId;
            }

            id = R.id.Dsss8sDs537;
            AppCompatTextView tvFcwOptWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvFcwOptWarning == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown.
            return new ItemFcwOptBinding((ConstraintLayout) rootView, ivFcwOptPoint, ivFcwOptWarning, tvFcwOptDesc,
                    tvFcwOptWarning);
        }
        // Only the break paths reach here, with id left at the failed lookup, and getResourceName
        // turns it into the text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
