/*
 * Shows the power-protection reminder, with its images and texts taken from resources. It counts
 * as held when a stored integer is nonzero. Granting runs the shared AbsReminder step and then
 * asks the TaskLauncher service to launch request 12.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import app.base.ServiceHub.TaskLauncher;

import prefs.PrefsStore;

import app.ad.resolve.StringLookup;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class PowerProtectReminder extends AbsReminder {

    public PowerProtectReminder(FragmentActivity activity) {
        super(LoadableAd.POWER_PROTECT, activity);
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Runs only after the base AbsReminder step has finished.
        TaskLauncher.service.requestLaunch(12);
    }

    @Override
    public boolean isHave() {
        StringLookup.lookup("", "");
      // The key is the reminder's auth id followed by a looked-up suffix. A missing entry reads as
      // the default 0, so only a stored value other than 0 counts as held.
      return   PrefsStore.getInstance().getInt(mAuthCode.getAuthId().concat(StringLookup.lookup("", "")), 0) == 0 ? false : true;
    }

    @Override
    public int getReminderCoverRes() {

        return R.drawable.Baa1Ba621aa;
    }

    @Override
    public int getReminderListRes() {

        return R.drawable.B8bbbbB811b;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.EEww947www1);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.EEvvvv1v890);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.EEvv635vvv8);
    }
}
