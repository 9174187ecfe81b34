/*
 * Binds an empty-state view whose LinearLayout root holds a title, a subtitle and an action text.
 * inflate creates the view, adds it to a parent only when asked to, and passes the root to bind.
 * bind checks the three text views in order and returns a binding only when all exist; otherwise
 * it throws with the missing child's resource name. getRootLayout returns the root typed as
 * LinearLayout, while getRoot returns the same object as a plain View.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

/**
 * 主页空状态视图绑定类
 */
public final class ViewWifiMainEmptyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final TextView emptySubtitle;

    @NonNull
    public final TextView emptyAction;

    public ViewWifiMainEmptyBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull TextView emptyTitle,
                                    @NonNull TextView emptySubtitle,
                                    @NonNull TextView emptyAction) {
        this.rootLayout = rootLayout;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.emptyAction = emptyAction;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewWifiMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWifiMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated detached, so its own root is returned; parent only supplies
        // layout params when it is given.
        View root = inflater.inflate(R.layout.wifiopt_aaz842zz8zz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWifiMainEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run title, subtitle, action, and each depends on the previous one succeeding.
        id = R.id.A812A8xxxxx;
        TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyTitle != null) {
            id = R.id.E9459sssEss;
            TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptySubtitle != null) {
                id = R.id.E990Eppppp;
                TextView emptyAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyAction != null) {
                    // Unlike the other bindings here, the root is cast to LinearLayout, so this
                    // layout's root must be one.
                    return new ViewWifiMainEmptyBinding((LinearLayout) rootView,
                            emptyTitle, emptySubtitle, emptyAction);
                }
            }
        }
        // For example, if emptySubtitle is missing, id still holds R.id.E9459sssEss, and its
        // resource name is what gets reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
