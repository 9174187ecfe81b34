/*
 * Binds a title row whose ConstraintLayout root holds one icon and two text views. inflate creates
 * the row, optionally adds it to a parent, and calls bind on the new root. bind looks up the icon,
 * then the title, then the subtitle, and returns a binding only when all three are present;
 * otherwise it throws and names the missing id. Fields are final, so a binding always reflects the
 * views it was built with.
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
 * 标题项布局绑定类
 */
public final class ItemWifiTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemWifiTitleBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ImageView iconImage,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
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
    public static ItemWifiTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come only from the layout resource.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.wifiopt_aab1bbbb815, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiTitleBinding bind(@NonNull View rootView) {
        int id;
        // Search order is icon, title, subtitle; the first null ends the chain with id still set
        // to that view's identifier.
        id = R.id.Axxx9838Axx;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.Dv158vvvvD;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.DvDvvv9284v;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new ItemWifiTitleBinding((ConstraintLayout) rootView,
                            iconImage, titleText, subtitleText);
                }
            }
        }
        // getResourceName turns the failing integer id into its resource name, which is appended
        // to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
