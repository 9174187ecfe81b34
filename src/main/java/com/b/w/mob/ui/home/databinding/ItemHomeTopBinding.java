/*
 * Binds the views of the home_item_home_top layout under a ConstraintLayout root. It covers three
 * image views for the double reward hand, the wave and the remind icon, an item option icon, and a
 * Lottie animation for the same option. It also holds a priority text, title, description and
 * protection texts, and a constraintlayout Layer. The inflate overloads inflate the layout and
 * pass the root to bind; bind can also take a root inflated elsewhere. bind treats the root itself
 * as the banner and looks up the ten remaining children by id in a fixed order. The first missing
 * child ends the search with a NullPointerException naming it.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;

public final class ItemHomeTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind casts the root instead of searching for a
     * child, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout wifiHomeBanner;

    @NonNull
    public final AppCompatImageView doubleRewardHand;

    @NonNull
    public final AppCompatImageView doubleRewardWave;

    @NonNull
    public final AppCompatImageView itemOptIcon;

    /**
     * Typed as AppCompatTextView, so text rather than an image is set on this view.
     */
    @NonNull
    public final AppCompatTextView priorityText;

    @NonNull
    public final AppCompatImageView wifiConnectRemindIcon;

    /**
     * A constraintlayout helper that transforms the views it references as a group; it is resolved
     * by id like any other child view.
     */
    @NonNull
    public final Layer bannerLayer;

    /**
     * Lottie view for the item option, found alongside itemOptIcon; both lookups must succeed for
     * bind to return.
     */
    @NonNull
    public final LottieAnimationView itemOptAnimation;

    @NonNull
    public final TextView itemDescText;

    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final TextView openProtectionText;

    public ItemHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWifiHomeBanner,
            @NonNull AppCompatImageView ivDoubleRewardHand, @NonNull AppCompatImageView ivDoubleRewardWave,
            @NonNull AppCompatImageView ivItemOpt, @NonNull AppCompatTextView ivPriority,
            @NonNull AppCompatImageView ivWifiHomeConnectRemind, @NonNull Layer layerWifiHomeBanner,
            @NonNull LottieAnimationView ltItemOpt, @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle,
            @NonNull TextView tvOpenProtection) {
        this.rootView = rootView;
        this.wifiHomeBanner = clWifiHomeBanner;
        this.doubleRewardHand = ivDoubleRewardHand;
        this.doubleRewardWave = ivDoubleRewardWave;
        this.itemOptIcon = ivItemOpt;
        this.priorityText = ivPriority;
        this.wifiConnectRemindIcon = ivWifiHomeConnectRemind;
        this.bannerLayer = layerWifiHomeBanner;
        this.itemOptAnimation = ltItemOpt;
        this.itemDescText = tvItemDesc;
        this.itemTitleText = tvItemTitle;
        this.openProtectionText = tvOpenProtection;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same instance as getRoot, exposed as ConstraintLayout.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false only sets up layout params. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.home_item_home_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTopBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the failure message names the missing view.
        int id;
        missingId: {
            // The banner is the root, so no lookup or null check is done. A non-ConstraintLayout
            // root throws ClassCastException here before any id is set.
            ConstraintLayout clWifiHomeBanner = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first null. If the hand image exists but
            // the wave image and the Layer are both absent, the wave image's id is reported and
            // the Layer is never searched.
            id = R.id.AyyA7y663yy;
            AppCompatImageView ivDoubleRewardHand = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubleRewardHand == null) {
                break missingId;
            }

            id = R.id.Ayyy390yA8y;
            AppCompatImageView ivDoubleRewardWave = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubleRewardWave == null) {
                break missingId;
            }

            id = R.id.B8y601yyByy;
            AppCompatImageView ivItemOpt = ViewBindings.findChildViewById(rootView, id);
            if (ivItemOpt == null) {
                break missingId;
            }

            id = R.id.Bb4557bBbbb;
            // findChildViewById casts to the declared type on assignment, so a view with this id
            // that is not an AppCompatTextView throws ClassCastException instead of breaking.
            AppCompatTextView ivPriority = ViewBindings.findChildViewById(rootView, id);
            if (ivPriority == null) {
                break missingId;
            }

            id = R.id.Brr975Br2rr;
            AppCompatImageView ivWifiHomeConnectRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiHomeConnectRemind == null) {
                break missingId;
            }

            id = R.id.Bzzz2zzB339;
            // Layer is a View subclass, so findChildViewById can return it like the other
            // children.
            Layer layerWifiHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (layerWifiHomeBanner == null) {
                break missingId;
            }

            id = R.id.D5741ssssDs;
            // Only the presence and class of the animation view are checked here; nothing about
            // its animation is set up.
            LottieAnimationView ltItemOpt = ViewBindings.findChildViewById(rootView, id);
            if (ltItemOpt == null) {
                break missingId;
            }

            id = R.id.DwwD21w7ww;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.E561hhhhEh;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Last lookup; passing it means all ten children exist and the constructor can run.
            id = R.id.EE563wwwww8;
            TextView tvOpenProtection = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenProtection == null) {
                break missingId;
            }

            // rootView and clWifiHomeBanner receive the same ConstraintLayout.
            return new ItemHomeTopBinding((ConstraintLayout) rootView, clWifiHomeBanner, ivDoubleRewardHand,
                    ivDoubleRewardWave, ivItemOpt, ivPriority, ivWifiHomeConnectRemind, layerWifiHomeBanner,
                    ltItemOpt, tvItemDesc, tvItemTitle, tvOpenProtection);
        }
        // Every path here comes from a break, so id holds the failed lookup's id, and
        // getResourceName gives the name appended to the text from StringLookup.lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
