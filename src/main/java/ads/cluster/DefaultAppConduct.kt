/*
 * Default AppConduct that passes the strategy string to the strategy manager for saving and stores
 * the application and config on DisplayUtils.
 */
package ads.cluster

import android.app.Application

internal class DefaultAppConduct : AppConduct {
    override fun setStrategy(strategy: String) {
        PlatformStrategyManager.getInstance().saveStrategy(strategy)
    }


    override fun init(
        application: Application,
        clusterConfig: AdConfig
    ) {
        DisplayUtils.appContext = application
        DisplayUtils.config = clusterConfig
    }
}
