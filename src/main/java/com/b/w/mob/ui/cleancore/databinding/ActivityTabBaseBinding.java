/*
 * Binds the activity_tab_base layout to typed final fields: a LinearLayout root holding a
 * LoadingStatusView under the toolbar id, a TabLayout and a ViewPager. Callers either pass an
 * already inflated root to bind, or call inflate, which inflates the layout and then hands its
 * root to bind. bind looks up each child by id and builds the instance only when all three are
 * found, so every field of a returned instance is non-null. getRoot and getRootLayout return the
 * same LinearLayout.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import app.ui.animation2.LoadingStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.b.w.mob.ui.cleancore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ActivityTabBaseBinding（ViewBinding）：activity_tab_base
 */
public final class ActivityTabBaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LoadingStatusView toolbar; // toolbar
    @NonNull
    public final TabLayout tabLayout; // tab_layout
    @NonNull
    public final ViewPager viewPager; // view_pager

    /**
     * ActivityTabBaseBinding 构造方法
     *
     * @param rootLayout root layout
     * @param toolbar    toolbar
     * @param tabLayout  tab_layout
     * @param viewPager  view_pager
     */
    public ActivityTabBaseBinding(@NonNull LinearLayout rootLayout, @NonNull LoadingStatusView toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * bind方法（必填）
     *
     * @param view 根布局
     * @return 绑定实例
     */
    @NonNull
    public static ActivityTabBaseBinding bind(@NonNull View view) {
        // Holds the id being looked up. It is set before each lookup, so after a break it names
        // the first missing view, and the exception message reports that view.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below. Only a pass
        // through all three checks reaches the return.
        missingId:
        {
            id = R.id.toolbar;
            LoadingStatusView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Any other root type makes this cast throw
            // ClassCastException rather than the missing-id exception.
            return new ActivityTabBaseBinding((LinearLayout) view, toolbar, tabLayout, viewPager);
        }
        // The message is the lookup result joined with the full resource name of the missing id.
        // For example, it uses the name resolved for R.id.tab_layout when no TabLayout child
        // carries that id.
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
    public static ActivityTabBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays
        // unattached.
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
    public static ActivityTabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_tab_base, parent, false);
        // When attachToRoot is true, parent is dereferenced, so it must be non-null in that case.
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
    public LinearLayout getRootLayout() {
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
