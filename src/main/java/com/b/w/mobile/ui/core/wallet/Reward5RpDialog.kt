package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import admanager.AdManager
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.analytics.AnalyticsHub
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import animation.createButtonPulse
import animation.createDialogEntrance
import animation.createHandWave
import app.api.ActivityBinder
import app.ad.resolve.StringLookup as StringCodec
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogReward5RpBinding
import app.error.AppError
import logging.Logger as Logs
import app.sync.SyncManager
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.android.util.showView
import app.android.util.startOfDay

class Reward5RpDialog : BaseDialog<DialogReward5RpBinding>(), AdListener, AdEventListener {

    private val argumentFlag by lazy {
        arguments?.getBoolean(StringCodec.decode("", "")) ?: false
    }

    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPlacementId(): String {
        return StringCodec.decode("", "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReward5RpBinding {
        return DialogReward5RpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setOutsideTouchEnabled(false)
        isCancelable = false
        startAnimations()

        binding.watchAdButton.setOnClickListener {
            // 记录按钮点击事件
            AnalyticsHub.logClick(StringCodec.decode("", ""))

            showLoading()
            AdManager.instance.loadAd(
                2000,
                adFallOutCallback = this,
                coroutineScope = lifecycleScope
            )
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        setTimeOut(3L) {
            binding.closeButton.showView()
        }
    }

    private fun startAnimations() {
        // 按钮脉冲动画
        val pulseAnimator = createButtonPulse(binding.pulseIcon)
        
        // 手举起动作动画（入场动画结束后启动）
        val handWaveAnimator = createHandWave(
            binding.rewardIconLeft,
            binding.rewardIconRight
        )

        // 启动弹窗入场动画
        val entranceAnimator = createDialogEntrance(binding.iconLayer)
        entranceAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // 动画结束后启动其他动画
                pulseAnimator.start()
                handWaveAnimator.start()

                // 预加载广告
                AdManager.instance.refreshSlot(2000)
            }

            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        entranceAnimator.start()
    }

    override fun onAdLoaded(adAdapter: AdAdapter) {
        hideLoading()
        adAdapter.show(
            requireActivity(),
            binding.dialogLayout,
            this
        )
    }

    override fun onAdFailed() {
        hideLoading()

        // 记录广告加载失败事件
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
        AdParamChecker.emitParams("", "", uuid, "", "", adId, "", "", requestId)

        // 设置一天后的零点时间
        val baseTime = SyncManager.elapsedSinceServerOffset.startOfDay() + 24 * 60 * 60 * 1000L
        TaskHub.setZeroTime(baseTime)

        activity?.let { activity ->
            // 显示下一步弹窗
            val nextDialog = Reward5CompleteDialog()
            nextDialog.listener = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    AdManager.instance.loadAd(
                        1020,
                        adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adAdapter: AdAdapter) {
                                adAdapter.show(
                                    nextDialog.requireActivity(),
                                    binding.dialogLayout,
                                    null
                                )
                            }

                            override fun onAdFailed() {
                            }
                        },
                        coroutineScope = nextDialog.lifecycleScope
                    )

                    // 移除自己的引用
                    if (argumentFlag) {
                        listener = null
                    }
                    // 关闭当前弹窗
                    dismissAllowingStateLoss()
                }
            }
            nextDialog.show(activity.supportFragmentManager, StringCodec.decode("", ""))
        }
    }

    override fun onAdShown() {
    }

    override fun onAdClosed() {
        hideLoading()
    }

    override fun onAdError(error: AppError) {
    }
}
