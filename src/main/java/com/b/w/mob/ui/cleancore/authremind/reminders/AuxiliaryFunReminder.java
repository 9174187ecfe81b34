/*
 * Reminder for the auxiliary-function entry, with its strings and drawables taken from resources.
 * isHave always returns false, so this permission never counts as held. getAuth adds nothing to
 * the base, so confirming only updates the base counters and starts no request.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class AuxiliaryFunReminder extends AbsReminder {

    public AuxiliaryFunReminder(FragmentActivity activity) {
        super(LoadableAd.AUXILIARY_FUN, activity);
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.aux_fun_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.aux_fun_cover;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.aux_fun_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.reminder_list_usage;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.aux_fun_title);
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
