/*
 * Stand-in for the analytics SDK's attribution part (market.MarketFacade). The SDK is the
 * product's own analytics library and is not on Maven Central. This plain stand-in talks to
 * no server, so each login it is asked for fails: the callback's onFailure, on the main thread.
 */
package market

import ads.strategy.LoginCallback

object MarketFacade {
    private val market = lazy { Market() }

    @JvmStatic
    fun get(): Lazy<Market> = market

    class Market {
        private val loginCallbacks = mutableListOf<LoginCallback>()
        private var attributed = false

        fun onAtrbStatus(status: Boolean) {
            attributed = status
        }

        @Synchronized
        fun loginWith(callback: LoginCallback?) {
            if (callback != null) loginCallbacks.add(callback)
            if (callback != null) android.os.Handler(android.os.Looper.getMainLooper()).post { callback.onFailure() }
        }
    }
}
