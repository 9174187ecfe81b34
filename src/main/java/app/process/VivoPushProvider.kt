/*
 * Wraps the vivo PushClient SDK behind the PushProvider interface as one lazily created provider.
 * initializePush configures the client with the privacy-consent flag and calls turnOnPush2 only
 * when consent is given and auto turn-on is requested. The turn-on callback, onTurnOnResult, asks
 * for the registration id on status 0 and stores it in regId, which getRegId2 then returns. Topic
 * and alias calls go straight to the SDK, and their companion callbacks ignore the status.
 */
package app.process

import app.ad.resolve.StringLookup
import logging.Logger as AdLogger
import android.content.Context
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushActionListener
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import push.bridge.PushProvider

class VivoPushProvider private constructor() : PushProvider {
    /**
     * Null until push is turned on and the SDK's registration-id query calls onSuccess; it is
     * written only from that callback.
     */
    private var regId: String? = null

    /**
     * Either branch deletes one topic and then subscribes to one, with both topic names supplied
     * by StringLookup; each SDK result comes back through a callback that discards it.
     */
    override fun updateAttribution(context: Context, isAttributed: Boolean) {
        if (isAttributed) {
            this.deleteTopic(context, StringLookup.lookup("", ""))
            this.subscribeTopic(context, StringLookup.lookup("", ""))
        } else {
            this.deleteTopic(context, StringLookup.lookup("", ""))
            this.subscribeTopic(context, StringLookup.lookup("", ""))
        }
    }

    override fun getRegId2(): String? = this.regId

    override fun getTopics(context: Context): List<String>? = PushClient.getInstance(context).topics

    override fun deleteTopic(context: Context, topic: String) {
        PushClient.getInstance(context).delTopic(topic, Companion::onTopicDeleted)
    }

    override fun unbindAlias(context: Context, alias: String) {
        PushClient.getInstance(context).unBindAlias(alias, Companion::onAliasUnbound)
    }

    override fun getAlias2(context: Context): String? = PushClient.getInstance(context).alias

    override fun turnOnPush2(context: Context) {
        AdLogger.log(StringLookup.lookup("", ""))
        // The listener captures this instance so the companion handler can store the registration
        // id on it.
        PushClient.getInstance(context).turnOnPush(object : IPushActionListener {
            override fun onStateChanged(state: Int) {
                onTurnOnResult(context, this@VivoPushProvider, state)
            }
        })
    }

    /**
     * If initialize throws a VivoPushException, the error is printed and swallowed, so turnOnPush2
     * is skipped and regId stays unset.
     */
    override fun initializePush(context: Context, agreed: Boolean, autoTurnOn: Boolean) {
        try {
            AdLogger.log(StringLookup.lookup("", ""))
            PushClient.getInstance(context).initialize(
                PushConfig.Builder().agreePrivacyStatement(agreed).build()
            )
            if (agreed && autoTurnOn) {
                this.turnOnPush2(context)
            }
        } catch (err: VivoPushException) {
            err.printStackTrace()
        }
    }

    override fun bindAlias2(context: Context, alias: String) {
        PushClient.getInstance(context).bindAlias(alias, Companion::onAliasBound)
    }

    override fun isPushSupported(context: Context): Boolean =
        PushClient.getInstance(context).isSupport

    override fun subscribeTopic(context: Context, topic: String) {
        PushClient.getInstance(context).setTopic(topic, Companion::onTopicSubscribed)
    }

    override fun turnOffPush2(context: Context) {
        PushClient.getInstance(context).turnOffPush(Companion::onPushTurnedOff)
    }

    companion object {
        /**
         * With SYNCHRONIZED mode, concurrent first calls to getInstance build exactly one
         * provider, and the private constructor makes this the only way to get one.
         */
        private val instanceLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::VivoPushProvider)

        fun getInstance(): VivoPushProvider = instanceLazy.value

        private fun onTopicSubscribed(status: Int) {}

        private fun onAliasUnbound(status: Int) {}

        private fun onTopicDeleted(status: Int) {}

        private fun onPushTurnedOff(status: Int) {}

        private fun onAliasBound(status: Int) {}

        private fun onInitializeResult(status: Int) {}

        private fun onTopicChanged(status: Int) {}

        private fun onAliasSetResult(status: Int) {}

        private fun onPushDisabledResult(status: Int) {}

        /**
         * Any status other than 0 is only logged. On status 0, getRegId is called: a later
         * onSuccess overwrites self.regId, possibly with null, and onFail keeps the previous
         * value.
         */
        private fun onTurnOnResult(context: Context, self: VivoPushProvider, status: Int) {
            AdLogger.log(StringLookup.lookup("", "") + status)
            // Fetch the registration id once push is on (status 0)
            if (status == 0) {
                PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(regId: String?) {
                        AdLogger.log(StringLookup.lookup("", "") + regId)
                        self.regId = regId
                    }

                    override fun onFail(errorCode: Int?) {}
                })
            }
        }

        private fun onAttributionResult(status: Int) {}
    }
}
