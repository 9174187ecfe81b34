/*
 * Base for the clean screens. It reads tab, source, entry, scan-mode and notification extras from
 * the launching intent into public fields, and takes a page key from PageIdStore for getPageId().
 * On destroy it releases that id and then calls onCleanup. It also records a last-active time on
 * restart, names itself in ActivityHolder on stop, and posts through LiveDisturbTracker when the
 * storage permission requested with WriteStorageReminder's code is granted.
 */
package com.b.w.mob.ui.cleancore.base;

import app.pageid.PageIdStore;

import app.activity.holder.ActivityHolder;

import prefs.PrefsStore;

import app.ad.resolve.StringLookup;

import statusbar.StatusBarUtils;

import events.LiveDisturbTracker;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.authremind.reminders.WriteStorageReminder;
import com.b.w.mobile.ui.core.BaseActivity;
import com.b.w.mobile.ui.core.BaseViewModel;

public abstract class CleanBaseActivity extends BaseActivity {

    /**
     * Extra keys come from StringLookup, so senders must use these constants for the extras to
     * match.
     */
    public static final String KEY_SOURCE_ID = StringLookup.lookup("", "");
    public static final String KEY_TAB_INDEX = StringLookup.lookup("", "");
    public static final String KEY_SCAN_MODE = StringLookup.lookup("", "");
    public static final String KEY_AUTH_TYPE = StringLookup.lookup("", "");
    public static final String KEY_ENTRY_TYPE = StringLookup.lookup("", "");
    public static final String KEY_FROM_NOTIFY = StringLookup.lookup("", "");
    public int tabIndex;
    public int sourceId;
    public int scanMode;
    public int entryType;
    public boolean fromNotify;
    public String pageKey;
    public long startTime;

    // Reads the intent before BaseActivity.onCreate runs the subclass's initViews().
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TabCleanBaseActivity's override binds its views here as well, so that binding also
        // happens before super.onCreate.
        initFromIntent();
        super.onCreate(savedInstanceState);
    }

    public void initFromIntent() {
        getWindow().setBackgroundDrawable(null);
        tabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
        // sourceId defaults to -1 when the extra is absent, while the other ints default to 0.
        sourceId = getIntent().getIntExtra(KEY_SOURCE_ID, -1);
        entryType = getIntent().getIntExtra(KEY_ENTRY_TYPE, 0);
        scanMode = getIntent().getIntExtra(KEY_SCAN_MODE, 0);
        fromNotify = getIntent().getBooleanExtra(KEY_FROM_NOTIFY, false);
        // getPageId is called here before super.onCreate, so implementations must not depend on
        // state set up later in creation.
        pageKey = PageIdStore.getInstance().getOrCreateId(getPageId());
        setupStatusBar();
    }

    /**
     * Generic wrapper that returns the view already cast; asking for the wrong type throws
     * ClassCastException at the caller.
     */
    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    public abstract int getPageId();

    @NonNull
    @Override
    public BaseViewModel getViewModel() {
        // Builds a new BaseViewModel on every call instead of caching one.
        return new BaseViewModel(getApplication());
    }

    public void onCleanup() {
    }

    public String getTitleOverride() {
        return null;
    }

    public final int getTabIndex() {
        return tabIndex;
    }

    public final int getScanMode() {
        return scanMode;
    }

    public final int getSourceId() {
        return sourceId;
    }

    public boolean isFromNotify() {
        return fromNotify;
    }

    public boolean shouldTrackSession() {
        return true;
    }

    public void setupStatusBar() {
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.AA9399xxxxx), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page id is released after super.onDestroy, and onCleanup runs last.
        PageIdStore.getInstance().removeId(getPageId());
        onCleanup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only when the code matches, the first permission equals the looked-up name, and the
        // first result is granted. Empty arrays, which Android delivers for an interrupted
        // request, fail the length checks.
        if (requestCode == WriteStorageReminder.REQUEST_CODE && permissions.length != 0 && permissions[0].equals(StringLookup.lookup("", "")) && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //写入权限申请成功
            LiveDisturbTracker.get(StringLookup.lookup("", "")).post(null);

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Writes only if tracking is on and ActivityHolder still names this activity, meaning it
        // was the last tracked activity to stop.
        boolean valid = shouldTrackSession() && ActivityHolder.isCurrentActivity(this);
        if (valid) {
            //最近一次界面活跃时间戳记录
            StringLookup.lookup("", "");
            // Stored in seconds, so 5,500 ms becomes 5.
            PrefsStore.getInstance().putLong(StringLookup.lookup("", ""), System.currentTimeMillis() / 1000L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset in milliseconds on every start.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (shouldTrackSession()) {
            // Set on stop so that the check in onRestart can find this activity.
            ActivityHolder.currentActivity = this;
        }
    }
}
