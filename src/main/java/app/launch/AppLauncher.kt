package app.launch

import prefs.PrefsStore
import app.ad.resolve.StringLookup as Strings
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags

internal object AppLauncher {
    @JvmField
    val LAUNCH_KEY = Strings.decode("", "")

    fun setLaunchFlag() {
        PrefsStore.getInstance().putBoolean(LAUNCH_KEY, true)
    }

    fun checkReady(): Boolean {
        AnalyticsFacade.getSdkConfig().refresh()
        // Ready = the agreement was accepted at an earlier start (setLaunchFlag, in the Loading state).
        return FeatureFlags.isEnabled() && PrefsStore.getInstance().getBoolean(LAUNCH_KEY, false)
    }
}
