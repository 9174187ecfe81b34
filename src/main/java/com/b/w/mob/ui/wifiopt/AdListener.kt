/*
 * Reacts only to ad reports: it checks the reported identifiers, then asks the ad manager to load
 * another ad. Errors, shows and closes are ignored.
 */
package com.b.w.mob.ui.wifiopt

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import admanager.AdManager

class AdListener : AdEventListener {
    override fun onAdError(adError: AppError) {}

    override fun onAdShown() {}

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
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        // This runs after every report, so each reported ad triggers one more load request.
        AdManager.instance.loadAd(1020)
    }

    override fun onAdClosed() {}
}
