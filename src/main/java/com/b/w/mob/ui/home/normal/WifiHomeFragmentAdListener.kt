/*
 * Handles the outcome of an ad load started from WifiHomeFragment. On success it hides the loading
 * state and shows the ad in the fragment's ad container. When the ad reports a completed view, it
 * marks the daily reward claimed, switches the reward views to done and opens a reward dialog. The
 * claim is stored in TaskHub.zeroTime as the next day's start, the exact expression
 * DayChangeCollector compares against, so the two must stay identical. The dialog's binder then
 * loads a second ad on slot 1020.
 */
package com.b.w.mob.ui.home.normal

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import GarlaTor.TaskHub
import app.sync.SyncManager
import app.android.util.startOfDay
import app.android.util.hideView
import app.android.util.showView
import logging.Logger as Logs
import app.android.util.ToastHelper
import app.ad.resolve.StringLookup
import app.error.AppError
import app.api.ActivityBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

class WifiHomeFragmentAdListener(private val fragment: WifiHomeFragment) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        fragment.hideActivityLoading()
        adFlyweight.show2(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            object : AdEventListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    Logs.reportEvent("","",ToastHelper)
                }

                // The report callback is where the reward is granted; onAdShown and onAdClosed
                // change nothing.
                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    AdParamChecker.checkParams("","",uuid,"","",adId,"","",requestId)
                    fragment.hideActivityLoading()
                    // The reward stays claimed until the start of the next day
                    TaskHub.zeroTime=(SyncManager.elapsedSinceServerOffset.startOfDay())+86400000
                    fragment.binding.rewardEntry.hideView()
                    fragment.binding.rewardDone.showView()
                    fragment.binding.rewardPending.hideView()

                    val dialog =  com.b.w.mobile.ui.core.wallet.Reward5CompleteDialog()
                    // The follow-up ad is loaded inside the binder and scoped to the dialog's
                    // lifecycleScope rather than the fragment's.
                    dialog.activityBinder=object : ActivityBinder{
                        override fun bind( activity: FragmentActivity) {
                            AdManager.instance.loadAd(1020,adFallOutCallback = object : AdListener{
                                override fun onAdLoaded(adFlyweight: AdAdapter) {
                                    adFlyweight.show2(
                                        dialog.requireActivity(),
                                        fragment.binding.adContainer,
                                        null
                                    )
                                }

                                override fun onAdFailed() {
                                }
                            },coroutineScope = dialog.lifecycleScope)
                        }
                    }
                    dialog.show(fragment.requireActivity().supportFragmentManager, StringLookup.decode("",""))
                }
            })
    }

    /**
     * On failure the loading state is cleared, and the reward state and views stay as they were.
     */
    override fun onAdFailed() {
        Logs.reportEvent("","",ToastHelper)
        fragment.hideActivityLoading()
    }
}
