package events

import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

/**
 * The keyed event channel the clean screens post to (written from its caller: CleanBaseActivity posts
 * `get(key).post(null)` when the storage permission is granted). It hands each post to the app's event bus under
 * the key; a null post is sent as Unit (the bus carries no nulls).
 */
object LiveDisturbTracker {
    class Channel(private val key: String) {
        fun post(value: Any?) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(key, value ?: Unit, 0L)
        }
    }

    @JvmStatic
    fun get(key: String): Channel = Channel(key)
}
