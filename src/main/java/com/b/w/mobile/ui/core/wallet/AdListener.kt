/*
 * Runs the rewarded-ad flow for the wallet screen, sharing the activity's rewardAdPending flag
 * with RewardDialogListener. Impressions and closes are logged only while that flag is set, and
 * every close refreshes an ad slot. An error clears the flag and the loading dialog. A reported ad
 * shows a loading message and requests the reward, whose callback later dismisses the dialog and
 * clears the flag.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import app.error.AppError
import admanager.AdManager
import app.android.util.ToastHelper
import app.ad.resolve.StringLookup
import reward.RewardManager
import app.analytics.AnalyticsHub

internal class AdListener(private val walletActivity: WalletActivity) : AdEventListener {

    override fun onAdShown() {
        if (walletActivity.rewardAdPending) {
            AnalyticsHub.logAdImpression(StringLookup.resolve("", ""))
        }
    }

    override fun onAdClosed() {
        if (walletActivity.rewardAdPending) {
            AnalyticsHub.logAdClosed(StringLookup.resolve("", ""))
        }
        // Runs whether or not a reward was pending, so the slot is refreshed after every close.
        AdManager.instance.refreshSlot(
            1040,
            walletActivity.resources.getDimension(R.dimen.Ew7wwEww298).toInt(),
            0
        )
    }

    override fun onAdError(adError: AppError) {
        // Cleared here because RewardDialogListener will never run for a failed ad, so nothing
        // else would reset it.
        walletActivity.rewardAdPending = false
        //关闭进度条框
        walletActivity.dismissLoadingDialog()
        ToastHelper.showText(StringLookup.resolve("", ""))
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
                              adActivityTime: Long, requestId: String) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        //提示进度条
        walletActivity.showLoadingMessage(StringLookup.resolve("", ""))
        //请求广告奖励
        RewardManager.requestReward(
            uuid,
            StringLookup.resolve("", ""),
            slotId,
            platformId,
            adId,
            price,
            adActivityTime,
            RewardDialogListener(walletActivity),
            walletActivity.lifecycleScope
        )
    }
}
