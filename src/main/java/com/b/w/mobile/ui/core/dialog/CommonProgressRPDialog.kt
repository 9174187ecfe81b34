/*
 * Shows a full-screen, non-cancelable reward dialog that displays wallet cash as progress toward
 * WalletManager.reserveAmount and lets the user claim by requesting an ad. setupViews starts the
 * entrance animation, preloads ads, wires the claim and close buttons, and subscribes to
 * TaskReward and PositionedTaskReward events on FlowBusCore; each event refreshes the progress
 * text. When the claim ad reports, onAdReported shows a loading dialog and runs the task at this
 * dialog's taskPosition. A position event with the same taskPosition then closes that loading
 * dialog and either shows one more ad before playing the coin animation or plays it at once. A
 * polling coroutine tracks window focus to pause or resume the interval, and dismissal posts a
 * DialogDismissedEvent carrying the novice flag.
 */
package com.b.w.mobile.ui.core.dialog

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import android.view.WindowManager
import app.error.AppError
import ValvaNor.AdListener
import admanager.AdManager
import app.reward.model.ServerTaskParams as AdRecord
import app.analytics.AnalyticsHub
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.DialogInterface
import app.anim.view.parseHiddenColor
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import app.ui.animation.createHandWave
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonProgressRpBinding
import app.android.util.AppContextHolder
import app.android.util.hideView
import app.android.util.showView
import app.ads.event.DialogDismissedEvent
import app.android.util.ToastHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AdLogger
import app.ad.resolve.StringLookup as Strings
import GarlaTor.TaskHub
import app.reward.config.PositionedTaskReward as TaskPositionEvent
import app.reward.config.TaskReward
import app.wallet.WalletManager
import app.ui.animation2.ColoredClickableSpan
import android.text.Spanned

/**
 * Full-screen reward dialog that shows progress toward a reward target. Listens for reward and task position events.
 */
class CommonProgressRPDialog : BaseRPDialog<DialogCommonProgressRpBinding>(), AdListener, AdEventListener {

    /**
     * Set true in setupViews, then holds the last window focus seen by pollWindowFocus. Because it
     * starts true, the first change the poll acts on is a loss of focus.
     */
    var shown = false
    /**
     * This class never assigns it. While it is null, a matching position event skips the extra ad
     * and plays the coin animation directly.
     */
    var coinNum: Int? = null
    /**
     * Read lazily from the arguments under the key newInstance writes, with a decoded default when
     * there are no arguments. It filters position events and is the position passed to
     * TaskHub.runTaskAt.
     */
    private val taskPosition: String by lazy {
        arguments?.getString(Strings.decode("", "")) ?: Strings.decode(
            "",
            ""
        )
    }

    /**
     * Defaults to false when there are no arguments. It chooses eventPrefix and is carried in the
     * DialogDismissedEvent.
     */
    private val novice: Boolean by lazy {
        arguments?.getBoolean(Strings.decode("", "")) ?: false
    }

    // Paused and resumed with the window focus.
    private val interval: Interval by lazy {
        // Built lazily, so the interval first exists when updateFocus runs on the first focus
        // change the poll sees.
        val interval = Interval(4L, 1L, TimeUnit.SECONDS)
        interval.subscribe { }
            .finish { }
        interval
    }
    var firstResume = true

