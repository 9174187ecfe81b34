/*
 * Shows a full-screen reward dialog that the user cannot cancel, counts down three seconds, and
 * then (or on a button tap) loads a slot 2001 ad and shows it in the dialog's ad container. The
 * dialog is itself the AdListener and AdEventListener, so the load, show, close, failure and
 * report callbacks all come back to it. Three fields shared across these callbacks steer the flow:
 * rewardRequested blocks repeat requests until a failure clears it, lastRequestTime sets the
 * minimum loading time, and countdownFinished lets onResume start an automatic request. When
 * onAdReported runs, the reward task runs and the dialog dismisses itself.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import MMss7538sss.A812A8xxxxx_2
import app.analytics.AnalyticsHub
import app.android.util.CountdownTimer
import app.android.util.ToastHelper
import app.android.util.hideView
import app.ads.event.FirstTaskManager
import app.api.AppConfigManager
import app.error.AppError
import app.holders.Marker
import app.reward.model.ServerTaskParams as RewardRecord
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import app.ui.animation.createHandWave
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRpBinding
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.sound.SoundPlayer
import GarlaTor.TaskHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRpDialog : BaseDialog<DialogNoviceRpBinding>(), AdListener, AdEventListener {

    /**
     * Set before the ad load and cleared only by onAdError and onAdFailed, so a tap, the countdown
     * end and onResume together start at most one load at a time.
     */
    private var rewardRequested = false
    /**
     * onAdLoaded measures loading time from this value, so it must be set before loadAd is called.
     */
    private var lastRequestTime = 0L
    /**
     * Stays true once the countdown ends, so each later onResume can start the automatic request.
     */
    private var countdownFinished = false

    // 1. 基础配置
    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    /**
     * A dim amount of 0 leaves the screen behind the dialog undimmed.
     */
    override fun getDimAmount(): Float = 0f
    override fun getTrackingName(): String = A812A8xxxxx_2.A1318bbbAbb("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogNoviceRpBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Touching outside and pressing back are both disabled; within this class the dialog
        // closes only through dismissAllowingStateLoss in onAdReported.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        startIntroAnimation()

        // The ticks run in lifecycleScope, so they stop with the dialog. When the countdown ends,
        // the button becomes unclickable and the request starts at once only if the dialog is
        // resumed; otherwise onResume starts it through countdownFinished.
        CountdownTimer.startTicks(
            3,
            lifecycleScope,
            onTick = { time -> binding.countdownText.text = getString(R.string.novice_rp_countdown, time) },
            onFinish = {
                countdownFinished = true
                binding.countdownText.hideView()
                binding.rewardButton.isClickable = false
                if (isResumed) requestReward(isAuto = true)
            }
        )

        binding.rewardButton.setOnClickListener { requestReward(isAuto = false) }

        // The configured reward is shown divided by TaskHub.ratio; for example, 5000 with a ratio
        // of 100 shows 50.
        binding.rewardText.text = "${AppConfigManager.getRewardConfig().noviceRewardShow / TaskHub.ratio}"
        binding.handView.setAnimationFile(A812A8xxxxx_2.A1318bbbAbb("", ""))
        binding.handView.setImagesFolder(A812A8xxxxx_2.A1318bbbAbb("", ""))
        // Each time the hand animation ends, it replays after 600 ms, which loops it with a pause
        // until the dialog's lifecycle ends.
        binding.handView.addAnimListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                lifecycleScope.launch {
                    delay(600)
                    binding.handView.play()
                }
            }
        })
        SoundPlayer.play(R.raw.novice_rp_open)
    }

    private fun requestReward(isAuto: Boolean) {
        if (rewardRequested) return
        rewardRequested = true

        val message = A812A8xxxxx_2.A1318bbbAbb(if (isAuto) "" else "", "")
        AnalyticsHub.logAdReward(message)

        SoundPlayer.play(R.raw.novice_rp_click)
        // The loading dialog stays up until onAdLoaded, onAdClosed or onAdFailed dismisses it.
        showActivityLoadingDialog()

        lastRequestTime = SystemClock.elapsedRealtime()
        // Passing this as the callback sends the result to onAdLoaded or onAdFailed here.
        AdManager.instance.loadAd(2001, adFallOutCallback = this, coroutineScope = lifecycleScope)
    }

    private fun startIntroAnimation() {
        // 定义你所有的动画对象
        val pulseAnim = createButtonPulse(binding.pulseIcon)
        val handAnim = binding.waveLeft.createHandWave(binding.waveRight)

        // The pulse and wave animations, the refreshes of slots 2001 and 1020, and the hand
        // animation start only after the entrance animation ends.
        val entranceAnim = binding.shakeLayer.createDialogEntrance()
        entranceAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                pulseAnim.start()
                handAnim.start()
                AdManager.instance.refreshSlot(2001)
                AdManager.instance.refreshSlot(1020)
                binding.handView.play()
            }
        })
        entranceAnim.start()
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // launchWhenResumed suspends while the dialog is not resumed, so the ad is shown only in
        // the foreground.
        lifecycleScope.launchWhenResumed {
            // Keep the loading state visible for at least two seconds
            val currentTime = SystemClock.elapsedRealtime()
            val timeSinceReq = currentTime - lastRequestTime
            // For example, a load finished 500 ms after the request waits 1500 ms more, while one
            // finished after 2500 ms does not wait.
            if (timeSinceReq < 2000) {
                val delayTime = 2000 - timeSinceReq
                delay(delayTime)
            }
            dismissActivityLoadingDialog()
            // Passing this as the listener routes the shown ad's events to onAdShown, onAdClosed
            // and onAdReported.
            adFlyweight.show2(requireActivity(), binding.adContainer, this@NoviceRpDialog)
        }
    }

    /**
     * Only the guard is cleared, so a later tap or resume can start a new request.
     */
    override fun onAdError(adError: AppError) { rewardRequested = false }

    override fun onAdShown() {
        AnalyticsHub.logAdImpression(A812A8xxxxx_2.A1318bbbAbb("", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(A812A8xxxxx_2.A1318bbbAbb("", ""))

        // Subscribes on the app-wide FlowBusCore to Marker events, owned by this dialog until
        // DESTROYED and run on Main.immediate; each Marker that arrives logs a reward event.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            Marker::class.java.name,
            Lifecycle.State.DESTROYED,
            Dispatchers.Main.immediate,
            false
        ) { _: Marker ->
            AnalyticsHub.logAdReward(A812A8xxxxx_2.A1318bbbAbb("", ""))
        }

        dismissActivityLoadingDialog()
        // After ten seconds, show the cached ad of slot 1020 if there is one
        lifecycleScope.launch {
            delay(10000)
            if (AdManager.instance.hasCachedAdForSize(1020, 0, 0)) {
                AdManager.instance.loadAd(
                    1020,
                    adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            // The activity is null once the dialog is detached, and then the ad is
                            // not shown.
                            activity?.let { activity ->
                                adFlyweight.show2(activity, binding.adContainer, null)
                            }
                        }

                        override fun onAdFailed() {}
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
    }

    override fun onAdFailed() {
        dismissActivityLoadingDialog()
        rewardRequested = false
        // Re-enables the button that the countdown end made unclickable, so the user can retry by
        // tapping.
        binding.rewardButton.isClickable = true
        ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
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
            "", "",
            uuid,
            "", "",
            adId,
            "", "",
            requestId,
        )
        AnalyticsHub.logAdReported(A812A8xxxxx_2.A1318bbbAbb("", ""))
        TaskHub.incrementExitCount()

        // The toast, the reward task and the dismiss wait until the dialog is resumed;
        // dismissAllowingStateLoss still dismisses if the state has already been saved.
        lifecycleScope.launchWhenResumed {
            ToastHelper.showText(A812A8xxxxx_2.A1318bbbAbb("", ""))
            // The label depends on whether this ad's price plus the saved profile price (0 when
            // there is no saved profile) is above 3000000; for example, 2000000 + 1500000 =
            // 3500000 picks the first label.
            val costStr = if ((price + (FirstTaskManager.getSavedUserProfile()?.price ?: 0)) > 3000000) {
                A812A8xxxxx_2.A1318bbbAbb("", "")
            } else {
                A812A8xxxxx_2.A1318bbbAbb("", "")
            }

            TaskHub.runTask(true)
            // Records the reward using the parameters this ad reported.
            TaskHub.taskRecord.runTaskAt(
                costStr,
                RewardRecord(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the automatic request is retried after 400 ms once the countdown has
        // ended; the rewardRequested guard turns the retry into a no-op while a request is still
        // pending.
        lifecycleScope.launch {
            delay(400)
            if (countdownFinished) requestReward(isAuto = true)
        }
    }
}
