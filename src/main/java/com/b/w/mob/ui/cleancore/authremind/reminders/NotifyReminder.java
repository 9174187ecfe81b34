/*
 * Reminder for the notify permission, keyed by LoadableAd.NOTIFY. Its held check reads the static
 * OpsChecker.getCurrentOpStatus, which GroupReminder also counts. The request it launches uses op
 * code 28.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import app.base.ServiceHub.TaskLauncher;

import app.dispatch.OpsChecker;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class NotifyReminder extends AbsReminder {

    public NotifyReminder(FragmentActivity activity) {
        super(LoadableAd.NOTIFY, activity);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.notify_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.reminder_cover_system;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.notify_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.notify_list;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.notify_title);
    }

    @Override
    public boolean isHave() {
        // Only status 1 means held, and GroupReminder counts any other value as missing.
        return OpsChecker.getCurrentOpStatus() == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        TaskLauncher.service.requestLaunch(28);
    }

}
