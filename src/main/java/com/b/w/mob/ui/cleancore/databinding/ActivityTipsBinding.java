/*
 * Binds the activity_tips layout to typed final fields: a FrameLayout root plus the FrameLayouts
 * under tips_left_frame and tips_right_frame. inflate inflates the layout and passes its root to
 * bind. bind requires both frames to be found and throws otherwise, so a returned instance has no
 * null fields. The root appears twice, as rootLayout and as frameContainer.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

/**
 * ActivityTipsBinding（ViewBinding）：activity_tips
 */
public final class ActivityTipsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout leftFrame; // tips_left_frame
    @NonNull
    public final FrameLayout rightFrame; // tips_right_frame
    /**
     * This field is not looked up by id. bind fills it with the same root view as rootLayout, so
     * both fields refer to one FrameLayout.
     */
    @NonNull
    public final FrameLayout frameContainer; // root view

    /**
     * ActivityTipsBinding 构造方法
     *
     * @param rootLayout      root layout
     * @param leftFrame       tips_left_frame
     * @param rightFrame      tips_right_frame
     * @param frameContainer  root view
     */
    public ActivityTipsBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame, @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.frameContainer = frameContainer;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static ActivityTipsBinding bind(@NonNull View view) {
        // Set before each lookup so that, after a break, it holds the id of the first frame not
        // found.
        int id;
        missingId:
        {
            id = R.id.tips_left_frame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(view, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.tips_right_frame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(view, id);
            if (rightFrame == null) {
                break missingId;
            }

            // Casting the root here means a root that is not a FrameLayout throws
            // ClassCastException before the instance is built.
            FrameLayout frameContainer = (FrameLayout) view;

            return new ActivityTipsBinding((FrameLayout) view, leftFrame, rightFrame, frameContainer);
        }
        // Reached only through a break. The message joins the lookup result with the resource name
        // of the missing id.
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
    public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false, so parent only supplies layout params. When
        // attachToRoot is true, parent must be non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_tips, parent, false);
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
