/*
 * An ad listener that ignores shown, closed and error events. A reported ad only has its
 * parameters checked and slot 1030 refreshed. No reward is requested and no UI changes.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import admanager.AdManager

internal class EmptyAdListener : AdEventListener {
    override fun onAdClosed() {

    }

    override fun onAdError(adError: AppError) {

    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
                              adActivityTime: Long, requestId: String) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        AdManager.instance.refreshSlot(1030)
    }

    override fun onAdShown() {

    }
}
