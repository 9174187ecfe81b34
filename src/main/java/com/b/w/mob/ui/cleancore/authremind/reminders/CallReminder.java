/*
 * Reminder for the call permission, keyed by LoadableAd.CALL, with its strings and drawables from
 * resources. isHave always returns false and getAuth only delegates to the base, so confirming
 * updates counters without starting any request.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class CallReminder extends AbsReminder {

    public CallReminder(FragmentActivity activity) {
        super(LoadableAd.CALL, activity);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.call_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.call_cover;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.call_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.call_list;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.call_title);
    }

    @Override
    public boolean isHave() {
        return false;
    }

    @Override
    public void getAuth() {
        super.getAuth();
    }
}
