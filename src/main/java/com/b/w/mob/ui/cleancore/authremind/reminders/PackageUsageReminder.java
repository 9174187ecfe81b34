/*
 * Reminder for the package-usage permission, checked and requested through op 24, laid out the
 * same way as NotificationManagerReminder. An optional click listener, given at construction,
 * hears about each dialog button only after the base handler has run. On cancel that means the
 * counter and the base cancel listener. On confirm it means getAuth's counter and launch request
 * plus the confirm counter.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import app.base.ServiceHub.TaskLauncher;

import dispatch.AdError2;

import auth.LoadableAd;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class PackageUsageReminder extends AbsReminder {

    /**
     * Null when the one-argument constructor is used, in which case only the base bookkeeping
     * happens.
     */
    private OnPackageUsageReminderClickListener clickListener;

    public PackageUsageReminder(FragmentActivity activity) {
        this(activity, null);
    }

    public PackageUsageReminder(FragmentActivity activity, OnPackageUsageReminderClickListener clickListener) {
        super(LoadableAd.PACKAGE_USAGE, activity);
        this.clickListener = clickListener;
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.usage_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.reminder_cover_usage;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.usage_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.reminder_list_usage;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.usage_title);
    }

    @Override
    public boolean isHave() {
        return AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(24) == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Launches op 24, the same code isHave checks, once the base counter has been saved.
        TaskLauncher.service.requestLaunch(24);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    @Override
    public void onConfirm() {
        // super.onConfirm calls getAuth, so the op 24 launch request is made before the click
        // listener sees the confirm.
        super.onConfirm();
        if (clickListener != null) {
            clickListener.onConfirm();
        }
    }

    public interface OnPackageUsageReminderClickListener {
        void onCancel();

        void onConfirm();
    }

}
