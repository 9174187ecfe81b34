/*
 * Starts the ad layer once and forwards strategy choice and per-platform factory registration to
 * shared singletons.
 */
package ads.cluster

import SyraLio.AdBase
import SyraLio.AdWorkshopRegistry
import startup.TimedInitializer as ContentWorkshop
import android.app.Application
import kotlin.jvm.JvmStatic

object AdSdk {

    var initialized = false

    @JvmStatic
    fun init(application: Application, clusterConfig: AdConfig) {
        // Only the first call's application and config take effect; later calls return here
        // without re-running init.
        if (initialized) return
        initialized = true
        AppConductProxy.instance.init(application, clusterConfig)
    }

    @JvmStatic
    fun setStrategy(strategy: String) {
        AppConductProxy.instance.setStrategy(strategy)
    }

    /**
     * Registrations are keyed by platformId in the shared registry, which the strategy manager
     * later looks up.
     */
    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        AdWorkshopRegistry.registerContentWorkshop(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdBase) {
        AdWorkshopRegistry.registerAdWorkshop(platformId, adWorkshop)
    }
}
