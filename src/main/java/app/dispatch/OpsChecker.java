package app.dispatch;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.android.util.AppContextHolder;

/**
 * A permission op's state as the reminders read it: 1 = granted, 0 = not granted or not known. Written from its
 * callers; Android answers the ops it has an API for (24 usage access, 27 notification listener, 28 notifications,
 * 66 overlay). The vendor-only ops (11 auto start, 12 power protection, others) have no Android API: 0.
 */
public class OpsChecker {

    /** The notification op (28), as NotifyReminder and GroupReminder read it. */
    public static int getCurrentOpStatus() {
        return new OpsChecker().getOpStatusViaHelper(28);
    }

    public int getOpStatusViaHelper(int op) {
        Context context = AppContextHolder.context;
        if (context == null) return 0;
        boolean granted;
        switch (op) {
            case 24:
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                granted = appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                break;
            case 27:
                granted = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
                break;
            case 28:
                granted = NotificationManagerCompat.from(context).areNotificationsEnabled();
                break;
            case 66:
                granted = Settings.canDrawOverlays(context);
                break;
            default:
                granted = false;
        }
        return granted ? 1 : 0;
    }
}
