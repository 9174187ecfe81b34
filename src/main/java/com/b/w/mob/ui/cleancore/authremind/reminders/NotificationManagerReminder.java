/*
 * Reminder for the notification-manager permission, checked and requested through op 27. Besides
 * the base bookkeeping, it lets a caller observe the dialog buttons through its own nested
 * listener, given at construction. Each handler runs the base version first. Counters, the base
 * cancel listener and, on confirm, the launch request all happen before the click listener is
 * told.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import app.base.ServiceHub.TaskLauncher;

import dispatch.AdError2;

import auth.LoadableAd;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class NotificationManagerReminder extends AbsReminder {

    /**
     * Null when the one-argument constructor is used, and both handlers then skip the notify.
     */
    private OnNotificationManagerReminderClickListener clickListener;

    public NotificationManagerReminder(FragmentActivity activity) {
        // Delegates with a null listener so that every instance is built through one constructor.
        this(activity, null);
    }

    public NotificationManagerReminder(FragmentActivity activity, OnNotificationManagerReminderClickListener clickListener) {
        super(LoadableAd.NOTIFICATION_MANAGER, activity);
        this.clickListener = clickListener;
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.notif_name);
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.reminder_cover_usage;
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.notif_content);
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.notif_list;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.notif_title);
    }

    @Override
    public boolean isHave() {
        return AdError2.getInstance().getOpsChecker().getOpStatusViaHelper(27) == 1;
    }

    @Override
    public void getAuth() {
        super.getAuth();
        // Requests the same op code that isHave checks, after the base counter update.
        TaskLauncher.service.requestLaunch(27);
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
        super.onConfirm();
        if (clickListener != null) {
            clickListener.onConfirm();
        }
    }

    /**
     * Unlike the base PermissionChecker, which gets only cancel, this listener also receives
     * confirm.
     */
    public interface OnNotificationManagerReminderClickListener {
        void onCancel();

        void onConfirm();
    }

}
