/*
 * Shows a reward dialog that cannot be cancelled, animates a coin amount, lets the user request a
 * rewarded ad, and switches to a claimed state when a matching task-completed event arrives on the
 * application-wide event bus. setupViews reads the claimed flag and coin count from the arguments,
 * starts the animations and sounds, and wires the button so that unclaimed clicks load ad slot
 * 2001 with this dialog as callback and claimed clicks dismiss it. onAdLoaded holds the loading
 * state until two seconds have passed, then shows the ad, and onAdReported records the task
 * through TaskHub. rewardClaimed and lastRequestTime are shared between the click handler, the bus
 * observer and these ad callbacks.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup as Strings
import app.analytics.AnalyticsHub
import app.android.util.CountdownTimer
import app.android.util.ToastHelper
import app.android.util.hideView
import app.error.AppError
import app.reward.config.PositionedTaskReward as TaskCompletedMessage
import app.reward.model.ServerTaskParams as TaskPosition
import app.ui.animation.createButtonPulse
import app.ui.animation.createHandWave
import app.ui.animation2.FormatUpdateListener
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardBinding
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.sound.SoundPlayer
import GarlaTor.RewardCallback
import GarlaTor.TaskHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class NoviceRewardDialog : BaseDialog<DialogNoviceRewardBinding>(), AdListener, AdEventListener, RewardCallback {
    /**
     * Decides which branch a button click takes. It is set from the arguments and set to true by
     * the bus observer, and nothing in this class sets it back to false.
     */
    private var rewardClaimed = false
    /**
     * Holds the elapsedRealtime of the latest ad request and is 0 until the first unclaimed click.
     * onAdLoaded measures its two-second minimum from this value.
     */
    private var lastRequestTime: Long = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRewardBinding = DialogNoviceRewardBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Both arguments fall back to false and 0 when absent, so a dialog with no arguments opens
        // unclaimed with 0 coins.
        rewardClaimed = arguments?.getBoolean(Strings.lookup("", ""), false) ?: false
        val rewardCoins = arguments?.getInt(Strings.lookup("", ""), 0) ?: 0

        // Touching outside and pressing back are both disabled, so closing is left to the button's
        // claimed path.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val rewardPulse = createButtonPulse(binding.rewardButton)
        val handAnim = binding.sparkLeft.createHandWave(binding.sparkRight)
        rewardPulse.start()
        handAnim.start()

        // A dialog that is already claimed hides the message and plays two sounds 1600 ms apart
        // once resumed. An unclaimed one picks its drawable and sound by coin count, and exactly
        // 8888 gets the max variants.
        if (rewardClaimed) {
            lifecycleScope.launchWhenResumed {
                binding.messageView.hideView()
                binding.rewardButton.setImageResource(R.drawable.btn_reward_claimed)
                SoundPlayer.play(R.raw.sound_reward_received)
                delay(1600)
                SoundPlayer.play(R.raw.sound_reward_followup)
            }
        } else {
            if (rewardCoins == 8888) {
                SoundPlayer.play(R.raw.sound_max_reward)
                binding.rewardButton.setImageResource(R.drawable.btn_reward_max)
            } else {
                SoundPlayer.play(R.raw.sound_reward_open)
                binding.rewardButton.setImageResource(R.drawable.btn_reward)
            }
        }

        val rewardValue = binding.rewardText
        val prefix = Strings.lookup("", "")
        val suffix = Strings.lookup("", "")
        val currencySymbol = ""
        // Coins are shown in hundredths. For example, rewardCoins 250 animates the displayed value
        // from 0 to 2.5 over 1500 ms, and FormatUpdateListener formats it with the joined prefix,
        // suffix and symbol.
        val valueAnimator = ValueAnimator.ofFloat(0f, rewardCoins / 100f).setDuration(1500)
        val valueFormat = "$prefix$suffix$currencySymbol"
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener(FormatUpdateListener(rewardValue, valueFormat))
        valueAnimator.start()

        binding.rewardButton.setOnClickListener { view ->
            view.isClickable = false
            if (rewardClaimed) {
                AnalyticsHub.logClick(Strings.lookup("", ""))
                dismissAllowingStateLoss()
            } else {
                AnalyticsHub.logClick(Strings.lookup("", ""))
                SoundPlayer.play(R.raw.sound_click)
                showActivityLoadingDialog()
                // Stamped just before loadAd so that onAdLoaded can work out how long the load
                // took.
                lastRequestTime = SystemClock.elapsedRealtime()
                AdManager.instance.loadAd(
                    2001,
                    adFallOutCallback = this, coroutineScope = lifecycleScope
                )
            }
        }

        // After three ticks the button clicks itself: an unclaimed dialog requests the ad on its
        // own, and a claimed one dismisses. The listener above must already be set for
        // performClick to reach it.
        CountdownTimer.startTicks(
            total = 3, scope = lifecycleScope,
            onTick = {},
            onFinish = {
                binding.rewardButton.performClick()
            }
        )

        AdManager.instance.refreshSlot(2001)
        AdManager.instance.refreshSlot(1020)

        // Observes TaskCompletedMessage on Main.immediate while this dialog is at least STARTED.
        // Only messages whose taskPosition equals the looked-up key move the dialog to the claimed
        // state.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                TaskCompletedMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { result: TaskCompletedMessage ->
                if (result.taskPosition == Strings.lookup("", "")) {
                    lifecycleScope.launchWhenResumed {
                        // rewardClaimed is set before the button is re-enabled, so the next click,
                        // whether manual or from the new countdown, takes the dismiss branch.
                        delay(700)
                        rewardClaimed = true
                        refreshRewardView()
                        val rewardValueText = binding.rewardText
                        val currencySymbol = ""
                        // Animates from the old total to the new one. For example, 250 coins with
                        // a taskReward of 100 runs from 2.5 to 3.5 over 1200 ms.
                        val valueAnimator = ValueAnimator.ofFloat(
                            rewardCoins / 100f,
                            (rewardCoins + result.taskReward) / 100f
                        ).setDuration(1200)
                        val valueFormat =
                            "${Strings.lookup("", "")}${Strings.lookup("", "")}$currencySymbol"
                        valueAnimator.interpolator = AccelerateInterpolator()
                        valueAnimator.addUpdateListener(
                            FormatUpdateListener(rewardValueText, valueFormat)
                        )
                        valueAnimator.start()
                        binding.messageView.hideView()
                        binding.rewardButton.setImageResource(R.drawable.btn_reward_claimed)
                        binding.rewardButton.isClickable = true

                        SoundPlayer.play(R.raw.sound_reward_received)
                        delay(1600)
                        SoundPlayer.play(R.raw.sound_reward_followup)

                        // A second countdown: three ticks later performClick hits the claimed
                        // branch and dismisses the dialog.
                        CountdownTimer.startTicks(
                            total = 3, scope = lifecycleScope,
                            onTick = {},
                            onFinish = { binding.rewardButton.performClick() }
                        )
                    }
                }
            }

        // Banner slot 1041 is requested at the banner dimen width with 0 passed as height. It is
        // shown in adContainer with a null listener, and a failure leaves the container empty.
        val bannerWidthPx = resources.getDimension(R.dimen.banner_ad_width).toInt()
        AdManager.instance.loadAd(
            1041, bannerWidthPx, 0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    adFlyweight.show2(requireActivity(), binding.adContainer, null)
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    override fun getTrackingName(): String = Strings.lookup("", "")

    // The claimed state: the hint goes.
    private fun refreshRewardView() = binding.messageView.hideView()

    /**
     * A dim amount of 0 leaves the screen behind the dialog undarkened.
     */
    override fun getDimAmount() = 0f

    fun backgroundRes() = -1

    fun themeRes() = -1

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // Only uuid, adId and requestId are passed through, and every other argument is an empty
        // string.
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
        AnalyticsHub.logAdReward(Strings.lookup("", ""))

        // Once resumed, the loading dialog is shown again. The task is then recorded with a
        // TaskPosition built from the reported fields before the task manager runs. The claimed
        // state itself comes from the TaskCompletedMessage observer in setupViews, not from this
        // method.
        lifecycleScope.launchWhenResumed {
            showActivityLoadingDialog(Strings.lookup("", ""))
            TaskHub.taskRecord.runTaskAt(
                Strings.lookup("", ""),
                TaskPosition(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            TaskHub.taskManager.runTaskAt(Strings.lookup("", ""))
        }
    }

    override fun onError(code: Int, message: String) {}

    override fun onAdShown() {
        AnalyticsHub.logAdImpression(Strings.lookup("", ""))
    }

    override fun onReward(rewardCoinNumber: Long) {
    }

    override fun onAdError(adError: AppError) {
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        lifecycleScope.launchWhenResumed {
            // Keep the loading state visible for at least two seconds after the request.
            val currentTime = SystemClock.elapsedRealtime()
            // For example, an ad loaded 500 ms after the request waits another 1500 ms, while one
            // loaded after 2500 ms is shown at once.
            if (currentTime - lastRequestTime < 2000) {
                delay(2000 - (currentTime - lastRequestTime))
            }
            dismissActivityLoadingDialog()
            // Passing this dialog as the listener routes onAdReported, onAdShown and onAdClosed
            // back here, and the ad is shown inside contentLayout.
            adFlyweight.show2(requireActivity(), binding.contentLayout, this@NoviceRewardDialog)
        }
    }

    override fun onAdFailed() {
        // On failure the loading dialog closes, the button becomes clickable again for a retry,
        // and a toast is shown.
        dismissActivityLoadingDialog()
        binding.rewardButton.isClickable = true
        ToastHelper.showText(Strings.lookup("", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(Strings.lookup("", ""))
        // Closing the ad only hides the loading dialog and does not change rewardClaimed.
        dismissActivityLoadingDialog()
    }
}
