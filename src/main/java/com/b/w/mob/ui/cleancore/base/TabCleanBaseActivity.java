/*
 * Base for tab screens. During initFromIntent it binds a toolbar, TabLayout and ViewPager from
 * ActivityTabBaseBinding, and it attaches the pager adapter on resume. When shouldCheckAuth is
 * true, the adapter waits until the storage reminder reports held; until then the reminder is
 * shown, and cancelling it finishes the activity. Subclasses supply the fragments and titles for a
 * CommonFragmentPagerAdapter.
 */
package com.b.w.mob.ui.cleancore.base;

import app.ui.animation2.LoadingStatusView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.authremind.reminders.WriteStorageReminder;
import com.b.w.mob.ui.cleancore.common.CommonFragmentPagerAdapter;
import com.b.w.mob.ui.cleancore.databinding.ActivityTabBaseBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class TabCleanBaseActivity extends CleanBaseActivity {

    public ActivityTabBaseBinding binding;
    public LoadingStatusView toolbarView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;
    public WriteStorageReminder storageReminder;

    @Override
    public void initFromIntent() {
        // getBinding inflates on first use, so the views exist here even though super.onCreate has
        // not run yet.
        super.initFromIntent();
        toolbarView = getBinding().toolbar;
        tabLayout = getBinding().tabLayout;
        viewPager = getBinding().viewPager;
        // Keeps up to 6 pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setSelectedTabIndicator(getTabIndicatorRes());
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void checkAuthReminder() {

        // Created once and reused on later resumes.
        if (storageReminder == null) {
            storageReminder = new WriteStorageReminder(this);
            storageReminder.setOnAuthRemindCancelListener(() -> closeActivity());
        }
        if (storageReminder.isHave()) {
            // Runs on every resume, so this flag makes the adapter be set only once.
            if (!adapterLoaded) {
                adapterLoaded = true;
                viewPager.setAdapter(getPagerAdapter());
            }
        } else if (!storageReminder.isReminderShowing()) {
            storageReminder.showReminder();
        }
    }

    private void closeActivity() {
        finish();
    }

    @NonNull
    @Override
    public ActivityTabBaseBinding getBinding() {

        if (binding == null) {
            binding = ActivityTabBaseBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public int getTabIndicatorRes() {
        return R.drawable.Bzz9z478Bzz;
    }

    public FragmentPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            // Built on the first call, when getFragments and getTabTitles are read; later calls
            // return the same adapter.
            pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), getFragments(), getTabTitles());
        }
        return pagerAdapter;
    }

    public abstract List<Fragment> getFragments();

    public abstract List<CharSequence> getTabTitles();

    /**
     * Each flag guards one branch of onResume, and neither branch reads the other's flag.
     */
    public boolean adapterAttached = false;
    public boolean adapterLoaded = false;

    /**
     * The boxed result is unboxed in onResume, so overrides must not return null.
     */
    public Boolean shouldCheckAuth() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning after access is granted attaches the adapter.
        if (shouldCheckAuth()) {
            checkAuthReminder();
        } else {
            if (!adapterAttached) {
                adapterAttached = true;
                viewPager.setAdapter(getPagerAdapter());
            }
        }
    }
}
