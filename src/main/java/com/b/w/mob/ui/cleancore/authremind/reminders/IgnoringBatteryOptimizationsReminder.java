/*
 * Reminder for exempting this app from battery optimizations. The constructor fetches a
 * PowerManager once, and isHave checks this package's exemption with it. On confirm it opens a
 * screen through an intent whose action and URI prefix come from StringLookup. It is the only
 * reminder here whose getReminderCoverFill returns false, so the dialog receives its cover with
 * that flag off.
 */
package com.b.w.mob.ui.cleancore.authremind.reminders;

import auth.LoadableAd;

import app.ad.resolve.StringLookup;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.cleancore.R;

public class IgnoringBatteryOptimizationsReminder extends AbsReminder {

    /**
     * If the service lookup returns null, isHave reports false on Android M and above.
     */
    private PowerManager powerManager;

    public IgnoringBatteryOptimizationsReminder(FragmentActivity activity) {
        super(LoadableAd.BATTERY_OPTIMIZATIONS, activity);
        powerManager = (PowerManager) mActivity.getSystemService(StringLookup.lookup("", ""));
    }

    @Override
    public String getAuthName() {
        return mActivity.getString(R.string.battery_name);
    }

    @Override
    public String getReminderContent() {
        return mActivity.getString(R.string.battery_content);
    }

    @Override
    public boolean getReminderCoverFill() {
        return false;
    }

    @Override
    public int getReminderCoverRes() {
        return R.drawable.battery_cover;
    }

    @Override
    public int getReminderListRes() {
        return R.drawable.battery_list;
    }

    @Override
    public String getReminderTitle() {
        return mActivity.getString(R.string.battery_title);
    }

    @Override
    public boolean isHave() {
        // isIgnoringBatteryOptimizations exists only from Android M, so older versions are treated
        // as already exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return powerManager != null && powerManager.isIgnoringBatteryOptimizations(mActivity.getPackageName());
        } else {
            return true;
        }
    }

    @Override
    public void getAuth() {
        super.getAuth();
        Intent intent = new Intent(StringLookup.lookup("", ""));
        // The data URI is the looked-up prefix followed by this app's package name, so the screen
        // targets this app.
        intent.setData(Uri.parse(StringLookup.lookup("", "") + mActivity.getPackageName()));
        // Starts the screen only when some activity resolves the intent, which avoids
        // ActivityNotFoundException on devices that lack it.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        }

    }

}
