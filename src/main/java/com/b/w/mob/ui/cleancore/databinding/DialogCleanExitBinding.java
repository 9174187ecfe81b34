/*
 * Binds the dialog_clean_exit layout to typed final fields: a FrameLayout root holding two
 * TextViews, an AppCompatButton and two ImageViews. inflate inflates the layout and calls bind on
 * its root. bind checks the five children by id in order, and either returns a fully populated
 * instance or throws naming the first id it could not find. getRoot and getRootLayout return the
 * same FrameLayout.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

/**
 * DialogCleanExitBinding（ViewBinding）：dialog_clean_exit
 */
public final class DialogCleanExitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleText; // exit_title_text
    /**
     * Typed as AppCompatButton. bind throws ClassCastException if the view under
     * exit_action_button is of another type.
     */
    @NonNull
    public final AppCompatButton actionButton; // exit_action_button
    @NonNull
    public final ImageView iconImage; // exit_icon_image
    @NonNull
    public final ImageView closeImage; // exit_close_image
    @NonNull
    public final TextView messageText; // exit_message_text

    /**
     * DialogCleanExitBinding 构造方法
     *
     * @param rootLayout   root layout
     * @param titleText    exit_title_text
     * @param actionButton exit_action_button
     * @param iconImage    exit_icon_image
     * @param closeImage   exit_close_image
     * @param messageText  exit_message_text
     */
    public DialogCleanExitBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleText, @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage, @NonNull ImageView closeImage, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.messageText = messageText;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static DialogCleanExitBinding bind(@NonNull View view) {
        // Set before each lookup, so a break leaves the first missing id here. If exit_title_text
        // is missing, no other child is looked up.
        int id;
        // Each null result breaks out of this block to the throw. The return is reached only when
        // all five views are present.
        missingId:
        {
            id = R.id.exit_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.exit_action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.exit_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.exit_close_image;
            ImageView closeImage = ViewBindings.findChildViewById(view, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.exit_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogCleanExitBinding((FrameLayout) view, titleText, actionButton, iconImage, closeImage, messageText);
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
    public static DialogCleanExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back unattached.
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
    public static DialogCleanExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching, so parent only supplies layout params. If attachToRoot is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_clean_exit, parent, false);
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
    public FrameLayout getRootLayout() {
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
        return rootLayout;
    }
}
