/*
 * Declares one tracking method per kind of event, from ad impressions to errors, and each takes an
 * action name plus an optional map of extra parameters that defaults to null, so callers can leave
 * it out.
 */
package app.analytics

/**
 * Tracks analytics events by action name, with optional custom parameters.
 */
interface EventTracker {
    /**
     * Overrides inherit these null defaults and Kotlin forbids them from declaring their own, so
     * implementations must handle a null map.
     */
    fun trackAdImpression(action: String, customParams: Map<String, Any>? = null)
    fun trackAdClick(action: String, customParams: Map<String, Any>? = null)
    fun trackAdRequest(action: String, customParams: Map<String, Any>? = null)
    fun trackAdReward(action: String, customParams: Map<String, Any>? = null)
    fun trackAdFailure(action: String, customParams: Map<String, Any>? = null)
    fun trackPageView(action: String, customParams: Map<String, Any>? = null)
    fun trackPageExit(action: String, customParams: Map<String, Any>? = null)
    fun trackSearch(action: String, customParams: Map<String, Any>? = null)
    fun trackPurchase(action: String, customParams: Map<String, Any>? = null)
    fun trackLogin(action: String, customParams: Map<String, Any>? = null)
    fun trackLogout(action: String, customParams: Map<String, Any>? = null)
    fun trackError(action: String, customParams: Map<String, Any>? = null)
}
