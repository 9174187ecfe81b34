/*
 * Handles events of a shown reward ad. An error shows a toast, and a reported impression checks
 * its parameters, closes the dialog, shows a loading message and hands the ad details to TaskHub
 * as a reward task.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.reward.model.ServerTaskParams as AdRewardInfo
import app.ad.resolve.StringLookup
import GarlaTor.TaskHub
import app.android.util.ToastHelper

class RewardAdCallback(private val activity: WalletActivityV2) : AdEventListener {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
    }

    override fun onAdError(adError: AppError) {
        ToastHelper.showText(StringLookup.lookup("", ""))
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        activity.dismissDialog()
        activity.showLoadingMessage(StringLookup.decode("", ""))
        // The reported values go in the same order into the reward parameters, and requestId
        // reaches only the parameter check.
        TaskHub.runTaskAt(StringLookup.decode("", ""), AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime))
    }
}
