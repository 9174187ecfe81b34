/*
 * Binds the dialog_common_loading layout to typed final fields: a RelativeLayout root with an
 * ImageView, a FrameLayout, a TextView and an AdError2 found by id. inflate inflates the layout
 * and passes its root to bind. bind returns an instance only after all four lookups succeed, and
 * otherwise throws for the first missing id. getRoot and getRootLayout return the same
 * RelativeLayout.
 */
package com.b.w.mob.ui.cleancore.databinding;

import widget.AdError2;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

/**
 * DialogCommonLoadingBinding（ViewBinding）：dialog_common_loading
 */
public final class DialogCommonLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView spinnerImage; // loading_spinner_image
    @NonNull
    public final FrameLayout progressFrame; // loading_progress_frame
    @NonNull
    public final TextView messageText; // loading_message_text
    /**
     * Declared as AdError2 under the loading_view id. A view of another type there makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final AdError2 loadingView; // loading_view

    /**
     * DialogCommonLoadingBinding 构造方法
     *
     * @param rootLayout    root layout
     * @param spinnerImage  loading_spinner_image
     * @param progressFrame loading_progress_frame
     * @param messageText   loading_message_text
     * @param loadingView   loading_view
     */
    public DialogCommonLoadingBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView spinnerImage, @NonNull FrameLayout progressFrame, @NonNull TextView messageText, @NonNull AdError2 loadingView) {
        this.rootLayout = rootLayout;
        this.spinnerImage = spinnerImage;
        this.progressFrame = progressFrame;
        this.messageText = messageText;
        this.loadingView = loadingView;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static DialogCommonLoadingBinding bind(@NonNull View view) {
        // Written before each lookup, so after a break it holds the first id not found. If
        // loading_message_text is absent, the spinner and progress frame pass and loading_view is
        // never looked up.
        int id;
        missingId:
        {
            id = R.id.loading_spinner_image;
            ImageView spinnerImage = ViewBindings.findChildViewById(view, id);
            if (spinnerImage == null) {
                break missingId;
            }

            id = R.id.loading_progress_frame;
            FrameLayout progressFrame = ViewBindings.findChildViewById(view, id);
            if (progressFrame == null) {
                break missingId;
            }

            id = R.id.loading_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.loading_view;
            AdError2 loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogCommonLoadingBinding((RelativeLayout) view, spinnerImage, progressFrame, messageText, loadingView);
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
    public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent only supplies layout params here. When attachToRoot is true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_common_loading, parent, false);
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
        // Returns the same RelativeLayout as getRootLayout.
        return rootLayout;
    }
}
