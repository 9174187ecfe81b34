/*
 * Forwards app events to AnalyticsFacade and then, for most event kinds, to an optional
 * EventTracker listener. Every log method passes its four arguments unchanged to
 * AnalyticsFacade.reportEvent, adding a second argument computed by StringLookup.decode. The
 * method chosen decides which tracker callback, if any, runs next. Because the facade call comes
 * first, the listener sees an event only after reportEvent returns, and not at all if it throws.
 * The listener is shared state on a singleton, so whatever sets it affects every caller in the
 * process.
 */
package app.analytics

import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade

object AnalyticsHub {
    // Notified after each event has been passed to the facade
    var listener: EventTracker? = null

    /**
     * The defaults let callers pass just the action. Here and in every method below, takeTime 0,
     * null customParams and needReportPrevious false are handed to the facade as given, with no
     * checks.
     */
    fun logScreenView(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        // StringLookup.decode runs again on every call; its result is not stored anywhere in this
        // object.
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        // The listener gets only action and customParams, the same references the facade received,
        // so it never sees takeTime or needReportPrevious.
        listener?.trackPageView(action, customParams)
    }

    fun logAccountLogin(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        // This calls the same trackLogin callback as logLogin, so a listener can tell the two
        // apart only by the action or customParams it receives.
        listener?.trackLogin(action, customParams)
    }

    fun logPurchase(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackPurchase(action, customParams)
    }

    fun logLogin(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackLogin(action, customParams)
    }

    fun logLogout(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackLogout(action, customParams)
    }

    fun logAdImpression(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackAdImpression(action, customParams)
    }

    fun logAdClick(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackAdClick(action, customParams)
    }

    fun logAdReward(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackAdReward(action, customParams)
    }

    fun logAdFailure(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackAdFailure(action, customParams)
    }

    fun logError(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackError(action, customParams)
    }

    fun logSearch(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackSearch(action, customParams)
    }

    fun logShare(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.trackPageExit(action, customParams)
    }

    /**
     * Facade only: unlike the methods above, logEvent triggers no tracker callback, so a listener
     * never learns of these events.
     */
    fun logEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
    }

    /**
     * Facade only, with no listener callback, just like logEvent.
     */
    fun logClick(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
    }

    fun logAdRequest(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
        // Ad requests reach the tracker, but the loaded, closed and reported ad events below go
        // only to the facade.
        listener?.trackAdRequest(action, customParams)
    }

    /**
     * Facade only; the listener is not told when an ad loads.
     */
    fun logAdLoaded(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
    }

    /**
     * Facade only; the listener is not told when an ad closes.
     */
    fun logAdClosed(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
    }

    /**
     * Facade only, like the two methods above, so the listener is not notified.
     */
    fun logAdReported(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AnalyticsFacade.reportEvent(action, StringLookup.decode("", ""), takeTime, customParams, needReportPrevious)
    }
}
