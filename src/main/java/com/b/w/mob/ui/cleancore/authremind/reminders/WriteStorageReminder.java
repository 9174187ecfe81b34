/*
 * Shows the storage reminder. Its held state depends on the platform level: from API 30 it is
 * all-files access through Environment.isExternalStorageManager, below that a runtime permission
 * check. Granting while not held requests the permission with REQUEST_CODE, and on API 30 or above
 * also starts a screen built for this package. When access is already held, it requests launch 44
 * instead.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import app.ad.resolve.StringLookup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.ServiceHub.TaskLauncher;

import com.b.w.mob.ui.cleancore.R;

public class WriteStorageReminder extends AbsReminder {

    /**
     * CleanBaseActivity.onRequestPermissionsResult reacts only to results carrying this code.
     */
    public static final int REQUEST_CODE = 10101;

    public WriteStorageReminder(FragmentActivity activity) {
        super(LoadableAd.WRITE_STORAGE, activity);
    }

    @Override
    public void getAuth() {
        super.getAuth();
        if (!isHave()) {
            //拒绝
            ActivityCompat.requestPermissions(mActivity, new String[]{StringLookup.lookup("", "")}, REQUEST_CODE);
            // On API 30 and above, the activity is started right after the runtime request,
            // without waiting for its result. Its action and data URI come from looked-up strings,
            // with the package name appended to the URI.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent(StringLookup.lookup("", ""))
                        .setData(Uri.parse(StringLookup.lookup("", "") + mActivity.getPackageName()));
                mActivity.startActivity(intent);
            }
        } else {
            // Reached only when isHave is already true.
            TaskLauncher.service.requestLaunch(44);
        }
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.Eh9hh261hhE);
    }

    @Override
    public boolean isHave() {
        // TabCleanBaseActivity.checkAuthReminder relies on this same check to decide when to
        // attach its pager.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(mActivity, StringLookup.lookup("", "")) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public int getReminderCoverRes() {

        // Uses the same two drawables as WallPaperReminder.
        return R.drawable.Bb4557bBbbb;
    }

    @Override
    public int getReminderListRes() {

        return R.drawable.BBa9aaa297a;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.EhhE799hhh2);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.Ehh9hh22Eh);
    }


}
