/*
 * Supplies a ViewPager with fragments, and optional titles, read straight from lists the caller
 * provides, indexing both by page position. Both constructors pick a behavior under which only the
 * current page's fragment is resumed, while the others stay at most started.
 */
package com.b.w.mob.ui.cleancore.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored by reference, and getCount and getItem read it live, so it must
     * not be null and any change to it needs notifyDataSetChanged.
     */
    public List<Fragment> fragments;
    public List<CharSequence> pageTitles;

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments , List<CharSequence> pageTitles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments. With 2 titles and 3 pages, position 2 falls back to
        // the superclass title.
        if (pageTitles != null && position < pageTitles.size()) {
            return pageTitles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
