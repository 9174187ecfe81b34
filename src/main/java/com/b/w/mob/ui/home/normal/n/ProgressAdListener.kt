/*
 * Handles ad callbacks during the activity's progress phase, writing analytics keyed by the page
 * name and handing control back through the activity's canFinish flag and progressAnimator. Errors
 * and reports both unblock the activity, so either one lets the animation continue.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdEventListener
import app.ad.resolve.StringLookup
import SyraLio.AdParamChecker
import app.error.AppError
import app.analytics.AnalyticsHub
import app.android.util.ToastHelper

/** Ad callbacks that log each event and resume the progress animation once the ad is reported or fails to show. */
class ProgressAdListener(private val activity: WifiWljsOptActivity) : AdEventListener {
    override fun onAdShown() {
        AnalyticsHub.logAdImpression("${activity.pageName}${StringLookup.decode("", "")}")
    }

    /**
     * Closing only logs; the animation stays paused until an error or a report arrives.
     */
    override fun onAdClosed() {
        AnalyticsHub.logAdClosed("${activity.pageName}${StringLookup.decode("", "")}")
    }

    override fun onAdError(adError: AppError) {
        // An error is logged as a close event.
        AnalyticsHub.logAdClosed("${activity.pageName}${StringLookup.decode("", "")}")
        activity.canFinish = true
        activity.progressAnimator?.resume()
        // Only the error path tells the user with a toast.
        ToastHelper.showText(StringLookup.lookup("", ""))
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
        activity.canFinish = true
        activity.progressAnimator?.resume()
    }
}
