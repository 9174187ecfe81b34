/*
 * Extends BaseFragment with a stored layout id and menu id. Subclasses must give their content
 * layout and whether a toolbar is enabled.
 */
package com.b.w.mob.ui.cleancore.base;

import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.BaseFragment;

public abstract class CleanBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Holds 0 until setLayoutId is called, and is separate from getContentLayout.
     */
    public int layoutId;
    public int menuId;

    public final int getLayoutId() {
        return layoutId;
    }

    public final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public abstract int getContentLayout();

    public abstract boolean isToolbarEnabled();
}
