/*
 * Checks the analytics facade from both sides. initSdk is called twice with the same config and
 * callback, and the callback must run only once. Then a recording EventTracker is put on
 * AnalyticsHub and three log calls are made. The tracker must hear each call, by kind and action,
 * in the order the calls were made.
 */
package app.analytics

import app.analytics.facade.AnalyticsConfig
import app.analytics.facade.AnalyticsFacade
import app.analytics.facade.InitCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsFacadeTest {

    @Test
    fun initSdkTellsTheAppOnceAndEventsReachTheListener() {
        val app = RuntimeEnvironment.getApplication()
        var initialised = 0
        val callback = object : InitCallback {
            override fun onInitialized() {
                initialised++
            }
        }
        val config = AnalyticsConfig.Builder().withPkgName(app.packageName).build()

        AnalyticsFacade.initSdk(app, config, null, callback)
        // The second call with the same arguments must not reach the callback again, so the count
        // stays at 1.
        AnalyticsFacade.initSdk(app, config, null, callback)
        assertEquals(1, initialised)

        val seen = mutableListOf<String>()
        // Only the request, impression and login hooks record. The other hooks are empty, so any
        // other kind of event leaves seen unchanged.
        AnalyticsHub.listener = object : EventTracker {
            override fun trackAdImpression(action: String, customParams: Map<String, Any>?) { seen += "impression:$action" }
            override fun trackAdClick(action: String, customParams: Map<String, Any>?) {}
            override fun trackAdRequest(action: String, customParams: Map<String, Any>?) { seen += "request:$action" }
            override fun trackAdReward(action: String, customParams: Map<String, Any>?) {}
            override fun trackAdFailure(action: String, customParams: Map<String, Any>?) {}
            override fun trackPageView(action: String, customParams: Map<String, Any>?) {}
            override fun trackPageExit(action: String, customParams: Map<String, Any>?) {}
            override fun trackSearch(action: String, customParams: Map<String, Any>?) {}
            override fun trackPurchase(action: String, customParams: Map<String, Any>?) {}
            override fun trackLogin(action: String, customParams: Map<String, Any>?) { seen += "login:$action" }
            override fun trackLogout(action: String, customParams: Map<String, Any>?) {}
            override fun trackError(action: String, customParams: Map<String, Any>?) {}
        }
        try {
            AnalyticsHub.logAdRequest("home_ad")
            // The custom params are not recorded, so only the action of this call reaches seen.
            AnalyticsHub.logAdImpression("home_ad", customParams = mapOf("slot" to 1030))
            AnalyticsHub.logLogin("wechat")
        } finally {
            // AnalyticsHub.listener is shared state. Clearing it in finally, even when a log call
            // throws, keeps this tracker from hearing later tests' events.
            AnalyticsHub.listener = null
        }
        assertEquals(listOf("request:home_ad", "impression:home_ad", "login:wechat"), seen)
    }
}
