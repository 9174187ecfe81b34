/*
 * Shows a full-screen, non-cancellable charge reward dialog. It plays an entrance, then a pulse
 * and a spin, counts an amount up and counts four seconds down before revealing the close button.
 * The primary button either opens a view intent when the ready flag is set, or shows a loading
 * dialog and asks AdManager for an ad with this dialog as listener. The ad callbacks show the ad,
 * restore the button on failure, and on a report hand an ad record to TaskHub. A matching
 * TaskRewardEvent from the flow bus then opens AgainRewardDialog and closes this one, with the
 * button's clickability guarding against overlapping attempts.
 */
package com.b.w.mobile.ui.core.dialog

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import GarlaTor.TaskHub
import logging.Logger as DebugHub
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.android.util.AppContextHolder
import app.android.util.CountdownTimer
import app.android.util.showView
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.reward.config.PositionedTaskReward as TaskRewardEvent
import app.reward.model.ServerTaskParams as AdRewardRecord
import app.ui.animation.createButtonPulse
import app.ui.animation.createDialogEntrance
import app.ui.animation2.FormatUpdateListener
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogBatteryChargeRpBinding
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 电池充电奖励弹窗。
 */
class BatteryChargeRPDialog : BaseDialog<DialogBatteryChargeRpBinding>(), AdListener, AdEventListener {

    /**
     * Read from the arguments in setupViews. When true, a tap opens a link instead of loading an
     * ad, and it wins over attachedReward in getTrackingName.
     */
    private var rewardReady = false
    private var attachedReward = false
    // The entrance, then the endless pulse and rotation it starts: cancelled when the dialog goes
    private var animators: List<Animator> = emptyList()

    companion object {
        // The flags travel in the arguments bundle, so they survive fragment recreation.
        // setupViews reads them through requireArguments, so a dialog built without arguments
        // throws there.
        fun newInstance(isO: Boolean, isOAttach: Boolean) = BatteryChargeRPDialog().apply {
            arguments = Bundle().apply {
                putBoolean(StringLookup.lookup("", ""), isO)
                putBoolean(StringLookup.lookup("", ""), isOAttach)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogBatteryChargeRpBinding.inflate(inflater, container, false)

    override fun getWindowGravity(): Int = -1
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f

    override fun setupViews() {
        rewardReady = requireArguments().getBoolean(StringLookup.lookup("", ""), false)
        attachedReward = requireArguments().getBoolean(StringLookup.lookup("", ""), false)
        setCanceledOnTouchOutside(false)
        // With both off, the dialog closes only through its own buttons or code.
        isCancelable = false

        val pulse = createButtonPulse(binding.primaryButton)
        // Linear interpolation with RESTART and INFINITE keeps the spin at an even rate with no
        // easing at the loop seam, until onDismiss cancels it.
        val rotate = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.rotateView.rotation = value
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val entrance = binding.pulseLayer.createDialogEntrance().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                // The pulse, the spin and the slot refresh all wait for the entrance to end.
                override fun onAnimationEnd(p0: Animator) {
                    pulse.start()
                    rotate.start()

                    AdManager.instance.refreshSlot(2001)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })
            start()
        }
        // Kept so onDismiss can cancel them. The amount count-up below is not in this list.
        animators = listOf(entrance, pulse, rotate)

        lifecycleScope.launch {
            // The count-up starts 250 ms after setup, inside lifecycleScope, so it is dropped if
            // the dialog's lifecycle ends during the delay.
            delay(250)
            val amountView = binding.amountView
            val amount = StringLookup.lookup("", "") +
                    StringLookup.lookup("", "") + ""
            ValueAnimator.ofFloat(0f, 6.66f).apply {
                duration = 1200
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    FormatUpdateListener(amountView, amount)
                )
                start()
            }
        }

        // The tick count is taken from countdown before any tick. Each tick shows the current
        // value and then decrements it, so four ticks read 4, 3, 2, 1.
        var countdown = 4
        CountdownTimer.periodicTicks(1.toDuration(DurationUnit.SECONDS), repeatCount = countdown).onEach {
            binding.countdownText.text = getString(R.string.charge_countdown, countdown)
            countdown--
        }.onCompletion {
            binding.closeButton.showView()
            setCanceledOnTouchOutside(false)
            isCancelable = false
            // The button is clickable only when no ad attempt is in progress, so an idle user is
            // tapped through automatically. A pending load is left alone.
            if (binding.primaryButton.isClickable) binding.primaryButton.performClick()
        }.launchIn(lifecycleScope)
        binding.primaryButton.setOnClickListener {
            // 防止重复点击
            it.isClickable = false
            // Clickability stays off until finishReward or onAdFailed restores it. The link path
            // never restores it because the dialog is already dismissed.
            if (rewardReady) {
                AnalyticsHub.logClick(StringLookup.lookup("", ""))
                dismissAllowingStateLoss()
                // Any failure in the launch is swallowed, such as a null context hitting the !! or
                // no app handling the intent.
                runCatching {
                    AppContextHolder.context!!.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(StringLookup.lookup("", ""))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            } else {
                AnalyticsHub.logClick(StringLookup.lookup("", ""))
                showActivityLoadingDialog()
                // The result comes back through onAdLoaded, onAdError or onAdFailed on this
                // dialog.
                AdManager.instance.loadAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
            }
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent<TaskRewardEvent>(
            this,
            TaskRewardEvent::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) {
            // Only events for this dialog's task position are handled; others pass through
            // untouched.
            if (it.taskPosition == StringLookup.lookup("", "")) {
                val dialog = AgainRewardDialog.create2(it.taskReward)
                // The follow-up dialog goes on the activity's fragment manager before this one is
                // dismissed, so it does not depend on this dialog staying alive.
                dialog.show(requireActivity().supportFragmentManager, StringLookup.lookup("", ""))
                dismissActivityLoadingDialog()
                finishReward()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without this, the infinite spin would keep running after the dialog is gone.
        animators.forEach { it.cancel() }
    }

    // The reward try is over: the button takes a tap again.
    private fun finishReward() {
        binding.primaryButton.isClickable = true
    }

    override fun getTrackingName(): String {
        // The checks run in order: the ready flag first, then the attached flag, then the default
        // name.
        return if (rewardReady) StringLookup.lookup("", "")
        else if (attachedReward)
            StringLookup.lookup("", "")
        else
            StringLookup.lookup("", "")
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        dismissActivityLoadingDialog()
        // The loading dialog is hidden before the ad is shown inside rootLayout, with this dialog
        // receiving its events.
        adFlyweight.show2(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdError(adError: AppError) {
        DebugHub.log(StringLookup.lookup("", ""))
        finishReward()
        dismissActivityLoadingDialog()
    }

    /**
     * Does the same work as onAdError: it logs, re-enables the button and hides the loading
     * dialog.
     */
    override fun onAdFailed() {
        DebugHub.log(StringLookup.lookup("", ""))
        binding.primaryButton.isClickable = true
        dismissActivityLoadingDialog()
    }

    override fun onAdShown() {
    }

    override fun onAdClosed() {
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {
        dismissActivityLoadingDialog()
        AnalyticsHub.logEvent(StringLookup.lookup("", ""))
        // The record copies the report's fields except requestId. The reward granted through this
        // task is expected back as the TaskRewardEvent observed in setupViews.
        TaskHub.runTaskAt(
            StringLookup.lookup("", ""),
            AdRewardRecord(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
    }
}
