package com.b.w.mob.ui.home.normal.n

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.analytics.AnalyticsHub
import app.home.data.ActivityTextBuilder

/** Ad callbacks that log each event and show the result view once the ad is closed. */
class ResultAdListener(private val activity: WifiWljsOptActivity) : AdEventListener {
    override fun onAdShown() {
        AnalyticsHub.logAdImpression(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
        activity.setupResultView()
    }

    override fun onAdError(adError: AppError) {
        AnalyticsHub.logAdClosed(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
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
        AdParamChecker.checkAndLogParams(
            "", "", uuid, "", "", adId, "", "", requestId
        )
        AnalyticsHub.logAdReported(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
        activity.startCountdown()
    }
}
