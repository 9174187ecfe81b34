/*
 * Shows a loaded ad over the wallet screen's root view with no event callback, and does nothing
 * when loading fails.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import ValvaNor.AdListener

class AdShowWithoutListener(private val activity: WalletActivityV2) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        adFlyweight.show2(activity, activity.binding.root, null)
    }

    override fun onAdFailed() {

    }
}
