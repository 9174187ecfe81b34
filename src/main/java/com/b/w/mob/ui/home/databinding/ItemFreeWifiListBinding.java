/*
 * Binds the views of the home_item_free_wifi_list layout: a ConstraintLayout root holding a
 * connect image, a list icon and a name text. The inflate overloads inflate that layout and pass
 * its root to bind, which callers can also use with a root they inflated themselves. bind resolves
 * the three children by id in order and throws a NullPointerException naming the first missing
 * one. The list icon and name are typed as plain ImageView and TextView, and the connect image as
 * AppCompatImageView.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemFreeWifiListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView connectIcon;

    @NonNull
    public final ImageView listIcon;

    @NonNull
    public final TextView nameText;

    public ItemFreeWifiListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivWifiListConnect, @NonNull ImageView ivWifiListIcon,
            @NonNull TextView tvWifiListName) {
        this.rootView = rootView;
        this.connectIcon = ivWifiListConnect;
        this.listIcon = ivWifiListIcon;
        this.nameText = tvWifiListName;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed alias of getRoot; both return the same ConstraintLayout.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent while passing false lets the inflater create matching layout params
        // without adding the view. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.home_item_free_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeWifiListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.Bxxx17Bxx;
            // findChildViewById is generic, so the assignment casts the found view. A view with
            // this id of an unrelated class raises ClassCastException here rather than returning
            // null.
            AppCompatImageView ivWifiListConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiListConnect == null) {
                break missingId;
            }

            id = R.id.By4851yByyy;
            ImageView ivWifiListIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiListIcon == null) {
                break missingId;
            }

            id = R.id.F188Fo8oooo;
            TextView tvWifiListName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiListName == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other type fails this cast.
            return new ItemFreeWifiListBinding((ConstraintLayout) rootView, ivWifiListConnect, ivWifiListIcon,
                    tvWifiListName);
        }
        // id still holds the id of the lookup that broke out, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
