/*
 * Stand-in for the analytics SDK's set-up and stats sender (stats.StatsUpdater). The SDK is
 * the product's own analytics library and is not on Maven Central. This plain stand-in fetches
 * and sends nothing: configure() is done at once and tells the app through its InitCallback,
 * as the SDK does when its set-up is done. The mode switches that the SDK's server hands this device
 * come from a setting of this machine instead: the system properties `sdk.restricted` and `sdk.extraTab`
 * ("true" sets them; unset, the app runs in normal mode).
 */
package stats

import android.app.Application
import android.content.Context
import app.analytics.facade.AnalyticsConfig
import app.analytics.facade.InitCallback

class StatsUpdater private constructor() {
    fun configure(application: Application, config: AnalyticsConfig, callback: InitCallback?) {
        callback?.onInitialized()
    }

    fun bind(context: Context) {
    }

    fun flush() {
    }

    fun isRestricted(): Boolean = java.lang.Boolean.getBoolean("sdk.restricted")

    fun hasExtraTab(): Boolean = java.lang.Boolean.getBoolean("sdk.extraTab")

    companion object {
        private val instance = StatsUpdater()

        @JvmStatic
        fun instance(): StatsUpdater = instance
    }
}
