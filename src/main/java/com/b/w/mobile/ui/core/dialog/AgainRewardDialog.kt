/*
 * Shows a full-screen dialog that counts up a coin reward and lets the user watch an ad to run the
 * task at `taskPosition`. `create2` puts the coin number and task position in the arguments, and
 * `setupViews` reads them back, plays the entrance, sets up the buttons and listens for
 * `TaskReward` events. The reward button loads an ad with this dialog as its listener.
 * `onAdReported` hands the ad record to `TaskHub`, and a matching `TaskReward` event then replaces
 * `coinNum` and reruns the count-up. Closing plays a shrink animation before the real dismiss, and
 * `onDismiss` posts the final `coinNum` as a `CoinCount` event.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.showView
import app.error.AppError
import app.reward.config.PositionedTaskReward as TaskReward
import app.reward.model.ServerTaskParams as AdRecord
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import app.ui.animation.createHandWave
import app.ui.animation2.FormatUpdateListener
import app.ads.event.ProcessFields
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import statusbar.StatusBarUtils
import GarlaTor.CoinCount
import GarlaTor.TaskHub
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogAgainRewardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 看广告赚取的奖励 弹窗
 *
 */
class AgainRewardDialog : BaseRPDialog<DialogAgainRewardBinding>(), AdListener, AdEventListener {

    /**
     * Set from the arguments in setupViews, overwritten by each matching TaskReward event and
     * posted as CoinCount on dismiss, so the value posted is whichever was set last.
     */
    var coinNum = 0
    /**
     * Key used both to match incoming TaskReward events and as the target of TaskHub.runTaskAt
     * when an ad is reported.
     */
    var taskPosition = ""

