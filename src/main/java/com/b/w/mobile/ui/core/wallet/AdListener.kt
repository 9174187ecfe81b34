package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import app.error.AppError
import admanager.AdManager
import report.reportError
import app.ad.resolve.StringLookup
import reward.RewardAdLoader
import com.b.w.mobile.ui.core.wallet.Tracker
import utils.ErrorCode

internal class AdListener(private val walletActivity: WalletActivity) : AdEventListener {

    override fun onAdShown() {
        if (walletActivity.isWatchingAd) {
            Tracker.trackAdShow(StringLookup.resolve("", ""))
        }
    }

    override fun onAdClosed() {
        if (walletActivity.isWatchingAd) {
            Tracker.trackAdClose(StringLookup.resolve("", ""))
        }
        AdManager.instance().loadSlot(
            1040,
            walletActivity.resources.getDimension(R.dimen.Ew7wwEww298).toInt(),
            0
        )
    }

    override fun onAdFailed(adError: AppError) {
        walletActivity.isWatchingAd = false
        //关闭进度条框
        walletActivity.dismissLoadingDialog()
        reportError("", "", ErrorCode.ERROR_UNSUPPORTED_AD)
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
                              adActivityTime: Long, requestId: String) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        //提示进度条
        walletActivity.showLoadingMessage(StringLookup.resolve("", ""))
        //请求广告奖励
        RewardAdLoader.loadAd(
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
