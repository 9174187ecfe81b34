/*
 * Reacts to an ad load result on the wallet screen: on success it closes the dialog and shows the
 * ad with a reward callback, and on failure it toasts and closes the dialog.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import ValvaNor.AdListener
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper

class AdShowCallback(private val activity: WalletActivityV2) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        activity.dismissDialog()
        adFlyweight.show2(activity, activity.binding.root, RewardAdCallback(activity))
    }
    override fun onAdFailed() {
        ToastHelper.showText(StringLookup.lookup("", ""))
        activity.dismissDialog()
    }
}
