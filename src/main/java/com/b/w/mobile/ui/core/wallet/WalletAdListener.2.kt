package com.b.w.mobile.ui.core.wallet

import GarlaTor.TaskHub
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.android.util.ToastHelper
import app.api.ActivityBinder
import app.error.AppError
import analytics.Logs
import app.sync.SyncManager
import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import app.ads.event.ProcessFields
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

class WalletAdListener(private val fragment: WalletFragment) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        fragment.hideLoading()
        adFlyweight.show2(fragment.requireActivity(),
            fragment.binding.adContainer,
            object : AdEventListener {
                override fun onAdShown() {

                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    Logs.reportEvent(
                        "",
                        "",
                        ToastHelper.shared
                    )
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
                    AdParamChecker.checkParams(
                        "",
                        "",
                        uuid,
                        "",
                        "",
                        adId,
                        "",
                        "",
                        requestId
                    )
                    fragment.hideLoading()
                    // start of the day following the current server day
                    val uploadObject = (SyncManager.elapsedSinceServerOffset.startOfDay()+86400000)
                    TaskHub.setZeroTime(uploadObject)

                    val processFields = ProcessFields()
                    ApplicationScopeViewModelProvider
                        .getApplicationScopeViewModel(FlowBusCore::class.java)
                        .postEvent(
                            event = ProcessFields::class.java.name,
                            value = processFields,
                            0L
                        )
                    fragment.binding.withdrawButton.setImageResource(R.drawable.withdraw_disabled)
                    fragment.binding.withdrawButton.setEnabled(false)
                    fragment.pulseAnimator.end()
                    val safeDialog = Reward5CompleteDialog()
                    safeDialog.activityBinder =
                        object : ActivityBinder {
                            override fun bind(activity: FragmentActivity) {
                                AdManager.instance.loadAd(
                                    slotId = 1020,
                                    coroutineScope = safeDialog.lifecycleScope,
                                    adFallOutCallback = object : AdListener {
                                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                                            adFlyweight.show2(
                                                safeDialog.requireActivity(),
                                                fragment.binding.adContainer,
                                                null
                                            )
                                        }

                                        override fun onAdFailed() {
                                        }

                                    }
                                )
                            }
                        }
                    safeDialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        StringLookup.decode("", "")
                    )
                }
            })
    }

    override fun onAdFailed() {
        Logs.reportEvent(
            "",
            "",
            ToastHelper.shared
        )
        fragment.hideLoading()
    }


}
