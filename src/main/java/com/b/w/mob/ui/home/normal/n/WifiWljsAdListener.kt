/*
 * Handles ad loading for the optimisation activity. When an ad loads, it logs the load and shows
 * the ad in the activity's adContainer. Each later event from the shown ad is logged to
 * AnalyticsHub. Every log name is the activity's pageName followed by a decoded suffix.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import app.error.AppError
import app.analytics.AnalyticsHub
import app.api.ActivityTracker
import app.ad.resolve.StringLookup

class WifiWljsAdListener(private val activity: WifiWljsOptActivity) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsHub.logAdLoaded(activity.pageName + StringLookup.decode("", ""))
        // When ActivityTracker has no current activity, the loaded ad is never shown, and no
        // shown, closed or reported events follow.
        ActivityTracker.instance.currentActivity?.let { currentActivity ->
            val container = activity.binding.adContainer
            // show2 gets the tracked current activity, which need not be this listener's activity,
            // but the container always comes from this activity's binding.
            adFlyweight.show2(currentActivity, container, object : AdEventListener {
                override fun onAdShown() {
                    AnalyticsHub.logAdImpression(activity.pageName + StringLookup.decode("", ""))
                }

                override fun onAdClosed() {
                    AnalyticsHub.logAdClosed(activity.pageName + StringLookup.decode("", ""))
                }

                override fun onAdError(adError: AppError) {
                    AnalyticsHub.logAdClosed(activity.pageName + StringLookup.decode("", ""))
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
                    // Only uuid, adId and requestId from the report reach AdParamChecker. Price,
                    // slotId, platformId and adActivityTime are not used here.
                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    AnalyticsHub.logAdReported(activity.pageName + StringLookup.decode("", ""))
                }

            })
        }
    }

    override fun onAdFailed() {
        AnalyticsHub.logAdLoaded(activity.pageName + StringLookup.decode("", ""))
    }
}
