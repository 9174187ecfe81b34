package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import ValvaNor.AdListener
import logging.Logger as Logs
import app.android.util.ToastHelper

class AdShowCallback(private val activity: WalletActivityV2) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        activity.dismissDialog()
        adFlyweight.show2(activity, activity.binding().root, RewardAdCallback(activity))
    }
    override fun onAdFailed() {
        Logs.reportEvent("", "", ToastHelper.shared)
        activity.dismissDialog()
    }
}
