/*
 * Gates a feature: it returns true only when the shelves flag is on, a stored boolean preference
 * (true when unset) is true, the device is not offline, and the channel differs from a decoded
 * string.
 */
package app.android.util

import app.ad.resolve.StringLookup as Strings
import app.analytics.facade.AnalyticsFacade
import app.channel.ChannelManager
import app.media.DeviceInfoHolder
import prefs.PrefsStore

/**
 * 功能开关判定器。
 */
object AccessGate {

    /**
     * 仅当处于上架状态、开关开启、非离线且渠道标识不等于指定值时返回 true。
     */
    fun isFeatureAvailable(): Boolean {
        // The SDK config is refreshed here and again before the offline and channel checks.
        AnalyticsFacade.getSdkConfig().refresh()
        if (DeviceInfoHolder.isShelvesOn()) {
            val prefs = PrefsStore.getInstance()
            if (prefs.getBoolean(Strings.decrypt(CONNECTOR, CONNECTOR), true)) {
                AnalyticsFacade.getSdkConfig().refresh()
                if (!DeviceInfoHolder.isOffline() &&
                    ChannelManager.resolveChannel() != Strings.decrypt(CONNECTOR, CONNECTOR)
                ) {
                    return true
                }
            }
        }
        return false
    }
    private const val CONNECTOR = ""
}
