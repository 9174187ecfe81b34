package ads.cluster

import android.app.Application

internal class DefaultAppConduct : AppConduct {
    override fun setStrategy(strategy: String) {
        PlatformStrategyManager.getLazyInstance().saveStrategy(strategy)
    }


    override fun init(
        application: Application,
        clusterConfig: AdConfig
    ) {
        DisplayUtils.application = application
        DisplayUtils.config = clusterConfig
    }
}
