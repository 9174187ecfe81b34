/*
 * Runs a full-screen dialog that cannot be cancelled: it shows a novice reward amount, pulses the
 * claim area and counts down seven seconds, then clicks claim itself if no claim is under way.
 * Claiming stops the pulse and effect, loads an ad for slot 2002 and shows it over the root
 * layout. When that ad reports, its price plus the saved profile price picks a reward strategy
 * that runs through TaskHub, the double-reward dialog opens and this dialog dismisses. When the ad
 * closes, the host activity waits 8 seconds, refreshes slot 1041 and refetches config. If the
 * device is not supported, it then loads and shows a slot 2003 ad. The claim button's clickable
 * flag is the shared state: claiming clears it, a load failure or show error sets it back, and the
 * countdown checks it before clicking.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.error.AppError as AdError
import ValvaNor.AdListener
import admanager.AdManager
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.analytics.AnalyticsHub
import app.api.AppConfigManager
import app.media.DeviceInfoHolder
import logging.Logger as Logs
import app.reward.model.ServerTaskParams as RewardRecord
import app.ad.resolve.StringLookup as StringDecoder
import GarlaTor.TaskHub
import app.ads.event.FirstTaskManager
import app.android.util.CountdownTimer
import app.android.util.ToastHelper
import app.android.util.hideView
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogCNoviceRewardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceCRewardDialog : BaseDialog<DialogCNoviceRewardBinding>() {
    override fun getDimAmount(): Float = 0.9F

    /**
     * Width and height are both MATCH_PARENT so the window covers the screen; top gravity anchors
     * it there, and onResume adds the content's top margin.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowGravity(): Int {
        return Gravity.TOP
    }

    override fun getTrackingName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        val pulseAnim = createPulseAnimator(binding.pulseLayer)
        // The shown amount is noviceRewardShow divided by tokenRate, e.g. 5000 with a rate of 100
        // displays 50; both values are read from the reward config each time.
        binding.rewardAmountText.setText((AppConfigManager.getRewardConfig().noviceRewardShow / AppConfigManager.getRewardConfig().tokenRate).toString())
        // Clearing clickable first marks a claim as in progress, so the countdown's finish will
        // not click again; the failure and error paths set it back so the user can retry.
        binding.claimButton.setOnClickListener { v: View? ->
            v!!.setClickable(false)
            pulseAnim.cancel()
            binding.effectView.hideView()
            loadRewardAd()
        }

        // Started after the listener is set, so a click can cancel the running animation.
        pulseAnim.start()

        // 启动特殊效果渲染器
        binding.effectView.start()

        // The tick callback receives the seconds left: "(n)" is shown while n is above zero, and
        // at zero the text is hidden.
        CountdownTimer.startTicks(
            7, lifecycleScope, { remainingSeconds: Int ->
                if (remainingSeconds == 0) {
                    binding.countdownText.hideView()
                } else {
                    binding.countdownText.setText("(" + remainingSeconds + ")")
                }
            },
            onFinish = {
                if (binding.claimButton.isClickable()) {
                    binding.claimButton.performClick()
                }
            }
        )
        // Closes the activity's loading indicator now that the dialog's views are set up.
        dismissActivityLoadingDialog()

        // Back and outside taps cannot close the dialog; the only exit here is the dismiss after
        // the ad reports.
        setCancelable(false)
    }

    /**
     * One animator drives the scale of every given view from 1.0 to 0.9 over 500 ms and back, so a
     * full pulse takes one second. It repeats until cancelled, and the caller must start it.
     */
    fun createPulseAnimator(vararg buttonViews: View): Animator {
        val scaleAnim = ValueAnimator.ofFloat(1.0f, 0.90f)
        scaleAnim.addUpdateListener({ animation: ValueAnimator ->
            val scale = animation.getAnimatedValue() as Float
            for (view in buttonViews) {
                view.scaleX = scale
                view.scaleY = scale
            }
        })
        scaleAnim.setRepeatMode(ValueAnimator.REVERSE)
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE)
        scaleAnim.setDuration(500)
        return scaleAnim
    }

    /**
     * Shows the loading indicator, then requests slot 2002 on the dialog's lifecycleScope.
     */
    fun loadRewardAd() {
        showActivityLoadingDialog()
        // 获取广告管理器实例
        val adManager = AdManager.instance
        adManager.loadAd(
            2002,
            adFallOutCallback = object : AdListener {
                // On a load failure the indicator closes, a toast is shown and the claim button is
                // made clickable again.
                override fun onAdFailed() {
                    dismissActivityLoadingDialog()
                    ToastHelper.showText(StringDecoder.decode("", ""))
                    binding.claimButton.setClickable(true)
                }

                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded(StringDecoder.decode("", ""))
                    // Slot 2003 is refreshed before the ad is shown; the same slot is loaded after
                    // the ad closes if the device is not supported.
                    adManager.refreshSlot(2003)

                    lifecycleScope.launch {
                        // The 100 ms wait runs on the dialog's scope, so if the dialog is
                        // destroyed first, the show never happens.
                        delay(100)
                        dismissActivityLoadingDialog()
                        ad.show2(
                            requireActivity(),
                            binding.rootLayout,
                            object : AdEventListener {
                                override fun onAdShown() {
                                    AnalyticsHub.logAdImpression(StringDecoder.decode("", ""))
                                }

                                // Work after closing uses the host activity's scope because the
                                // report path may already have dismissed this dialog; with no
                                // activity attached, nothing more runs.
                                override fun onAdClosed() {
                                    AnalyticsHub.logAdClosed(StringDecoder.decode("", ""))
                                    val host = activity ?: return
                                    host.lifecycleScope.launch {
                                        delay(8000)
                                        adManager.refreshSlot(1041,
                                            host.resources.getDimension(R.dimen.novice_ad_size).toInt())
                                        AppConfigManager.fetchConfig()
                                        // The fallback runs only on unsupported devices: a failure
                                        // event is logged, then slot 2003 is loaded and shown, and
                                        // its load failure is ignored.
                                        if (!DeviceInfoHolder.isSupported()) {
                                            AnalyticsHub.logAdFailure(StringDecoder.decode("", ""))
                                            // 使用广告管理器加载广告
                                            adManager.loadAd(
                                                2003,
                                                adFallOutCallback = object : AdListener {
                                                    override fun onAdFailed() {

                                                    }

                                                    override fun onAdLoaded(fallbackAd: AdAdapter) {
                                                        AnalyticsHub.logAdLoaded(StringDecoder.decode("", ""))
                                                        // The host activity, not requireActivity(), is the
                                                        // show target, since this fragment may be detached
                                                        // by now.
                                                        host.let {
                                                            fallbackAd.show2(
                                                                it,
                                                                binding.rootLayout,
                                                                object : AdEventListener {
                                                                    override fun onAdShown() {

                                                                    }

                                                                    override fun onAdClosed() {
                                                                        AnalyticsHub.logAdClosed(StringDecoder.decode("", ""))
                                                                    }

                                                                    override fun onAdError(adError: AdError) {

                                                                    }

                                                                    // The fallback ad's report only checks parameters
                                                                    // and logs; unlike the first ad, it runs no reward
                                                                    // task and opens no dialog.
                                                                    override fun onAdReported(uuid: String,
                                                                        slotId: Int, platformId: Int,
                                                                        adId: String, price: Long,
                                                                        adActivityTime: Long, requestId: String) {
                                                                        // 检查广告报告参数是否有效
                                                                        AdParamChecker.checkParams(
                                                                            "",
                                                                            "",
                                                                            uuid,
                                                                            "",
                                                                            "",
                                                                            adId,
                                                                            "",
                                                                            "",
                                                                            requestId)
                                                                        AnalyticsHub.logAdReported(StringDecoder.decode("", ""))
                                                                    }
                                                                })
                                                        }
                                                    }
                                                },
                                                coroutineScope = host.lifecycleScope)
                                        }
                                    }
                                }

                                // The loading indicator was already closed before the show, so
                                // only a toast is shown and the claim button is made clickable
                                // again.
                                override fun onAdError(adError: AdError) {
                                    ToastHelper.showText(StringDecoder.decode("", ""))
                                    binding.claimButton.setClickable(true)
                                }

                                // The report of the first ad is the reward path: parameters are
                                // checked and logged, a strategy is run, the next dialog opens and
                                // this one dismisses.
                                override fun onAdReported(uuid: String, slotId: Int,
                                    platformId: Int, adId: String,
                                    price: Long, adActivityTime: Long,
                                    requestId: String) {
                                    AdParamChecker.checkParams(
                                        "",
                                        "",
                                        uuid,
                                        "",
                                        "",
                                        adId,
                                        "",
                                        "",
                                        requestId)
                                    // 记录广告上报埋点
                                    AnalyticsHub.logAdReported(StringDecoder.decode("", ""))
                                    lifecycleScope.launch {
                                        var strategyName = ""
                                        // 按已保存价格与本次价格之和选择奖励策略
                                        if (price + (FirstTaskManager.getSavedUserProfile()?.price ?: 0) > 3000000L) {
                                            strategyName = StringDecoder.decode("", "")
                                        } else {
                                            strategyName = StringDecoder.decode("", "")
                                        }
                                        // 按策略处理奖励
                                        val taskHub = TaskHub
                                        // runTask(false) is called before runTaskAt, which
                                        // receives the strategy name and a record built from the
                                        // report's fields; requestId is not part of the record.
                                        taskHub.runTask(false)
                                        taskHub.taskManager.runTaskAt(
                                            strategyName,
                                            RewardRecord(uuid, slotId, platformId, adId, price, adActivityTime)
                                        )
                                    }

                                    // The double-reward dialog opens on the activity's fragment
                                    // manager only when one is attached. Dismissing with state
                                    // loss allowed still works after the activity's state has been
                                    // saved.
                                    activity?.let {
                                        NoviceRewardDoubleDialog().show(
                                            it.supportFragmentManager,
                                            StringDecoder.decode("", "")
                                        )
                                    }
                                    dismissAllowingStateLoss()
                                }
                            })
                    }
                }
            }, coroutineScope = lifecycleScope
        )
    }

    /**
     * attachToRoot is false, so the inflated view is not added to container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCNoviceRewardBinding {
        return DialogCNoviceRewardBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        run {
            // The top margin is set from the dimension resource on every resume; left, right and
            // bottom are set to zero.
            val params = binding.contentView.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                0,
                resources.getDimension(R.dimen.novice_content_margin_top).toInt(),
                0,
                0
            ) // 仅设置上边距
        }
    }
}