    companion object {
        /**
         * 创建并配置 AgainRewardDialog 的实例。
         *
         * 此方法是创建 AgainRewardDialog 实例的推荐方式，
         * 它确保在对话框显示前，其初始化参数（金币数量和任务位置）
         * 已通过 Bundle 正确传递给 Fragment。
         *
         * @param coinNum 要在对话框中显示的金币数量。
         * @param taskPosition 与此奖励相关的任务标识符或位置（可选）。
         * @return 配置好的 AgainRewardDialog 实例。
         */
        fun create2(coinNum: Int, taskPosition: String? = null): AgainRewardDialog {
            return AgainRewardDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in setupViews, or the dialog falls back
                    // to 0 coins and the default task position.
                    putInt(StringLookup.decode("", ""), coinNum)
                    putString(StringLookup.decode("", ""), taskPosition)
                }
            }
        }
    }


    /**
     * Writes the same animated float to both axes so the layer shrinks evenly, as the dismiss
     * animation drives it from 1 to 0.
     */
    private fun updateScale(anim: ValueAnimator) {
        val value = anim.animatedValue as Float
        binding.animLayer.scaleX = value
        binding.animLayer.scaleY = value
    }


    private fun onCloseClick() {
        // Calls the overridden dismissAllowingStateLoss below, so closing plays the shrink
        // animation first.
        dismissAllowingStateLoss()
    }

    override fun onAdShown() {
    }

    /**
     * Runs after an ad shown through onAdLoaded closes; getDimension gives pixels as a float, and
     * toInt truncates it for the refresh width.
     */
    override fun onAdClosed() {
        AdManager.instance.refreshSlot(
            1040, resources.getDimension(
                R.dimen.banner_ad_width
            ).toInt(), 0
        )
    }

    /**
     * Reached from the reward button's loadAd call; it hides the loading dialog shown on click and
     * shows the ad with this dialog as the event listener, so the report and close callbacks below
     * fire.
     */
    override fun onAdLoaded(adAdapter: AdAdapter) {
        dismissActivityLoadingDialog()
        adAdapter.show2(requireActivity(), binding.bannerContainer, this)
    }

    override fun onAdError(e: AppError) {
        // Both failure paths hide the loading dialog, so the spinner shown on click does not stay
        // on screen.
        ToastHelper.showText(StringLookup.decode("", ""));
        dismissActivityLoadingDialog()

    }

    override fun onAdFailed() {
        ToastHelper.showText(StringLookup.decode("", ""));
        dismissActivityLoadingDialog()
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
        // Builds the ad record from the reported fields, leaving out requestId, and runs the task
        // at taskPosition; any new reward comes back through the TaskReward observer in
        // setupViews.
        AnalyticsHub.logAdReported(StringLookup.decode("", ""))
        TaskHub.runTaskAt(
            taskPosition,
            AdRecord(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
            )
        )
    }

    override fun getTrackingName(): String {
        return StringLookup.decode("", "")
    }

    /**
     * With no dim and MATCH_PARENT in both directions, the dialog window covers the whole screen
     * without a darkened backdrop.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun setupViews() {


        coinNum = arguments?.getInt(StringLookup.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringLookup.decode("", "")) ?: StringLookup.decode("", "")
        // With both turned off, neither back presses nor outside touches close the dialog; only
        // the close button does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Captured by the click lambda for a 700 ms debounce: clicks at 1000 and 1500 ms elapsed
        // allow only the first (500 < 700), while one at 1800 ms passes.
        var lastClickTime = 0L
        val rewardButtonPulse = createButtonPulse(binding.rewardButton)
        val handWave = binding.leftImage.createHandWave(binding.rightImage)
        val dialogEntrance = binding.animLayer.createDialogEntrance()
        dialogEntrance.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The pulse and hand wave start only after the entrance finishes, and slot 2000, the
            // one the reward button later loads, is refreshed here.
            override fun onAnimationEnd(animation: Animator) {

                rewardButtonPulse.start()
                handWave.start()
                AdManager.instance.refreshSlot(2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        dialogEntrance.start()
        // The close button appears 250 ms in, then the coin text counts from 0 to coinNum divided
        // by TaskHub.ratio over 1200 ms, speeding up toward the end.
        lifecycleScope.launch {
            delay(250)
            binding.closeButton.showView()
            ValueAnimator.ofFloat(0f, coinNum.div(TaskHub.ratio)).setDuration(1200)
                .apply {
                    val format = "${StringLookup.decode("", "")}${StringLookup.decode("", "")}"
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(FormatUpdateListener(binding.coinText, format))
                    start()
                }
        }

        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime()-lastClickTime>700){
                lastClickTime = SystemClock.elapsedRealtime()
                showActivityLoadingDialog()
                // Passing this dialog routes the result to onAdLoaded, onAdError or onAdFailed
                // above, and the loading dialog shown here is hidden there.
                AdManager.instance.loadAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
            }

        }


        binding.closeButton.setOnClickListener { onCloseClick() }

        // A separate slot with its own listener: the container is shown only once an ad loads and
        // is hidden again on an error or after the report.
        AdManager.instance.loadAd(1041, resources.getDimension(
            R.dimen.container_ad_width
        ).toInt(), 0, object : AdListener {
            override fun onAdLoaded(adAdapter: AdAdapter) {
                binding.adContainer.showView()
                adAdapter.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                    override fun onAdShown() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onAdError(e: AppError) {
                        binding.adContainer.hideView()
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
                        binding.adContainer.hideView()
                    }
                })
            }

            override fun onAdFailed() {
            }
        }, lifecycleScope)

        // Listens on the application-scoped bus while the dialog is at least STARTED; events for
        // other task positions are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent<TaskReward>(
                this,
                TaskReward::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.taskPosition == taskPosition) {
                    showActivityLoadingDialog()
                    dismissActivityLoadingDialog()
                    lifecycleScope.launch {
                        delay(250)
                        // Replaces the coin count rather than adding to it, then reruns a shorter
                        // 1000 ms count-up after a 250 ms pause.
                        coinNum = it.taskReward
                        ValueAnimator.ofFloat(0f, coinNum.div(TaskHub.ratio)).setDuration(1000)
                            .apply {
                                val format = "${StringLookup.decode("", "")}${StringLookup.decode("", "")}"
                                interpolator = AccelerateInterpolator()
                                addUpdateListener(FormatUpdateListener(binding.coinText, format))
                                start()
                            }
                    }
                }

            }

    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogAgainRewardBinding {
        return DialogAgainRewardBinding.inflate(inflater, container, false)
    }


    override fun dismissAllowingStateLoss() {
        // Hides the close button at once, then shrinks the layer from 1 to 0 over 300 ms and
        // dismisses only when the animation ends.
        binding.closeButton.hideView()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { updateScale(it) }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The qualified super is needed because a plain super inside the anonymous
                    // listener would refer to the listener's own supertype.
                    super@AgainRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the reward listener if one is set, posts the current coinNum and a
        // ProcessFields event with zero delay, then lets the base class finish dismissing.
        rewardListener?.onReward()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(CoinCount::class.java.name, CoinCount(coinNum), 0L)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(ProcessFields::class.java.name, ProcessFields(), 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Full screen is set again on every resume, for example when the user returns from an ad
        // screen.
        StatusBarUtils.setFullScreen(requireActivity(), true)
    }

}
