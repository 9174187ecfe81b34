/*
 * Binds a dialog layout with a title, a subtitle, a password EditText and an action text, all
 * under a ConstraintLayout root. Either inflate overload creates the layout and hands its root to
 * bind, adding it to a parent only when asked to. bind checks the four children in a fixed order
 * and throws on the first one it cannot find, naming its resource. Code that reads the password or
 * sets the texts works through the final fields once bind has returned.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

/**
 * 连接弹窗布局绑定类
 */
public final class PopupConnectWifiBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView actionText;

    public PopupConnectWifiBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull EditText passwordInput,
                                   @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordInput = passwordInput;
        this.actionText = actionText;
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
    public static PopupConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is used only for layout params here; attachToRoot false keeps the dialog root as
        // the return value.
        View root = inflater.inflate(R.layout.wifiopt_aam619m1mmm, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupConnectWifiBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup so the error path below can name whichever child was not found.
        id = R.id.A1959aaAaaa;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.A279rrrArr9;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.Ammm665m1mA;
                // The view at R.id.Ammm665m1mA must be an EditText or a subclass, or this cast
                // throws ClassCastException.
                EditText passwordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (passwordInput != null) {
                    id = R.id.E6882eeeEee;
                    TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (actionText != null) {
                        // A binding is created only when all four children were found, so none of
                        // its fields is null.
                        return new PopupConnectWifiBinding((ConstraintLayout) rootView,
                                titleText, subtitleText, passwordInput, actionText);
                    }
                }
            }
        }
        // For example, if only actionText is missing, id equals R.id.E6882eeeEee and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
