/*
 * Logs an analytics event with the page name when an ad load succeeds or fails, and keeps a loaded
 * ad on the activity.
 */
package neo.android.ctscroge.tjb.launch

import ValvaNor.AdListener
import SyraLio.AdAdapter
import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup

internal class AdLoadCallback(private val activity: BaseLauncherActivity) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsHub.logEvent(activity.getPageName() + StringLookup.lookup("", ""))
        // A failed load never touches launchAd, so it keeps its earlier value.
        activity.launchAd = adFlyweight
    }

    override fun onAdFailed() {
        AnalyticsHub.logEvent(activity.getPageName() + StringLookup.lookup("", ""))
    }
}
