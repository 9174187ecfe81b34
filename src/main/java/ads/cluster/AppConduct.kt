/*
 * Contract for configuring the ad SDK: initialization and strategy updates.
 */
package ads.cluster

import android.app.Application

interface AppConduct {
    fun setStrategy(   strategy: String)

    fun init(
        application: Application,
        clusterConfig: AdConfig
    )
}
