/*
 * Binds a loading layout that has a ConstraintLayout root and a single text view. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind needs only one
 * lookup: it returns a binding if the text view exists and throws with its resource name if it
 * does not.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

/**
 * 连接加载弹窗布局绑定类
 */
public final class PopupConnectWifiLoadingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView loadingText;

    public PopupConnectWifiLoadingBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull TextView loadingText) {
        this.rootLayout = rootLayout;
        this.loadingText = loadingText;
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
    public static PopupConnectWifiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupConnectWifiLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Not attaching during inflation keeps the layout root as the returned view; attachment
        // happens below only on request.
        View root = inflater.inflate(R.layout.wifiopt_aayyyy379y7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupConnectWifiLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With one child there is no chain; id is set once and reused by the error path.
        id = R.id.E2vvvE63vv;
        TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (loadingText != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return new PopupConnectWifiLoadingBinding((ConstraintLayout) rootView, loadingText);
        }
        // Reached only when R.id.E2vvvE63vv was not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
