package com.b.w.mobile.ui.pwheel

import ValvaNor.AdListener
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import util.hideView
import util.showView

class AdShowListener(private val fragment: PrizeWheelFragment) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        showView(fragment.binding.adContainer)
        adFlyweight.show2(fragment.requireActivity(), fragment.binding.adContainer, object : AdEventListener {
            override fun onAdShown() {

            }

            override fun onAdError(adError: AppError) {
                hideView(fragment.binding.adContainer)
            }

            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                hideView(fragment.binding.adContainer)
            }

            override fun onAdClosed() {

            }
        })
    }

    override fun onAdFailed() {

    }
}
