/*
 * Suspends through the launch hand-off. It refreshes the sdk config and waits 300 ms when the
 * feature switch is off. It then only finishes the activity if more than one activity is tracked
 * in the foreground without a pending shortcut intent. Otherwise it starts MainActivity as the
 * root of a new task, carrying the launch channel, and finishes.
 */
package neo.android.ctscroge.tjb.launch

import android.content.Intent
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags as FeatureSwitch
import kotlinx.coroutines.delay
import neo.android.ctscroge.tjb.main.MainActivity
import app.shortcut.ShortcutHelper
import app.ad.resolve.StringLookup
import app.api.ActivityTracker

internal suspend fun mainLaunchCoroutine(activity: BaseLauncherActivity) {
    AnalyticsFacade.getSdkConfig().refresh()
    if (!FeatureSwitch.isEnabled()) {
        delay(300)
    }

    val foregroundCount = ActivityTracker.instance.foregroundCount
    if (foregroundCount > 1 && !ShortcutHelper.getInstance().hasPendingIntent()) {
        activity.finish()
        return
    }

    val mainIntent = Intent(activity, MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra("distribution", activity.getLaunchChannel())
    }
    activity.startActivity(mainIntent)
    activity.finish()
}
