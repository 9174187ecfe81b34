/*
 * Shows the system-window reminder, with its images and texts taken from resources. Its held state
 * comes from the ops checker reached through AdError2. Granting runs the base AbsReminder step and
 * then requests launch 66, the same code that isHave passes to the status check.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import dispatch.AdError2;

import auth.LoadableAd;

import app.base.ServiceHub.TaskLauncher;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class SystemWindowReminder extends AbsReminder {


    public SystemWindowReminder(FragmentActivity activity) {
        super(LoadableAd.SYSTEM_WINDOW, activity);
    }

    @Override
    public void getAuth() {
        super.getAuth();
        TaskLauncher.service.requestLaunch(66);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.Eee2eEe864e);
    }

    @Override
    public boolean isHave() {
        // Only a status of exactly 1 counts as held, so any other status returns false.
        return AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(66) == 1;
    }

    @Override
    public int getReminderCoverRes() {

        return R.drawable.BaaaB6a9a;
    }

    @Override
    public int getReminderListRes() {

        return R.drawable.B8y601yyByy;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.Eeee1968Eee);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.Eee529eEe8e);
    }
}
