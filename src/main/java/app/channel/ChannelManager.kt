/*
 * Keeps one application context and a default channel, then resolves the distribution channel by
 * asking each ChannelSource in a fixed order. init should run before resolveChannel; until then
 * the sources receive a null context.
 */
package app.channel

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ChannelManager {
    private var appContext: Context? = null
    /**
     * The market source is asked before the APK source; the array is built on first access.
     */
    private val strategiesLazy: Lazy<Array<ChannelSource>> = lazy {
        arrayOf(MarketChannelSource(), ApkChannelSource())
    }

    private var initialized = false
    private var defaultChannel = ""

    fun init(context: Context, defaultChannel: String) {
        // Only the first call takes effect, but setAppContext can still replace the context later.
        if (initialized) return
        initialized = true

        this.defaultChannel = defaultChannel
        appContext = context

    }

    // The first source yielding a non-empty channel wins; otherwise the default is used.
    fun resolveChannel(): String {
        for (strategy in getStrategies()) {
            val channel: String? = strategy.get()
            if (!channel.isNullOrEmpty()) {
                return channel
            }
        }
        return defaultChannel
    }

    fun getStrategies(): Array<ChannelSource> = strategiesLazy.value

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context?) {
        appContext = context
    }
}
