package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import ad.checkParams
import ValvaNor.AdListener
import app.error.AppError
import app.analytics.AnalyticsHub
import api.NetworkClient
import config.preparePageInfo

class WifiWljsAdListener(private val activity: WifiWljsOptActivity) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsHub.logAdLoaded(activity.preparePageInfo(StringBuilder(), "", ""))
        NetworkClient.trackerLazy.currentActivity?.let { currentActivity ->
            val container = activity.binding.adContainer
            adFlyweight.show2(currentActivity, container, object : AdEventListener {
                override fun onAdShown() {
                    AnalyticsHub.logAdImpression(activity.preparePageInfo(StringBuilder(), "", ""))
                }

                override fun onAdClosed() {
                    AnalyticsHub.logAdClosed(activity.preparePageInfo(StringBuilder(), "", ""))
                }

                override fun onAdError(adError: AppError) {
                    AnalyticsHub.logAdClosed(activity.preparePageInfo(StringBuilder(), "", ""))
                }

                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String,
                ) {
                    checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    AnalyticsHub.logAdReported(activity.preparePageInfo(StringBuilder(), "", ""))
                }

            })
        }
    }

    override fun onAdFailed() {
        AnalyticsHub.logAdLoaded(activity.preparePageInfo(StringBuilder(), "", ""))
    }
}
