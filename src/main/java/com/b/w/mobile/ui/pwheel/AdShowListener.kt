/*
 * Shows an ad for the prize wheel fragment. Once an ad loads, the container is made visible and
 * the ad is shown in it. The container is hidden again on an ad error or after the ad is reported.
 */
package com.b.w.mobile.ui.pwheel

import ValvaNor.AdListener
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.android.util.hideView
import app.android.util.showView

class AdShowListener(private val fragment: PrizeWheelFragment) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        fragment.binding.adContainer.showView()
        adFlyweight.show2(fragment.requireActivity(), fragment.binding.adContainer, object : AdEventListener {
            override fun onAdShown() {

            }

            override fun onAdError(adError: AppError) {
                fragment.binding.adContainer.hideView()
            }

            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                // This runs before hideView, so the container stays visible until the check call
                // returns.
                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                fragment.binding.adContainer.hideView()
            }

            override fun onAdClosed() {

            }
        })
    }

    /**
     * A failed load leaves the container as it was, because showView is only called in onAdLoaded.
     */
    override fun onAdFailed() {

    }
}
