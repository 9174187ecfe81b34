/*
 * Binds a layout with three icons and two text views under a ConstraintLayout root, all kept as
 * final non-null fields. inflate builds the view tree, attaches it to a parent only on request,
 * and delegates to bind. bind checks the five children one at a time in declaration order. If all
 * of them exist it returns a binding over the root; if any is absent it throws with that child's
 * resource name. Callers get the root through getRoot for generic ViewBinding use, or through
 * getRootLayout when they need the ConstraintLayout type.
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
 * 商店项布局绑定类
 */
public final class ItemWifiMarketBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public ItemWifiMarketBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView firstIcon,
                                 @NonNull ImageView secondIcon,
                                 @NonNull ImageView thirdIcon,
                                 @NonNull TextView nameText,
                                 @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.nameText = nameText;
        this.priceText = priceText;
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
    public static ItemWifiMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for views that are placed later, for example by an adapter, so no
        // parent is involved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs as its
        // search base; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.wifiopt_aaaa51a8aa, parent, false);
        // Attachment is done by hand after inflation, so the same root is returned whether or not
        // it joins parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiMarketBinding bind(@NonNull View rootView) {
        int id;
        // Each ImageView is resolved before the TextViews; a missing thirdIcon means the TextView
        // lookups never run.
        id = R.id.B417z8zzzBz;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstIcon != null) {
            id = R.id.B850z8zBzzz;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon != null) {
                id = R.id.B8bbbbB811b;
                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thirdIcon != null) {
                    id = R.id.EE9eee219ee;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = R.id.EEhh847hh1h;
                        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            // The root is cast only after every child is confirmed, so a wrong
                            // root type surfaces only for an otherwise complete layout.
                            return new ItemWifiMarketBinding((ConstraintLayout) rootView,
                                    firstIcon, secondIcon, thirdIcon, nameText, priceText);
                        }
                    }
                }
            }
        }
        // id is the last value assigned before a lookup failed; for example, a missing priceText
        // reports R.id.EEhh847hh1h.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.bind("", "").concat(missingId));
    }
}
