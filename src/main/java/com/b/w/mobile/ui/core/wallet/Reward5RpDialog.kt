/*
 * A full-screen, non-cancelable reward offer dialog. Its entrance animation runs first, and only
 * when it ends do the pulse and hand-wave animations start and slot 2000 get refreshed. Tapping
 * the watch button shows a loading dialog and loads ad 2000 with this dialog as callback. Once the
 * ad is reported, the task zero time moves to the next midnight and a completion dialog opens.
 * Dismissing that dialog loads ad 1020 and closes this one.
 */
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
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import app.ui.animation.createHandWave
import listener.OnDialogDismissListener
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

    /**
     * Lazy, so the flag is read once on first access; missing arguments give false.
     */
    private val argumentFlag by lazy {
        arguments?.getBoolean(StringCodec.decode("", "")) ?: false
    }

    /**
     * Zero dim plus MATCH_PARENT width and height make the dialog cover the screen without
     * darkening it.
     */
    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTrackingName(): String {
        return StringCodec.decode("", "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReward5RpBinding {
        return DialogReward5RpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // With outside taps and back both disabled, only closeButton or the reward flow can close
        // this dialog.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        startAnimations()

        binding.watchAdButton.setOnClickListener {
            // 记录按钮点击事件
            AnalyticsHub.logClick(StringCodec.decode("", ""))

            // The loading dialog is shown before the request, and onAdLoaded, onAdFailed and
            // onAdClosed each dismiss it.
            showActivityLoadingDialog()
            AdManager.instance.loadAd(
                2000,
                adFallOutCallback = this,
                coroutineScope = lifecycleScope
            )
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // closeButton appears only once this timeout fires.
        setTimeOut(3L) {
            binding.closeButton.showView()
        }
    }

    private fun startAnimations() {
        // 按钮脉冲动画
        val pulseAnimator = createButtonPulse(binding.pulseIcon)
        
        // 手举起动作动画（入场动画结束后启动）
        val handWaveAnimator = binding.rewardIconLeft.createHandWave(
            binding.rewardIconRight
        )

        // 启动弹窗入场动画
        val entranceAnimator = binding.iconLayer.createDialogEntrance()
        // Only the end callback acts, so the pulse, the wave and the slot refresh wait for the
        // entrance to finish.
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

    /**
     * Passing this as the event listener routes onAdReported and onAdClosed back to this dialog.
     */
    override fun onAdLoaded(adAdapter: AdAdapter) {
        dismissActivityLoadingDialog()
        adAdapter.show2(
            requireActivity(),
            binding.dialogLayout,
            this
        )
    }

    /**
     * The dialog stays open after the failure toast, so the button can be tapped again.
     */
    override fun onAdFailed() {
        dismissActivityLoadingDialog()

        // 记录广告加载失败事件
        ToastHelper.showText(StringCodec.decode("", ""))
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
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)

        // 设置一天后的零点时间
        val baseTime = SyncManager.elapsedSinceServerOffset.startOfDay() + 24 * 60 * 60 * 1000L
        TaskHub.setZeroTime(baseTime)

        // When the dialog is detached, the zero time is still set but no completion dialog is
        // shown.
        activity?.let { activity ->
            // 显示下一步弹窗
            val nextDialog = Reward5CompleteDialog()
            // Ad 1020 is tied to the completion dialog's lifecycle scope, and its failure is
            // ignored. When argumentFlag is true, this dialog's dismissListener is cleared before
            // it closes itself.
            nextDialog.dismissListener = OnDialogDismissListener {
                    AdManager.instance.loadAd(
                        1020,
                        adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adAdapter: AdAdapter) {
                                adAdapter.show2(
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
                        dismissListener = null
                    }
                    // 关闭当前弹窗
                    dismissAllowingStateLoss()
            }
            // The completion dialog is shown on the activity's fragment manager, so it stays after
            // this dialog is dismissed.
            nextDialog.show(activity.supportFragmentManager, StringCodec.decode("", ""))
        }
    }

    override fun onAdShown() {
    }

    /**
     * Closing the ad only hides the loading dialog; the completion flow is driven by onAdReported.
     */
    override fun onAdClosed() {
        dismissActivityLoadingDialog()
    }

    override fun onAdError(error: AppError) {
    }
}
