/*
 * Binds the common_dialog layout to typed final fields for a RelativeLayout root, three
 * CommonRippleButton children, three ImageViews, four LinearLayouts and two TextViews. inflate
 * inflates the layout and hands its root to bind. bind looks up the twelve children by id in a
 * fixed order, stops at the first one that is absent, and throws an exception naming it. A
 * returned instance therefore has every field non-null. The root is stored twice, in rootLayout
 * and rootContainer, and getRoot and getRootLayout both return it.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.ripplelayout.CommonRippleButton;

/**
 * CommonDialogBinding（ViewBinding）：common_dialog
 */
public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CommonRippleButton actionButton; // common_action_button
    /**
     * Not a child lookup: bind assigns the root view itself, so this is the same object as
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout rootContainer; // root view
    @NonNull
    public final ImageView iconImage; // common_icon_image
    @NonNull
    public final ImageView closeImage; // common_close_image
    @NonNull
    public final LinearLayout buttonBarLeft; // common_button_bar_left
    @NonNull
    public final ImageView logoImage; // common_logo_image
    @NonNull
    public final CommonRippleButton primaryButton; // common_primary_button
    @NonNull
    public final CommonRippleButton secondaryButton; // common_secondary_button
    @NonNull
    public final LinearLayout contentLayout; // common_content_layout
    @NonNull
    public final LinearLayout footerLayout; // common_footer_layout
    @NonNull
    public final LinearLayout bodyLayout; // common_body_layout
    @NonNull
    public final TextView titleText; // common_title_text
    @NonNull
    public final TextView messageText; // common_message_text

    /**
     * CommonDialogBinding 构造方法
     *
     * @param rootLayout      root layout
     * @param actionButton    common_action_button
     * @param rootContainer   root view
     * @param iconImage       common_icon_image
     * @param closeImage      common_close_image
     * @param buttonBarLeft   common_button_bar_left
     * @param logoImage       common_logo_image
     * @param primaryButton   common_primary_button
     * @param secondaryButton common_secondary_button
     * @param contentLayout   common_content_layout
     * @param footerLayout    common_footer_layout
     * @param bodyLayout      common_body_layout
     * @param titleText       common_title_text
     * @param messageText     common_message_text
     */
    public CommonDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull CommonRippleButton actionButton, @NonNull RelativeLayout rootContainer, @NonNull ImageView iconImage, @NonNull ImageView closeImage, @NonNull LinearLayout buttonBarLeft, @NonNull ImageView logoImage, @NonNull CommonRippleButton primaryButton, @NonNull CommonRippleButton secondaryButton, @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout bodyLayout, @NonNull TextView titleText, @NonNull TextView messageText) {
        // Stores the views as given without checking them. bind is the path that ensures they are
        // the matching, non-null views of one inflated layout.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.rootContainer = rootContainer;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.buttonBarLeft = buttonBarLeft;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static CommonDialogBinding bind(@NonNull View view) {
        // Tracks the id being searched. Each step sets it before its lookup, so a break leaves the
        // first missing id here. For example, if common_logo_image is absent, the four earlier
        // lookups succeed, id becomes R.id.common_logo_image, and the seven later lookups are
        // never tried.
        int id;
        missingId:
        {
            // The lookup order decides which id is reported when several are absent. Only the
            // first missing one in this sequence appears in the message.
            id = R.id.common_action_button;
            CommonRippleButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a RelativeLayout
            // therefore throws ClassCastException right after the action button is found, before
            // any other child is checked.
            RelativeLayout rootContainer = (RelativeLayout) view;

            id = R.id.common_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.common_close_image;
            ImageView closeImage = ViewBindings.findChildViewById(view, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.common_button_bar_left;
            LinearLayout buttonBarLeft = ViewBindings.findChildViewById(view, id);
            if (buttonBarLeft == null) {
                break missingId;
            }

            id = R.id.common_logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(view, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.common_primary_button;
            CommonRippleButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.common_secondary_button;
            CommonRippleButton secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.common_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.common_footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.common_body_layout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.common_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.common_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            // rootContainer and the cast view are the same object, passed in two positions.
            return new CommonDialogBinding((RelativeLayout) view, actionButton, rootContainer, iconImage, closeImage, buttonBarLeft, logoImage, primaryButton, secondaryButton, contentLayout, footerLayout, bodyLayout, titleText, messageText);
        }
        // Reached only via break. The message is the lookup result joined with the resource name
        // of the missing id, so it shows which child the layout lacks.
        throw new NullPointerException(StringLookup.lookup("", "")
                .concat(view.getResources()
                        .getResourceName(id)));
    }

    /**
     * inflate方法（可不填）
     *
     * @param inflater 对象
     * @return 绑定实例
     */
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    /**
     * inflate方法（可不填）
     *
     * @param inflater     对象
     * @param parent       父布局
     * @param attachToRoot 添加到父布局
     * @return 绑定实例
     */
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from parent without adding it. Adding happens only in the branch below.
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        // parent must be non-null whenever attachToRoot is true, since addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获取根布局
     *
     * @return 根布局
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局
     */
    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding contract by returning the same RelativeLayout as getRootLayout and
        // rootContainer.
        return rootLayout;
    }
}