    /**
     * Recomputed on each access. Every analytics name here and the tracking name start with it.
     */
    val eventPrefix: String
        get() = Strings.decode(
            if (novice) "" else "",
            ""
        )
    override fun getTrackingName(): String = eventPrefix
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonProgressRpBinding {
        return DialogCommonProgressRpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        shown = true
        dialog?.window?.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
        // Preloads id 2000, the same id the claim button later requests with this dialog as
        // listener, along with 1020.
        AdManager.instance.loadAd(2000)
        AdManager.instance.loadAd(1020)
        setCanceledOnTouchOutside(false)
        // With outside touches also ignored, only the close button or code can dismiss the dialog.
        isCancelable = false
        val anim = createButtonPulse(binding.ivClaim)
        val handWave = binding.ivHandOne.createHandWave(binding.ivHandTwo)
        // The pulse and hand wave start only after the entrance animation ends, so they never
        // overlap it.
        val chain = binding.layerContent.createDialogEntrance().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    anim.start()
                    handWave.start()
                }
            })
        }
        chain.start()
        // Reveals the close button after 3.5 s. The coroutine is tied to lifecycleScope, so it is
        // dropped if the dialog is destroyed first.
        lifecycleScope.launch {
            delay(3500)
            binding.ivClose.showView()
        }
        // Banner for id 1041: on load it is shown into flBannerAd if the activity still exists.
        // Failure leaves the container empty.
        AdManager.instance.loadAd(1041, resources.getDimension(R.dimen.banner_ad_width).toInt(), 0, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                activity?.let {
                    adFlyweight.show2(it, binding.flBannerAd, null)
                }
            }

            override fun onAdFailed() {
            }
        }, coroutineScope = lifecycleScope)

        binding.ivClaim.setOnClickListener {
            // Blocks a second tap; nothing here re-enables it. The load below makes this dialog
            // the listener, so onAdLoaded shows the ad and onAdReported runs the task.
            it.isClickable = false
            rewardListener?.onReward()
            AnalyticsHub.logClick(eventPrefix + Strings.decode("", ""))
            AnalyticsHub.logAdRequest(eventPrefix + Strings.decode("", ""))
            AdManager.instance.loadAd(2000, adFallOutCallback = this@CommonProgressRPDialog, coroutineScope = lifecycleScope)
        }
        binding.ivClose.setOnClickListener {
            AnalyticsHub.logClick(eventPrefix + Strings.decode("", ""))
            // Hidden before dismissing so the close button cannot be tapped again during the
            // dismiss.
            binding.ivClose.hideView()
            dismissAllowingStateLoss()
        }
        // Initial render; both observers below refresh it again on each event while the dialog is
        // at least STARTED.
        updateProgress()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            updateProgress()
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskPositionEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TaskPositionEvent ->
            updateProgress()
            // Events for other positions only refresh the progress.
            if (event.taskPosition == taskPosition) {
                // The event comes while the loading's show is still pending: it is closed after that show.
                binding.root.post { dismissActivityLoadingDialog() }
                // With a ready ad for coinNum, AdLoadCallback shows it and plays the coins only
                // once it reports. Otherwise the coins play now, using the event's reward.
                if (coinNum != null && AdManager.instance.hasReadyAdForSize(coinNum!!, 0, 0)) {
                    AdManager.instance.loadAd(
                        coinNum!!,
                        adFallOutCallback = AdLoadCallback(this, event),
                        coroutineScope = lifecycleScope
                    )
                } else {
                    playCoinAnimation(event.taskReward)
                }
            }
        }

        pollWindowFocus()
    }

    /**
     * Waits until resumed, then 600 ms. For a reward of 50 it shows "+50" at full opacity, then
     * after 500 ms floats it 400 px up from its current offset while fading out over 1 s.
     */
    fun playCoinAnimation(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            delay(600L)
            binding.tvCoin.text = "+$coinNum"
            binding.tvCoin.alpha = 1f
            binding.tvCoin.showView()
            binding.tvCoin.animate().translationY(binding.tvCoin.translationY - 400).alpha(0f).setDuration(1000L).setStartDelay(500).start()
        }
    }

    /**
     * Called only from pollWindowFocus, and only when the focus differs from the last recorded
     * state.
     */
    private fun updateFocus(focused: Boolean) {
        if (focused) {
            AdLogger.log(Strings.decode("", ""))
            interval.resume()
        } else {
            AdLogger.log(Strings.decode("", ""))
            interval.pause()
        }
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
        // Runs for the claim ad: logs, keeps the loading dialog up until the position event closes
        // it, and hands the report fields, except requestId, to the task as an AdRecord.
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        AnalyticsHub.logAdReported(eventPrefix + Strings.decode("", ""))
        showActivityLoadingDialog(Strings.decode("", ""))
        TaskHub.runTaskAt(taskPosition, AdRecord(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted with zero delay after the base dismissal handling has run.
        val event = DialogDismissedEvent(novice)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
            DialogDismissedEvent::class.java.name,
            event,
            0L
        )
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    override fun onAdShown() {
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(eventPrefix + Strings.decode("", ""))
        // Refreshes id 1041 with native_ad_width. It needs AppContextHolder.context to be set, or
        // the !! throws.
        AdManager.instance.refreshSlot(1041, AppContextHolder.context!!.resources.getDimension(R.dimen.native_ad_width).toInt(), 0)
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsHub.logAdImpression(eventPrefix + Strings.decode("", ""))
        // Closes the loading dialog. The ad is shown into adContainer with this dialog as event
        // listener, so its report and close come back here.
        dismissActivityLoadingDialog()
        activity?.let {
            adFlyweight.show2(it, binding.adContainer, this@CommonProgressRPDialog)
        }
    }

    override fun onAdError(adError: AppError) {
        // Only a toast here; the loading dialog stays open.
        ToastHelper.showText(Strings.decode("", ""))
    }

    override fun onAdFailed() {
        // Unlike onAdError, this also closes the loading dialog.
        ToastHelper.showText(Strings.decode("", ""))
        dismissActivityLoadingDialog()
    }

    // Progress text, window-focus polling, the ad before the coins.
    fun updateProgress() {
        // Deferred 100 ms and run on lifecycleScope, so calls that follow each other quickly each
        // render in turn.
        lifecycleScope.launch {
            delay(100)
            val cash = WalletManager.storedCash
            // Integer percent: cash 30 with a target of 200 gives 3000 / 200 = 15.
            binding.progressBar.setProgress(cash * 100 / WalletManager.reserveAmount)
            binding.tvProgress.setText(
                getString(R.string.progress_count_format, cash, WalletManager.reserveAmount)
            )
            // At or above the target, the tip gets a fixed string and no colored spans.
            if (cash >= WalletManager.reserveAmount) {
                binding.tvTip.setText(Strings.lookup("", ""))
                return@launch
            }

            // Remaining is clamped at zero, although this branch only runs while cash is below the
            // target.
            val text = SpannableString(
                getString(
                    R.string.remaining_count_format,
                    (WalletManager.reserveAmount - cash).coerceAtLeast(0)
                )
            )

            val firstColor = parseHiddenColor(Strings.lookup("", ""))
            // The first color runs from index 2 up to the looked-up marker. If the marker is
            // missing or sits before 2, the end is clamped to 2 and the span is empty.
            text.setSpan(
                FirstColorSpan(firstColor), 2, text.indexOf(Strings.lookup("", "")).coerceAtLeast(2),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val secondColor = parseHiddenColor(Strings.lookup("", ""))
            // The second color starts three characters past the marker and runs to the end. If the
            // marker is missing, indexOf gives -1, so it starts at 2.
            text.setSpan(
                SecondColorSpan(secondColor), text.indexOf(Strings.lookup("", "")) + 3, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvTip.setText(text)
        }
    }

    /**
     * Clicking does nothing; the span only passes its color to ColoredClickableSpan.
     */
    private class FirstColorSpan(color: Int): ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }

    private class SecondColorSpan(color: Int): ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }

    fun pollWindowFocus() {
        // Loops until lifecycleScope is cancelled and checks every 333 ms. It acts only on a
        // change, so a window that keeps its focus triggers nothing.
        lifecycleScope.launch {
            delay(333)

            // Polls the window focus and reacts whenever it changes
            while (true) {
                val hasWindowFocus = binding.adContainer.hasWindowFocus()
                AdLogger.log(
                    Strings.lookup("", "") +
                            hasWindowFocus +
                            Strings.lookup("", "") +
                            shown
                )

                if (shown == hasWindowFocus) {
                    delay(333)
                    continue
                }

                if (hasWindowFocus) {
                    updateFocus(true)
                } else {
                    updateFocus(false)
                }
                // Recorded after updateFocus, so the next pass compares against the new state.
                shown = hasWindowFocus
                delay(333)
            }
        }
    }

    // Starts the given animator and set once the observed animation ends
    class ChainedAnimatorListener(
        private val nextAnimator: Animator,
        private val animatorSet: AnimatorSet
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            nextAnimator.start()
            animatorSet.start()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    /**
     * Holds the dialog and the position event whose reward is played. A failed load does nothing,
     * so no coin animation follows.
     */
    class AdLoadCallback(
        private val dialog: CommonProgressRPDialog,
        private val taskCompletedMessage: TaskPositionEvent
    ) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            dialog.lifecycleScope.launchWhenResumed {
                // Waits until the dialog is resumed. With no activity, the ad is not shown and no
                // coins play.
                val activity = dialog.activity ?: return@launchWhenResumed

                adFlyweight.show2(activity, dialog.binding.adContainer, object : AdEventListener {
                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdError(adError: AppError) {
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
                        // The coins play only once this extra ad reports, using the reward from
                        // the stored event.
                        dialog.playCoinAnimation(taskCompletedMessage.taskReward)
                    }
                })
            }
        }

        override fun onAdFailed() {
        }

    }

    private class EmptyClickSpanOne(private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            // Paints the text in the given color and removes the default underline; clicking does
            // nothing.
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    private class EmptyClickSpanTwo(private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            // Same drawing as EmptyClickSpanOne: the given color and no underline.
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Creates a new instance of CommonProgressRPDialog.
         *
         * @param taskPosition The task position identifier for this dialog.
         * @param novice Whether this is a novice dialog.
         * @return CommonProgressRPDialog instance.
         */
        fun newInstance(taskPosition: String, novice: Boolean = false): CommonProgressRPDialog {
            val fragment = CommonProgressRPDialog()
            val bundle = Bundle()
            // These keys must match those read by the lazy taskPosition and novice, or the dialog
            // falls back to their defaults.
            bundle.putString(
                Strings.decode(
                    "",
                    ""
                ), taskPosition
            )
            bundle.putBoolean(
                Strings.decode(
                    "",
                    ""
                ), novice
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
