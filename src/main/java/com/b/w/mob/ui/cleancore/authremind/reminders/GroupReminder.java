/*
 * Reminder that covers several permissions in one dialog. On confirm it opens AuthGroupActivity
 * rather than requesting a single op itself. Its list drawable is the system one that
 * BootCompletedReminder also uses.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import dispatch.AdError2;
import app.dispatch.OpsChecker;

import auth.LoadableAd;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.authremind.AuthGroupActivity;

public class GroupReminder extends AbsReminder {

    public GroupReminder(FragmentActivity activity) {
        super(LoadableAd.GROUP, activity);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.group_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.group_cover;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.group_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.reminder_list_system;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.group_title);
    }

    // True when more than one of the grouped permissions is still missing
    @Override
    public boolean isHave() {
        // Counts the checks not reporting status 1: op 11 through the helper, the current op
        // status, then ops 12 and 66. Example: if only op 12 is missing, i ends at 1 and the
        // result is false. If ops 11 and 66 are both missing, i is 2 and the result is true.
        int i = 0;
        if (AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(11) != 1) {
            i++;
        }
        if (OpsChecker.getCurrentOpStatus() != 1) {
            i++;
        }
        if (AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(12) != 1) {
            i++;
        }
        if (AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(66) != 1) {
            i++;
        }
        return i > 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Launched from the activity held since construction, after the base counter has been
        // saved.
        mActivity.startActivity(new Intent(mActivity, AuthGroupActivity.class));
    }

}
