package app.context

import android.content.Context
import kotlin.LazyThreadSafetyMode

internal class AppContext {

    companion object {
        private val lazyInstance: Lazy<AppContext> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppContext()
        }

        /**
         * Method to get singleton instance of AppContext
         */
        val instance: AppContext by lazyInstance
    }

    /**
     * Application [Context] cached by [CacheProvider].
     */
    lateinit var appContext: Context

    /**
     * Method to get Application [Context] from AppContext.
     * @return Application [Context]
     */
    fun getContext(): Context {
        return appContext
    }
}
