package neo.android.ctscroge.tjb.launch

import android.content.Intent
import app.analytics.facade.AnalyticsFacade
import feature.FeatureSwitch
import kotlinx.coroutines.delay
import neo.android.ctscroge.tjb.main.MainActivity
import app.shortcut.ShortcutHelper
import app.ad.resolve.StringLookup
import app.api.ActivityTracker

internal suspend fun mainLaunchCoroutine(activity: BaseLauncherActivity) {
    AnalyticsFacade.getSdkConfig().ensureLoaded()
    if (!FeatureSwitch.isEnabled()) {
        delay(300)
    }

    val isBackground = ActivityTracker.getTrackerLazy().isBackground
    if (isBackground > 1 && !ShortcutHelper.getInstance().hasPendingIntent()) {
        activity.finish()
        return
    }

    val mainIntent = Intent(activity, MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra(StringLookup.decode("", ""), activity.getLaunchChannel())
    }
    activity.startActivity(mainIntent)
    activity.finish()
}
