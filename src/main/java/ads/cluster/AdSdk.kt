package ads.cluster

import SyraLio.AdBase
import SyraLio.AdWorkshopRegistry
import content.ContentWorkshop
import android.app.Application
import kotlin.jvm.JvmStatic

object AdSdk {

    var initialized = false

    @JvmStatic
    fun init(application: Application, clusterConfig: AdConfig) {
        if (initialized) return
        initialized = true
        AppConductProxy.getInstanceLazy().init(application, clusterConfig)
    }

    @JvmStatic
    fun setStrategy(strategy: String) {
        AppConductProxy.getInstanceLazy().setStrategy(strategy)
    }

    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        AdWorkshopRegistry.registerContentWorkshop(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdBase) {
        AdWorkshopRegistry.registerAdWorkshop(platformId, adWorkshop)
    }
}
