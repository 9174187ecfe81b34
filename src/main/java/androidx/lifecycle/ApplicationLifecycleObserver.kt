package androidx.lifecycle

import app.holders.ForegroundState
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

/**
 * The app process's foreground/background observer (added to ProcessLifecycleOwner by AppInitializer and
 * ScreenEventReceiver). It tells the event bus when the app comes to the foreground or leaves it
 * (ForegroundState), knows whether this is still the cold launch (the process has not yet been in the
 * background), and whether leaving the app may change the launcher icon (turned off while an ad's landing
 * page or WeChat login is open).
 */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {
    private var canChangeIcon = true

    fun setCanChangeIcon(value: Boolean) {
        canChangeIcon = value
    }

    fun canChangeIcon(): Boolean = canChangeIcon

    override fun onStart(owner: LifecycleOwner) {
        post(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        coldLaunch = false
        post(false)
        canChangeIcon = true
    }

    private fun post(isForeground: Boolean) {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(ForegroundState::class.java.name, ForegroundState(isForeground), 0L)
    }

    companion object {
        @JvmField
        val SINGLETON = ApplicationLifecycleObserver()

        @Volatile
        private var coldLaunch = true

        /** True until the app has gone to the background once in this process. */
        @JvmStatic
        fun isColdLaunch(): Boolean = coldLaunch
    }
}
