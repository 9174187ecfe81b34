package neo.android.ctscroge.tjb

import android.app.Application
import android.content.Context
import app.ad.resolve.AppInitializer
import app.api.AppModule
import app.context.AppContext
import app.device.ScreenUtils
import app.report.AdRequestInfo

/**
 * The app's Application (named in the manifest). It holds the app module, AppInitializer, and hands it the
 * app at attachBaseContext (logging, app context) and at onCreate (the SDKs, stores and observers); it loads the display metrics
 * the screen helpers read (ScreenUtils) and keeps the reporter the module builds.
 */
class WifiApplication : Application() {
    val appModule: AppModule = AppInitializer()

    lateinit var reporter: AdRequestInfo
        private set

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // CacheProvider caches the app context before onCreate on a device; a host that starts no providers gets it here.
        AppContext.instance.appContext = this
        appModule.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        ScreenUtils.loadDisplayMetrics(this)
        appModule.onCreate(this)
        reporter = appModule.createReporter(this)
    }
}
