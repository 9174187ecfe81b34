package app.report

import android.content.Context

/**
 * The reporter the app module builds (AppModule.createReporter): the app context, whether it reports in
 * debug mode, and the channel strategy whose handlers take each report.
 */
class AdRequestInfo private constructor(builder: Builder) {
    val context: Context = builder.context
    val debug: Boolean = builder.debug
    val customStrategy: ChannelStrategy? = builder.customStrategy

    /** Hands a report to each handler of the strategy in turn. */
    fun report(name: String, params: Map<String, Any?>) {
        customStrategy?.handlers?.forEach { it.handle(name, params) }
    }

    class Builder(context: Context) {
        val context: Context = context.applicationContext ?: context
        var debug = false
        var customStrategy: ChannelStrategy? = null

        fun setDebug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun build(): AdRequestInfo = AdRequestInfo(this)
    }
}
