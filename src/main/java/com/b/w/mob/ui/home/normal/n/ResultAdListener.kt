/*
 * Handles ad callbacks shown before the activity's result screen, logging analytics keyed by the
 * page name and driving the activity's setupResultView and startCountdown. A close builds the
 * result view, a report starts the countdown, and an error does both.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdEventListener
import app.ad.resolve.StringLookup
import SyraLio.AdParamChecker
import app.error.AppError
import app.analytics.AnalyticsHub

/** Ad callbacks that log each event and show the result view once the ad is closed. */
class ResultAdListener(private val activity: WifiWljsOptActivity) : AdEventListener {
    override fun onAdShown() {
        AnalyticsHub.logAdImpression("${activity.pageName}${StringLookup.decode("", "")}")
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed("${activity.pageName}${StringLookup.decode("", "")}")
        // The countdown is left to onAdReported.
        activity.setupResultView()
    }

    override fun onAdError(adError: AppError) {
        // An error is logged as a close event.
        AnalyticsHub.logAdClosed("${activity.pageName}${StringLookup.decode("", "")}")
        activity.setupResultView()
        // Runs after setupResultView, so the view is built before the countdown begins.
        activity.startCountdown()
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdParamChecker.checkParams(
            "", "", uuid, "", "", adId, "", "", requestId
        )
        AnalyticsHub.logAdReported("${activity.pageName}${StringLookup.decode("", "")}")
        activity.startCountdown()
    }
}
