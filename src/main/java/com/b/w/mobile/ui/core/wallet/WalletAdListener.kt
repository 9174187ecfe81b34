package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import ValvaNor.AdListener
import cache.CacheLoader
import logging.Logger as Logs
import walletmodel.WalletCoin

class WalletAdListener(
    private val activity: WalletActivity,
    private val walletCoin: WalletCoin
) : AdListener {

    override fun onAdLoaded(adAdapter: AdAdapter) {
        val adLayout = activity.binding.adContainer
        adAdapter.showAd(activity, adLayout, WalletAdEventListener(activity, walletCoin))
    }

    override fun onAdFailed() {
        activity.dismissLoadingDialog()
        Logs.reportEvent("", "", CacheLoader.shared)
    }
}
