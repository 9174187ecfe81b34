/*
 * Holds direct references to five child views of one layout so callers need not look them up
 * again. inflate places the layout's views under a parent supplied by the caller and then passes
 * that same parent to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. Because the parent becomes
 * rootView, getRoot returns the parent and not a separate inflated view.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

/**
 * 入口项布局绑定类
 */
public final class ItemWifiEnterBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    public ItemWifiEnterBinding(@NonNull View rootView, @NonNull TextView titleText,
                                @NonNull ImageView iconImage, @NonNull TextView subtitleText,
                                @NonNull TextView statusText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiEnterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is inflated directly into it; without one there
        // is nothing to attach to and nothing to bind.
        if (parent == null) {
            throw new NullPointerException(StringLookup.bind("", ""));
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so bind then searches parent itself.
        inflater.inflate(R.layout.wifiopt_aa9399xxxxx, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemWifiEnterBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when one fails it still holds that view's id;
        // for example, a missing icon leaves id at R.id.AyyA7y663yy.
        id = R.id.A2yyyyAy508;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.AyyA7y663yy;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.DwwD21w7ww;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.E1ssEss74s;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (statusText != null) {
                        id = R.id.FF8378lllll;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            return new ItemWifiEnterBinding(rootView, titleText, iconImage, subtitleText, statusText, divider);
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null; the resource name appended to
        // the message makes the missing id readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
