/*
 * Collects SDK setup values through a chaining builder and turns them into a config object with
 * read-only properties. Each setter assigns one builder field and returns the same builder, so
 * calls can be chained. build() passes the builder to the AdConfig constructor, which reads each
 * builder field once. Reassigning a builder field afterwards does not change an AdConfig already
 * built.
 */
package ads.cluster

import org.json.JSONObject

/**
 * Unset strings stay empty and listeners and the activity provider stay null. privacyConfig falls
 * back to a plain PrivacyConfig whose getters report false, zero or empty values.
 */
class AdConfig(builder: Builder) {
    val debug: Boolean = builder.debug
    val defaultStrategy: Boolean = builder.defaultStrategy
    val privacyConfig: PrivacyConfig = builder.privacyConfig
    val activityGetter: ActivityProvider? = builder.activityGetter
    val trackListener: TrackListener? = builder.trackListener
    val customLocalConfig: JSONObject? = builder.customLocalConfig
    val appName: String = builder.appName
    val channel: String = builder.channel
    val appKey: String = builder.appKey


    /**
     * Fields are public vars, so they can also be assigned directly, including setting the
     * nullable ones back to null.
     */
    class Builder {
        var debug = false
        var defaultStrategy = false
        var privacyConfig: PrivacyConfig = PrivacyConfig()
        var activityGetter: ActivityProvider? = null
        var appName = ""
        var channel = ""
        var appKey = ""

        //埋点监听
        var trackListener: TrackListener? = null

        //自定义的平台配置信息
        var customLocalConfig: JSONObject? = null

        /**
         * Can be called repeatedly; each call builds a new AdConfig from the builder's current
         * values.
         */
        fun build(): AdConfig {
            return AdConfig(this)
        }

        fun setActivityGetter(activityGetter: ActivityProvider): Builder {
            this.activityGetter = activityGetter
            return this
        }



        fun setAppName(appName: String): Builder {
            this.appName = appName
            return this
        }



        fun setAppKey(appKey: String): Builder {
            this.appKey = appKey
            return this
        }

        fun setChannel(channel: String): Builder {
            this.channel = channel
            return this
        }



        fun setDebug(isDebug: Boolean): Builder {
            this.debug = isDebug
            return this
        }

        fun setDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        /**
         * Accepts null, which clears any custom config set earlier.
         */
        fun setCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            customLocalConfig = gromoreCustomLocalConfig
            return this
        }


        fun setPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }


        fun setTrackListener(trackListener: TrackListener): Builder {
            this.trackListener = trackListener
            return this
        }
    }

}
