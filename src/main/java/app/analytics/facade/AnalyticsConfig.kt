/*
 * Holds analytics settings that can only be made through the nested Builder. Its setters each
 * return the same Builder so calls can be chained, and build() copies the current values into a
 * new config whose fields never change. Unset strings read back as null. autoObserveScreen
 * defaults to true, while privacyOAID and debug default to false.
 */
package app.analytics.facade

/**
 * The constructor is private, so Builder.build() is the only way to create an instance.
 */
class AnalyticsConfig private constructor(Builder: Builder) {
    /**
     * Each field is read once from the builder here, so later changes to that builder do not reach
     * an already built config.
     */
    private val host: String? = Builder.host
    private val pkgName: String? = Builder.pkgName
    private val channel: String? = Builder.channel
    private val appKey: String? = Builder.appKey
    private val appName: String? = Builder.appName
    private val debug: Boolean = Builder.isDebug
    private val privacyOAID: Boolean = Builder.privacyOAID
    private val autoObserveScreen: Boolean = Builder.autoObserveScreen
    val isAutoObserveScreen: Boolean
        /**
         * @return if auto observe screen
         */
        get() = autoObserveScreen

    fun getAppKey(): String? = appKey

    fun getAppName(): String? = appName

    fun getChannel(): String? {
        return channel
    }

    fun getHost(): String? {
        return host
    }

    fun getPkgName(): String? {
        return pkgName
    }

    fun isPrivacyOAID(): Boolean {
        return privacyOAID
    }

    fun isDebug(): Boolean {
        return debug
    }

    class Builder {
        var appKey: String? = null
        var appName: String? = null
        /**
         * Unlike the other flags, this one is on unless it is turned off explicitly.
         */
        var autoObserveScreen: Boolean = true

        var channel: String? = null

        var host: String? = null
        var pkgName: String? = null
        var privacyOAID: Boolean = false
        var isDebug: Boolean = false

        fun withAppKey(appKey: String): Builder {
            this.appKey = appKey
            return this
        }

        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withAutoObserveScreen(autoObserveScreen: Boolean): Builder {
            this.autoObserveScreen = autoObserveScreen
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun withHost(host: String): Builder {
            this.host = host
            return this
        }

        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun withPkgName(pkgName: String): Builder {
            this.pkgName = pkgName
            return this
        }

        fun withPrivacyOAID(privacyOAID: Boolean): Builder {
            this.privacyOAID = privacyOAID
            return this
        }

        /**
         * Each call returns a new instance from the builder's current values, so one builder can
         * produce several configs that differ only in the fields changed between calls.
         */
        fun build(): AnalyticsConfig {
            return AnalyticsConfig(this)
        }
    }
}
