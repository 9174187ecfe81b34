/*
 * Gives Java callers static entry points that pass each call to shared singletons. Event reports
 * go to the TrackerHolder provider's tracker, and ad action, result, price and content reports go
 * to the ReporterHolder provider's reporter. Context binding, flushing and configuration go to
 * StatsUpdater, and attribution and login go to MarketFacade. initSdk runs its setup once per
 * process: it stores the application, then configures StatsUpdater, then initializes the tracker.
 */
package app.analytics.facade

import adreport.ActionType
import ads.strategy.LoginCallback
import android.app.Application
import android.content.Context
import app.media.PlacementStore
import app.android.util.AppContextHolder
import device.DeviceInfo
import logging.AdLogging
import market.MarketFacade
import reporting.ReporterHolder
import stats.StatsUpdater
import tracker.TrackerHolder

object AnalyticsFacade {
    /**
     * This is set before any setup step runs, so every initSdk call after the first returns at
     * once and its arguments are ignored.
     */
    private var initialized = false

    @JvmStatic
    fun reportEvent(
        action: String,
        type: String,
        takeTime: Long,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        // The tracker is looked up through the provider on every call, not stored in this object.
        TrackerHolder.trackerProvider().value.report(action, type, takeTime, customParams, needReportPrevious)
    }

    @JvmStatic
    fun bindContext(context: Context) {
        StatsUpdater.instance().bind(context)
    }

    @JvmStatic
    fun reportEventNow(
        action: String, type: String,
        customParams: Map<String, Any>? = null, needReportPrevious: Boolean
    ) {
        // This is the same as reportEvent with a takeTime of 0L, for example for events that have
        // no duration.
        TrackerHolder.trackerProvider().value.report(action, type, 0L, customParams, needReportPrevious)
    }

    @JvmStatic
    fun reportAdAction(
        actionType: ActionType, uuid: String,
        slotId: Int, adType: Int,
        platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String,
        price: Int, result: Int,
        timeLength: Long, reqId: String
    ) {
        // All twelve arguments are passed on unchanged and in the same order.
        ReporterHolder.reporterProvider().value.reportAction(
            actionType, uuid, slotId, adType,
            platformId, platformAdId, waterfallId,
            waterfallAdId, price, result, timeLength, reqId
        )
    }

    @JvmStatic
    fun reportAdResult(
        uuid: String, slotId: Int, adType: Int,
        platformId: Int, platformAdId: String, price: Int,
        code0: Int, code1: Int
    ) {
        ReporterHolder.reporterProvider().value.reportResult(
            uuid, slotId, adType, platformId,
            platformAdId, price, code0, code1
        )
    }

    @JvmStatic
    fun reportAdPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        ReporterHolder.reporterProvider().value.reportPrice(slotId, platformId, platformAdId, price)
    }

    @JvmStatic
    fun reportAdContent(
        uuid: String, slotId: Int,
        adType: Int, platformId: Int,
        platformAdId: String, waterfallId: Int,
        waterfallAdId: String, price: Int,
        modelId: Int, content: String
    ) {
        ReporterHolder.reporterProvider().value.reportContent(
            uuid, slotId, adType, platformId,
            platformAdId, waterfallId, waterfallAdId,
            price, modelId, content
        )
    }

    @JvmStatic
    fun flushPending() {
        // This flushes StatsUpdater only, and flushReports below flushes AdLogging instead, so a
        // caller that needs both must call each one.
        StatsUpdater.instance().flush()
    }

    @JvmStatic
    fun setAttributionStatus(atrbStatus: Boolean) {
        MarketFacade.get().value.onAtrbStatus(atrbStatus)
    }

    @JvmStatic
    fun setPreviousActionsMaxSize(previousActionsMaxSize: Int) {
        TrackerHolder.trackerProvider().value.setMaxPreviousActions(previousActionsMaxSize)
    }

    @JvmStatic
    fun addLoginCallback(loginCallback: LoginCallback?) {
        MarketFacade.get().value.loginWith(loginCallback)
    }

    @JvmStatic
    fun initSdk(
        application: Application,
        epConfig: AnalyticsConfig,
        trackConfig: TrackConfig? = null,
        bwInitializedCallback: InitCallback? = null
    ) {
        if (initialized) return
        initialized = true
        AppContextHolder.init(application)
        // The init callback goes to StatsUpdater and trackConfig goes to the tracker on the next
        // line; either may be null.
        StatsUpdater.instance().configure(application, epConfig, bwInitializedCallback)
        TrackerHolder.trackerProvider().value.initialize(application, trackConfig)
    }

    @JvmStatic
    fun flushReports() {
        AdLogging.flush()
    }

    @JvmStatic
    fun getSdkConfig(): PlacementStore {
        // This returns the PlacementStore object itself, so callers share its state.
        return PlacementStore
    }

    /** The device SDK's device values (ids and state). */
    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = DeviceInfo
}
