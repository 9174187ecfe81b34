package com.b.w.mobile.ui.core.wallet

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import cache.CacheLoader
import logging.Logger as Logs
import walletmodel.WalletCoin

class WalletAdEventListener(
    private val activity: WalletActivity,
    private val walletCoin: WalletCoin
) : AdEventListener {

    override fun onAdShown() = Unit
    override fun onAdClosed() = Unit

    override fun onAdError(adError: AppError) {
        activity.dismissLoadingDialog()
        Logs.reportEvent("", "", CacheLoader.shared)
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
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        activity.viewModel.onItemSelected(walletCoin, activity)
    }
}
