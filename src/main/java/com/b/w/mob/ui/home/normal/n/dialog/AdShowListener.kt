/*
 * Handles an ad load result for a FreeWifiConnectDialog. On success it logs the load and shows the
 * ad in the dialog's layout, with AdLoadCallback watching the ad's events. On failure it only
 * logs.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import app.api.ActivityTracker
import app.wifi.dialog.DialogTextBuilder

/**
 * 广告展示监听器 — 广告加载完成后在对话框布局中展示
 */
class AdShowListener(
    private val dialog: FreeWifiConnectDialog
) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // Slot 1020 is the same ID AdPositionProvider returns when isGuideShown() is false.
        AdManager.instance.loadAd(1020)
        AnalyticsHub.logAdLoaded(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
        val act = ActivityTracker.instance.currentActivity
        // With no current activity, the ad is not shown and nothing more is logged.
        if (act != null) {
            adFlyweight.show2(act, dialog.binding.layout, AdLoadCallback(dialog))
        }
    }

    override fun onAdFailed() {
        AnalyticsHub.logAdLoaded(DialogTextBuilder.appendDialogText(dialog, StringBuilder(), "", ""))
    }
}
