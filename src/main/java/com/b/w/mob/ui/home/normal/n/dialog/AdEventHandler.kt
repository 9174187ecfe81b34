/*
 * Forwards ad callbacks for a FreeWifiConnectDialog to analytics, building each event payload from
 * the dialog through DialogTextBuilder. A reported ad also pushes progress value 4 into the
 * dialog's view model.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import app.analytics.AnalyticsHub
import app.wifi.dialog.DialogTextBuilder

class AdEventHandler(private val dialog: FreeWifiConnectDialog) : AdEventListener{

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
        AnalyticsHub.logAdReported(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
        // tryEmit never suspends, so it can be called from this non-suspending callback.
        dialog.viewModel.progressFlow.tryEmit(4)
    }


    override fun onAdShown() {
        AnalyticsHub.logAdImpression(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }

    override fun onAdError(adError: AppError) {
        // Errors are logged with the same close event that onAdClosed uses.
        AnalyticsHub.logAdClosed(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }
}
