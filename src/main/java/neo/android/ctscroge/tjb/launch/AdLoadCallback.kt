package neo.android.ctscroge.tjb.launch

import ValvaNor.AdListener
import SyraLio.AdAdapter
import analytics.Logger
import app.ad.resolve.StringLookup

internal class AdLoadCallback(private val activity: BaseLauncherActivity) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        Logger.logEvent(activity.pageNameOf() + StringLookup.lookup("", ""))
        activity.launchAd = adFlyweight
    }

    override fun onAdFailed() {
        Logger.logEvent(activity.pageNameOf() + StringLookup.lookup("", ""))
    }
}
