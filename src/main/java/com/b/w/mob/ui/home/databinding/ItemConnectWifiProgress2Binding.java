/*
 * Holds typed references to the views of the home_item_connect_wifi_progress2 layout: a
 * ConstraintLayout root with one image view and one text view. Both inflate overloads lead into
 * bind, and a caller may also call bind directly with a root it already inflated. bind looks up
 * each child by id and only builds an instance once every lookup has succeeded. If a child is
 * missing, bind throws a NullPointerException whose message ends with that view's resource name,
 * so a partly filled binding is never returned.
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

public final class ItemConnectWifiProgress2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView connectWifiStatus;

    @NonNull
    public final AppCompatTextView connectWifiDesc;

    public ItemConnectWifiProgress2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivConnectWifiStatus, @NonNull AppCompatTextView tvConnectWifiDesc) {
        this.rootView = rootView;
        this.connectWifiStatus = ivConnectWifiStatus;
        this.connectWifiDesc = tvConnectWifiDesc;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectWifiProgress2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConnectWifiProgress2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent, and the next lines do the attaching. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.home_item_connect_wifi_progress2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectWifiProgress2Binding bind(@NonNull View rootView) {
        // Each lookup sets id first so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.Axxx9838Axx;
            AppCompatImageView ivConnectWifiStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectWifiStatus == null) {
                break missingId;
            }

            id = R.id.Dsss528sDs7;
            AppCompatTextView tvConnectWifiDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectWifiDesc == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException.
            return new ItemConnectWifiProgress2Binding((ConstraintLayout) rootView, ivConnectWifiStatus,
                    tvConnectWifiDesc);
        }
        // Reached only through a break, so id still holds the id of the first lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
