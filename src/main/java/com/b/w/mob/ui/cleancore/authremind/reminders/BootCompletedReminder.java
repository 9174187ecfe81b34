/*
 * Reminder for the boot-completed permission, keyed by LoadableAd.BOOT_COMPLETED. It counts as
 * held when the ops checker reports status 1 for op 11, and confirming asks TaskLauncher to launch
 * that same op.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import dispatch.AdError2;

import auth.LoadableAd;

import app.base.ServiceHub.TaskLauncher;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class BootCompletedReminder extends AbsReminder {

    public BootCompletedReminder(FragmentActivity activity) {
        super(LoadableAd.BOOT_COMPLETED, activity);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.boot_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.reminder_cover_system;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.boot_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.reminder_list_system;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.boot_title);
    }

    @Override
    public boolean isHave() {
        // Any status other than 1 counts as not held, including values other than 0.
        return AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(11) == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Runs after super.getAuth, so the counter is stored before the launch is requested.
        TaskLauncher.service.requestLaunch(11);
    }
}
