/*
 * Logs the same ad lifecycle events as AdLoadCallback, building each analytics entry from the
 * dialog's text. Once the ad is reported, it also moves the dialog on to its next step.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.analytics.AnalyticsHub
import app.error.AppError
import app.wifi.dialog.DialogTextBuilder

/**
 * 广告加载结束回调 — 广告上报后进入下一步
 */
class AdLoadCallbackDismiss(
    private val dialog: FreeWifiConnectDialog
) : AdEventListener {
    override fun onAdShown() {
        AnalyticsHub.logAdImpression(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }

    override fun onAdError(adError: AppError) {
        AnalyticsHub.logAdClosed(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        AnalyticsHub.logAdReported(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
        // The dialog advances only after the report's parameter check and log. Close and error
        // callbacks only log, so the next step is tied to the report event alone.
        dialog.goToNextStep()
    }
}
