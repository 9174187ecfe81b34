/*
 * Shows the wallpaper reminder. isHave always returns false, so this reminder never reports itself
 * as held. Granting runs the base step and then checks whether a looked-up permission is granted
 * and WallPaperHelper allows a prompt today. If both hold, it opens the live-wallpaper preview
 * when no live wallpaper is active, records the time, and binds a WallPaperServiceConnection to
 * the activity's lifecycle.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import wallpaper.WallPaperHelper;

import prefs.PrefsStore;

import app.ad.resolve.StringLookup;

import app.analytics.AnalyticsHub;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.wallpaper.WallPaperServiceConnection;

public class WallPaperReminder extends AbsReminder {

    public WallPaperReminder(FragmentActivity activity) {
        super(LoadableAd.WALL_PAPER, activity);
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Both conditions must hold, otherwise nothing beyond the base step happens.
        if (ContextCompat.checkSelfPermission(mActivity, StringLookup.lookup("", "")) == PackageManager.PERMISSION_GRANTED
                && WallPaperHelper.shouldPromptToday()) {
            // With a live wallpaper already active, the event, preview and timestamp are skipped,
            // but the connection below is still created.
            if (!WallPaperHelper.isLiveWallpaperActive(mActivity.getApplicationContext())) {
                AnalyticsHub.INSTANCE.logShare(StringLookup.lookup("", ""), 0L, null, false);
                WallPaperHelper.startLiveWallpaperPreview(mActivity);
                StringLookup.lookup("", "");
                // The current time is stored in milliseconds under a looked-up key.
                PrefsStore.getInstance().putLong(StringLookup.lookup("", ""), System.currentTimeMillis());
            }
            // A new connection is made on every grant that passes the check above and is tied to
            // the activity through observeLifecycle.
            WallPaperServiceConnection mLiveWallpaperConnection = new WallPaperServiceConnection(mActivity);
            mLiveWallpaperConnection.observeLifecycle(mActivity);

        }
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.Eh7hh927hEh);
    }

    @Override
    public boolean isHave() {
        // Constant false keeps this reminder in the not-held state.
        return false;
    }

    @Override
    public int getReminderCoverRes() {

        return R.drawable.Bb4557bBbbb;
    }

    @Override
    public int getReminderListRes() {

        return R.drawable.BBa9aaa297a;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.Eh894hhhhE);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.Eh7hhh684hE);
    }
}
