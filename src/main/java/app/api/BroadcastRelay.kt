/*
 * Forwards received intents to an optional callback. Constructing one replaces the static
 * instance, so the newest is reachable globally.
 */
package app.api

import android.content.Context
import android.content.Intent

class BroadcastRelay(val host: AppModule, val callback: IntentReceiver? = null) {
    companion object {
        var instance: BroadcastRelay? = null
    }

    init {
        instance = this
    }

    fun onReceive(context: Context, intent: Intent) {
        callback?.onReceive(context, intent)
    }
}
