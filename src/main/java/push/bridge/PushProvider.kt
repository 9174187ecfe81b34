/*
 * Declares the push operations a provider offers: initializing, turning push on and off, and
 * access to topics, aliases and the registration id. Every call except getRegId2 takes a Context,
 * so an implementation can reach a context-bound client.
 */
package push.bridge

import android.content.Context

interface PushProvider {
    fun updateAttribution(context: Context, isAttributed: Boolean)
    fun getRegId2(): String?

    fun getTopics(context: Context): List<String>?
    fun deleteTopic(context: Context, topic: String)
    fun unbindAlias(context: Context, alias: String)

    fun getAlias2(context: Context): String?
    fun turnOnPush2(context: Context)

    fun initializePush(context: Context, agreed: Boolean, autoTurnOn: Boolean)
    fun bindAlias2(context: Context, alias: String)
    fun isPushSupported(context: Context): Boolean
    fun subscribeTopic(context: Context, topic: String)
    fun turnOffPush2(context: Context)
}
