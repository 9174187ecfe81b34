/*
 * Shows a reward dialog that cannot be cancelled, animates a cash amount, and runs a reward flow
 * through ad requests. Tapping the reward button, or letting its three-tick countdown run out,
 * shows a loading dialog and requests slot 2001 with this dialog as listener. The AdListener and
 * AdEventListener callbacks carry the flow on from there. onAdLoaded keeps the loading dialog up
 * for at least two seconds, onAdReported swaps the reward button for the close button and submits
 * a task record, and onAdClosed schedules a delayed slot 1022 ad through AdShowCallback. Dismissal
 * posts a placeholder event and a wallet refresh event on the flow bus.
 */
package com.b.w.mobile.ui.core.novice

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.sound.SoundPlayer
import GarlaTor.TaskHub
import app.reward.model.ServerTaskParams as AdReport
import app.reward.config.TaskReward
import app.wallet.WalletRefreshEvent as WalletUpdate
import app.ui.animation2.FormatUpdateListener
import app.ads.event.PlaceholderHolder
import app.ads.event.FirstTaskManager
import app.api.AppConfigManager
import app.analytics.AnalyticsHub
import app.media.DeviceInfoHolder.isBlocked
import app.analytics.facade.AnalyticsFacade.getSdkConfig
import app.ui.animation.createButtonPulse
import app.ui.animation.createHandWave
import android.view.WindowManager
import app.android.util.AppContextHolder
import app.android.util.CountdownTimer
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import app.ad.resolve.StringLookup as StringQuery

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardV2Binding
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRewardDialogV2 : BaseDialog<DialogNoviceRewardV2Binding>(), AdListener,
    AdEventListener {

    /**
     * Elapsed-realtime timestamp taken when the loading dialog is shown in onRewardClick.
     * onAdLoaded subtracts it from the current time to enforce the minimum display time.
     */
    private var lastShownTime = 0L

    /**
     * Built once on first access, so every show and dismiss across the callbacks acts on the same
     * fragment. Its bundle carries noviceRewardGet from the reward config.
     */
    private val loadingDialog: RemittingDialog by lazy {
        RemittingDialog().apply {
            arguments = Bundle().apply {
                putInt(
                    StringQuery.getString("", ""),
                    AppConfigManager.getRewardConfig().noviceRewardGet
                )
            }
        }
    }

    /**
     * Read once. The animations divide it by 100, so a value of 8888 counts the amount from 0 up
     * to 88.88.
     */
    private val rewardValue: Int by lazy {
        AppConfigManager.getRewardConfig().noviceRewardShow
    }

    override fun getTrackingName(): String {
        return StringQuery.getString("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    fun getDialogTheme(): Int {
        return -1
    }

    override fun getWindowGravity(): Int {
        return -1
    }

    override fun setupViews() {
        // Together with a dim amount of 0, clearing FLAG_DIM_BEHIND leaves the content behind
        // undimmed. setCancelable(false) stops back presses and outside taps from dismissing, so
        // the close button is the way out.
        dialog?.window?.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)

        val rewardButtonAnimator = createButtonPulse(binding.rewardScreen)
        val handAnimatorSet = binding.tapScreen.createHandWave(binding.coinIcon)

        rewardButtonAnimator.start()
        handAnimatorSet.start()

        // A reward value of exactly 8888 picks the big reward sound; any other value plays the
        // normal one.
        if (rewardValue == 8888) {
            SoundPlayer.play(R.raw.sound_reward_big)
        } else {
            SoundPlayer.play(R.raw.sound_reward)
        }

        // Counts cashAmount from zero to rewardValue / 100 over 1500 ms on an accelerating curve.
        // FormatUpdateListener writes each frame's value into the view using the concatenated
        // format string.
        val rewardAnimator =
            ValueAnimator.ofFloat(0f, rewardValue.toFloat() / 100f).apply {
                duration = 1500
                val stringQuery = StringQuery.getString("", "") +
                        StringQuery.getString("", "") + ""
                interpolator = AccelerateInterpolator()
                addUpdateListener(FormatUpdateListener(binding.cashAmount, stringQuery))
            }

        rewardAnimator.start()

        binding.rewardScreen.setOnClickListener {
            onRewardClick(it)
        }

        binding.closeText.setOnClickListener {
            onCloseClick(it)
        }

        // When the countdown ends, the reward button is clicked automatically
        CountdownTimer.startTicks(
            total = 3,
            scope = this.lifecycleScope,
            onTick = {
                binding.countText.text = getString(R.string.novice_countdown, it)
            },
            onFinish = {
                if (binding.rewardScreen.isClickable) {
                    // onRewardClick clears isClickable, so if the user already tapped, the
                    // countdown's automatic click is skipped and no second ad request goes out.
                    binding.rewardScreen.performClick()
                }
            },
        )

        // Warms slot 2001, which is requested on reward click, and slot 1022, which is checked ten
        // seconds after the first ad closes.
        val adManager = AdManager.instance
        adManager.refreshSlot(2001)
        adManager.refreshSlot(1022)

        val flowBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        // Reacts to TaskReward events on the immediate main dispatcher while this dialog is at
        // least STARTED. launchWhenResumed holds the sound back until the dialog is resumed.
        flowBus.observeEvent(
            this@NoviceRewardDialogV2,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launchWhenResumed {
                SoundPlayer.play(R.raw.sound_task_reward)
            }
        }

        val frameWidth =
            resources.getDimension(R.dimen.novice_ad_width).toInt()

        // Loads slot 1040 at the dimen width with height 0 into adFrame. Failure leaves the frame
        // as it is. show2 gets a null listener, so this banner's events never reach the dialog's
        // own callbacks.
        adManager.loadAd(1040, frameWidth, 0, object : AdListener {
            override fun onAdFailed() {
            }

            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adFrame.showView()
                activity?.let {
                    adFlyweight.show2(it, binding.adFrame, null)
                }
            }
        }, this@NoviceRewardDialogV2.lifecycleScope)
    }

    /**
     * Clearing isClickable first blocks double taps and the countdown's auto-click from requesting
     * twice; onAdFailed turns it back on.
     */
    private fun onRewardClick(view: View) {
        view.isClickable = false

        AnalyticsHub.logClick(StringQuery.getString("", ""))

        SoundPlayer.play(R.raw.sound_reward_click)

        loadingDialog.show(requireActivity().supportFragmentManager, StringQuery.getString("", ""))
        // Taken right after show so that onAdLoaded measures from the moment the loading dialog
        // appeared.
        lastShownTime = SystemClock.elapsedRealtime()
        AnalyticsHub.logAdReward(StringQuery.getString("", ""))
        // Passing this as adFallOutCallback routes the slot 2001 load result into this class's
        // onAdLoaded or onAdFailed.
        AdManager.instance.loadAd(2001, adFallOutCallback = this, coroutineScope = this.lifecycleScope)

    }

    private fun onCloseClick(view: View) {
        // Clearing isClickable keeps the close countdown's automatic performClick from dismissing
        // a second time.
        view.isClickable = false

        AnalyticsHub.logClick(StringQuery.getString("", ""))
        dismissAllowingStateLoss()
    }

    override fun onAdShown() {
        AnalyticsHub.logAdImpression(StringQuery.getString("", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(StringQuery.getString("", ""))
        // The isAdded check skips dismissing when the loading dialog is not currently attached,
        // for example after onAdLoaded already removed it.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
        binding.countText.hideView()

        // After ten seconds, show the ad of slot 1022 if one is cached
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the coroutine is cancelled if the dialog is destroyed
            // during the ten seconds. The slot 1022 request goes out only when a cached ad exists
            // and, after the config refresh, isBlocked() is false.
            delay(10000)
            val manager = AdManager.instance
            if (manager.hasCachedAdForSize(1022, 0, 0)) {
                getSdkConfig().refresh()
                if (!isBlocked()) {
                    AnalyticsHub.logAdReward(StringQuery.getString("", ""))
                    AdManager.instance.loadAd(
                        1022,
                        adFallOutCallback = AdShowCallback(this@NoviceRewardDialogV2),
                        coroutineScope = this@NoviceRewardDialogV2.lifecycleScope
                    )
                }
            }
        }
        // Drops the current banner, then refreshes slots 1040 and 1022 for later requests.
        // AppContextHolder.context!! throws if the context holder is empty.
        binding.adFrame.removeAllViews()
        binding.adFrame.hideView()


        AdManager.instance.refreshSlot(
            1040,
            AppContextHolder.context!!.resources.getDimension(
                R.dimen.novice_ad_width
            ).toInt(), 0
        )
        AdManager.instance.refreshSlot(1022)
    }

    /**
     * Result of the slot 2001 request. Example: the loading dialog was shown at 1000 ms and the ad
     * loaded at 1500 ms, so timeDiff is 500 and the code waits 1500 ms more. A load taking 2500 ms
     * waits nothing. launchWhenResumed also pauses this while the dialog is not resumed.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsHub.logAdLoaded(StringQuery.getString("", ""))
        lifecycleScope.launchWhenResumed {
            // Keep the loading dialog on screen for at least two seconds
            val currentTime = SystemClock.elapsedRealtime()
            val timeDiff = currentTime - lastShownTime
            val minDelay = 2000L

            if (timeDiff < minDelay) {
                delay(minDelay - timeDiff)
            }

            if (loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
            activity?.let {
                // Passing this as the event listener sends the video's shown, closed and reported
                // events back into this dialog. A null activity means nothing is shown.
                adFlyweight.show2(it, binding.videoAdFrame, this@NoviceRewardDialogV2)
            }
        }
    }

    override fun onAdError(adError: AppError) {

    }

    /**
     * Restores the reward button so the user can retry by tapping; the first countdown has already
     * finished and does not click again.
     */
    override fun onAdFailed() {
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
        binding.rewardScreen.isClickable = true
        ToastHelper.showText(StringQuery.getString("", ""))
    }

    /**
     * Fires when the slot 2001 video reports. It hides the reward button (makeInvisible keeps its
     * layout space), shows the pulsing close button, replays the amount animation, reloads the
     * banner, submits the task and starts a countdown to auto-close.
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        // Only uuid, adId and requestId are forwarded to the checker; the other positions receive
        // empty strings.
        AdParamChecker.checkParams("",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId)
        AnalyticsHub.logAdReported(StringQuery.getString("", ""))

        binding.closeText.showView()
        binding.rewardScreen.makeInvisible()

        createButtonPulse(binding.closeText).start()


        val rewardAnimator =
            ValueAnimator.ofFloat(0f, rewardValue.toFloat() / 100f).apply {
                duration = 1500
                val stringQuery = StringQuery.getString("", "") +
                        StringQuery.getString("", "") + ""
                interpolator = AccelerateInterpolator()
                addUpdateListener(FormatUpdateListener(binding.cashAmount, stringQuery))
            }

        rewardAnimator.start()

        val frameWidth =
            AppContextHolder.context!!.resources.getDimension(R.dimen.novice_ad_width).toInt()

        AdManager.instance.loadAd(1040, frameWidth, 0, object : AdListener {
            override fun onAdFailed() {
            }

            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adFrame.showView()
                activity?.let {
                    adFlyweight.show2(it, binding.adFrame, null)
                }
            }
        }, this@NoviceRewardDialogV2.lifecycleScope)

        lifecycleScope.launchWhenResumed {
            val userInfo = FirstTaskManager.getSavedUserProfile()
            // Adds this ad's price to the saved profile's price, or 0 when no profile is saved,
            // and compares with 3000000. For example, 2500000 + 600000 = 3100000 is high and
            // selects the first record key.
            val isHighReward = price + (userInfo?.price ?: 0) > 3000000L
            val taskRecord = if (isHighReward) {
                StringQuery.getString("", "")
            } else {
                StringQuery.getString("", "")
            }

            val taskManager = TaskHub
            // runTask(true) is called before runTaskAt. The AdReport is built from the reported
            // fields without requestId.
            taskManager.runTask(true)
            taskManager.taskRecord
                .runTaskAt(
                    taskRecord, AdReport(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                )
        }

        // When the countdown ends, the close button is clicked automatically
        CountdownTimer.startTicks(
            total = 3,
            scope = lifecycleScope,
            onTick = {},
            onFinish = {
                if (binding.closeText.isClickable) {
                    // Skipped when onCloseClick has already run and cleared isClickable.
                    binding.closeText.performClick()
                }
            },
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogNoviceRewardV2Binding {
        return DialogNoviceRewardV2Binding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After the base dismissal, posts a PlaceholderHolder event and a wallet refresh event so
        // observers on the application-scope bus can react to the dialog closing.
        super.onDismiss(dialog)

        val flowBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        flowBus.postEvent(PlaceholderHolder::class.java.name, PlaceholderHolder(), 0L)

        flowBus.postEvent(WalletUpdate::class.java.name, WalletUpdate(), 0L)
    }

    /**
     * Listener for the delayed slot 1022 ad. It keeps a reference to the dialog to reach its
     * activity and videoAdFrame. A failed load refreshes slot 1020 instead of showing anything.
     */
    class AdShowCallback(private val dialog: NoviceRewardDialogV2) : AdListener {
        override fun onAdFailed() {
            AdManager.instance.refreshSlot(1020)
        }

        override fun onAdLoaded(adFlyweight: AdAdapter) {
            AnalyticsHub.logAdLoaded(StringQuery.getString("", ""))
            dialog.activity?.let {
                adFlyweight.show2(
                    it,
                    dialog.binding.videoAdFrame,
                    AdCallbackAdapter(),
                )
            }
        }

        /**
         * Event listener for the slot 1022 video. It only logs and refreshes slot 1020 on close,
         * and it does not touch the dialog's buttons or task records the way the dialog's own
         * onAdReported does.
         */
        class AdCallbackAdapter : AdEventListener {
            override fun onAdShown() {
            }

            override fun onAdClosed() {
                AnalyticsHub.logAdClosed(StringQuery.getString("", ""))
                AdManager.instance.refreshSlot(1020)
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
                requestId: String,
            ) {
                AdParamChecker.checkParams("",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId)
                AnalyticsHub.logAdReported(StringQuery.getString("", ""))
            }
        }
    }
}
