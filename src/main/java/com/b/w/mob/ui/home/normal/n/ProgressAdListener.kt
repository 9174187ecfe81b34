package com.b.w.mob.ui.home.normal.n

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.analytics.AnalyticsHub
import app.home.data.ActivityTextBuilder
import app.android.util.ToastHelper
import toastoptions.ToastOptions

/** Ad callbacks that log each event and resume the progress animation once the ad is reported. */
class ProgressAdListener(private val activity: WifiWljsOptActivity) : AdEventListener {
    override fun onAdShown() {
        AnalyticsHub.logAdImpression(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
    }

    override fun onAdError(adError: AppError) {
        AnalyticsHub.logAdClosed(ActivityTextBuilder.buildMessage(activity, StringBuilder(), "", ""))
        ToastHelper.displayMessage("", "", ToastOptions)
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
        activity.canFinish = true
        activity.progressAnimator?.resume()
    }
}
