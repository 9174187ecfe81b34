/*
 * Binds the dialog_auth_reminder layout to typed final fields: a CardView root with two ImageViews
 * and three TextViews found by id. inflate inflates the layout and passes the root to bind. bind
 * builds the instance only after all five lookups succeed, and otherwise throws for the first id
 * not found. getRoot and getRootCard return the same CardView.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

/**
 * DialogAuthReminderBinding（ViewBinding）：dialog_auth_reminder
 */
public final class DialogAuthReminderBinding implements ViewBinding {
    /**
     * The root of the bound layout. Unlike the children, it is not looked up but cast from the
     * view given to bind.
     */
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ImageView iconImage; // auth_icon_image
    @NonNull
    public final TextView titleText; // auth_title_text
    @NonNull
    public final TextView messageText; // auth_message_text
    @NonNull
    public final ImageView closeImage; // auth_close_image
    @NonNull
    public final TextView actionText; // auth_action_text

    /**
     * DialogAuthReminderBinding 构造方法
     *
     * @param rootCard    root card
     * @param iconImage   auth_icon_image
     * @param titleText   auth_title_text
     * @param messageText auth_message_text
     * @param closeImage  auth_close_image
     * @param actionText  auth_action_text
     */
    public DialogAuthReminderBinding(@NonNull CardView rootCard, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull ImageView closeImage, @NonNull TextView actionText) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeImage = closeImage;
        this.actionText = actionText;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static DialogAuthReminderBinding bind(@NonNull View view) {
        // Updated before each lookup, so after a break it holds the first absent id. For example,
        // with auth_close_image missing, the icon, title and message lookups pass and the action
        // text is never searched.
        int id;
        missingId:
        {
            id = R.id.auth_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.auth_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.auth_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.auth_close_image;
            ImageView closeImage = ViewBindings.findChildViewById(view, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.auth_action_text;
            TextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }

            // A root that is not a CardView makes this cast throw ClassCastException, even if all
            // five children were found.
            return new DialogAuthReminderBinding((CardView) view, iconImage, titleText, messageText, closeImage, actionText);
        }
        // The message joins the lookup result with the resource name of the missing id.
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
    public static DialogAuthReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created unattached.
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
    public static DialogAuthReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent serves only for the root's layout params here. With attachToRoot true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_auth_reminder, parent, false);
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
    public CardView getRootCard() {
        return rootCard;
    }

    /**
     * 获取根布局
     *
     * @return 根布局
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
