/*
 * Base class for the permission reminder dialogs. Each subclass supplies the cover, the title, the
 * content, a list drawable and an isHave check. This class builds an AuthReminderDialog, registers
 * itself as its listener and keeps per-permission counters in PrefsStore. Every preference key is
 * mAuthCode's auth id followed by a looked-up suffix, so each reminder type keeps its own values.
 * showReminder stores a timestamp and bumps a counter. The dialog's cancel and confirm callbacks
 * each bump another counter. Confirm first runs getAuth, which subclasses extend to start their
 * request after calling super.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;
import auth.PermissionChecker;
import auth.Experimental;

import prefs.PrefsStore;

import app.ad.resolve.StringLookup;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.authremind.AuthReminderDialog;

public abstract class AbsReminder implements Experimental {

    protected final FragmentActivity mActivity;

    protected final LoadableAd mAuthCode;

    /**
     * Created on the first showReminder and reused afterwards, so the subclass getters are read
     * only once per instance.
     */
    protected AuthReminderDialog authReminderDialog;

    /**
     * Optional: onCancel notifies it only when it is non-null, after the counter update.
     */
    protected PermissionChecker onAuthRemindCancelListener;

    public AbsReminder(LoadableAd authCode, FragmentActivity activity) {
        this.mActivity = activity;
        this.mAuthCode = authCode;

    }

    public abstract String getAuthName();

    public abstract int getReminderCoverRes();

    public abstract String getReminderTitle();

    public abstract String getReminderContent();

    public abstract int getReminderListRes();

    public abstract boolean isHave();

    /**
     * Reads this reminder's counter, defaulting to 0 when the key is absent, and writes it back
     * plus one. Subclass overrides call this first.
     */
    public void getAuth() {
        StringLookup.lookup("", "");
        int count = PrefsStore.getInstance().getInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), 0);
        StringLookup.lookup("", "");
        PrefsStore.getInstance().putInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), count + 1);
    }

    public boolean getReminderCoverFill() {
        return true;
    }

    public String getCode() {
        return mAuthCode.getAuthId();
    }

    /**
     * Final, so every reminder shows the dialog and then stores the current time and increments
     * its show counter in the same order.
     */
    public final void showReminder() {
        if (authReminderDialog == null) {
            authReminderDialog = AuthReminderDialog.newInstance(getReminderCoverRes(), getReminderTitle(), getReminderContent(),
                    getReminderCoverFill())
                    .setListener(this);
        }
        authReminderDialog.show(mActivity.getSupportFragmentManager(), StringLookup.lookup("", ""));
        StringLookup.lookup("", "");
        PrefsStore.getInstance().putLong(mAuthCode.getAuthId() + StringLookup.lookup("", ""), System.currentTimeMillis());
        StringLookup.lookup("", "");
        int count = PrefsStore.getInstance().getInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), 0) + 1;
        StringLookup.lookup("", "");
        PrefsStore.getInstance().putInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), count);
    }

    /**
     * Each null check covers a stage where the dialog fragment or its Dialog does not exist yet,
     * so this is false before the first show.
     */
    public final boolean isReminderShowing() {
        return authReminderDialog != null && authReminderDialog.getDialog() != null &&
                authReminderDialog.getDialog().isShowing();
    }

    @Override
    public void onCancel() {
        StringLookup.lookup("", "");
        int count = PrefsStore.getInstance().getInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), 0);
        StringLookup.lookup("", "");
        PrefsStore.getInstance().putInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), count + 1);
        if (onAuthRemindCancelListener != null) {
            onAuthRemindCancelListener.onCancel();
        }
    }

    @Override
    public void onConfirm() {
        getAuth();
        StringLookup.lookup("", "");
        int count = PrefsStore.getInstance().getInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), 0);
        StringLookup.lookup("", "");
        PrefsStore.getInstance().putInt(mAuthCode.getAuthId() + StringLookup.lookup("", ""), count + 1);
    }

    public void setOnAuthRemindCancelListener(PermissionChecker
                                                      onAuthRemindCancelListener) {
        this.onAuthRemindCancelListener = onAuthRemindCancelListener;
    }
}
