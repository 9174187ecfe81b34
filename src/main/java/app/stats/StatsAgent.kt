package app.stats

import android.app.Application
import app.analytics.facade.AnalyticsFacade

/** The statistics agent AppInitializer starts: it binds the analytics SDK's statistics part to the app. */
object StatsAgent {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init(application: Application) {
        AnalyticsFacade.bindContext(application)
        initialized = true
    }
}
