/*
 * Keeps one static activity reference; isCurrentActivity matches by identity and is false whenever
 * either side is null.
 */
package app.activity.holder;

import android.app.Activity;

public class ActivityHolder {
    public static Activity currentActivity;

    public static boolean isCurrentActivity(Activity activity) {
        return currentActivity != null && activity != null && currentActivity == activity;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
