package com.b.w.mobile.ui.core.dialog

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import ValvaNor.AdListener
import admanager.AdManager
import adrecord.AdRecord
import analytics.EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.Color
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
import animation.createButtonPulse
import animation.createDialogEntrance
import animation.createHandWave
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonProgressRpBinding
import app.android.util.AppContextHolder
import common.AppToast
import app.android.util.hideView
import app.android.util.showView
import app.ads.event.DialogDismissedEvent
import errormsg.ErrorMessages
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AdLogger
import app.ad.resolve.StringLookup as Strings
import GarlaTor.TaskHub
import taskevent.TaskPositionEvent
import app.reward.config.TaskReward
import toast.Toaster
import wallet.WalletStore

/**
 * Full-screen reward dialog that shows progress toward a reward target. Listens for reward and task position events.
 */
class CommonProgressRPDialog : BaseRPDialog<DialogCommonProgressRpBinding>(), AdListener, AdEventListener {

    var shown = false
    var coinNum: Int? = null
    private val taskPosition: String by lazy {
        arguments?.getString(Strings.decode("", "")) ?: Strings.decode(
            "",
            ""
        )
    }

    private val novice: Boolean by lazy {
        arguments?.getBoolean(Strings.decode("", "")) ?: false
    }

    // Paused and resumed with the window focus.
    private val interval: Interval by lazy {
        val interval = Interval(4L, 1L, TimeUnit.SECONDS)
        interval.subscribe { }
            .finish { }
        interval
    }
    var firstResume = true

    override val eventPrefix: String
        get() = Strings.decode(
            if (novice) "" else "",
            ""
        )
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonProgressRpBinding {
        return DialogCommonProgressRpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        shown = true
        dialog?.window?.setType(99)
        AdManager.instance.loadAd(2000)
        AdManager.instance.loadAd(1020)
        setCanceledOnTouchOutside(false)
        isCancelable = false
        val anim = createButtonPulse(binding.ivClaim)
        val handWave = createHandWave(binding.ivHandOne, binding.ivHandTwo)
        val chain = createDialogEntrance(binding.layerContent).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    anim.start()
                    handWave.start()
                }
            })
        }
        chain.start()
        lifecycleScope.launch {
            delay(3500)
            binding.ivClose.showView()
        }
        AdManager.instance.loadAd(1041, resources.getDimension(R.dimen.banner_ad_width).toInt(), 0, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                activity?.let {
                    adFlyweight.show(it, binding.flBannerAd, null)
                }
            }

            override fun onAdFailed() {
            }
        }, coroutineScope = lifecycleScope)

        binding.ivClaim.setOnClickListener {
            it.isClickable = false
            onRewardClaimed()
            EventTracker.logRewardClaim(eventPrefix + Strings.decode("", ""))
            EventTracker.logRewardShown(eventPrefix + Strings.decode("", ""))
            AdManager.instance.loadAd(2000, adFallOutCallback = this@CommonProgressRPDialog, coroutineScope = lifecycleScope)
        }
        binding.ivClose.setOnClickListener {
            EventTracker.logRewardClaim(eventPrefix + Strings.decode("", ""))
            binding.ivClose.hideView()
            dismissAllowingStateLoss()
        }
        val walletCount = WalletStore.walletCountStored

        binding.progressBar.progress = (walletCount * 100) / 5
        binding.tvProgress.text = getString(R.string.progress_count_format, walletCount, 5)
        if (walletCount >= 5) {
            binding.tvTip.text = Strings.decode(
                "",
                ""
            )
        } else {
            val spannable = SpannableString(getString(R.string.remaining_count_format, 0.coerceAtLeast(5 - walletCount)))
            val colorRed = Color.parseColor(
                Strings.decode(
                    "",
                    ""
                )
            )
            val redIndex = spannable.indexOf(Strings.decode("", ""))
            spannable.setSpan(EmptyClickSpanOne(colorRed), 2, redIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorBlue = Color.parseColor(
                Strings.decode("", "")
            )
            spannable.setSpan(
                EmptyClickSpanTwo(colorBlue),
                spannable.indexOf(Strings.decode("", "")) + 3,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTip.text = spannable
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launch {
                val count = WalletStore.walletCountStored
                binding.progressBar.progress = (count * 100) / 5
                binding.tvProgress.text = getString(R.string.progress_count_format, count, 5)
            }
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskPositionEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TaskPositionEvent ->
            lifecycleScope.launch {
                val count = WalletStore.walletCountStored
                binding.progressBar.progress = (count * 100) / 5
                binding.tvProgress.text = getString(R.string.progress_count_format, count, 5)
            }
            if (event.taskPosition == taskPosition) {
                if (coinNum != null && AdManager.instance.hasReadyAdForSize(coinNum!!, 0, 0)) {
                    AdManager.instance.loadAd(
                        coinNum!!,
                        adFallOutCallback = object : AdEventListener {

                            override fun onAdClosed() {
                                lifecycleScope.launch {
                                    delay(250L)
                                    playCoinAnimation(event.taskReward)
                                }
                            }
                        },
                        coroutineScope = lifecycleScope
                    )
                } else {
                    playCoinAnimation(event.taskReward)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                windowFocusFlow.collect { focused ->
                    updateFocus(focused)
                }
            }
        }
    }

    private fun playCoinAnimation(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            delay(600L)
            binding.tvCoin.text = "+$coinNum"
            binding.tvCoin.alpha = 1f
            binding.tvCoin.showView()
            binding.tvCoin.animate().translationY(binding.tvCoin.translationY - 400).alpha(0f).setDuration(1000L).setStartDelay(500).start()
        }
    }

    private fun updateFocus(focused: Boolean) {
        if (focused) {
            AdLogger.log(Strings.decode("", ""))
            interval.resume()
        } else {
            AdLogger.log(Strings.decode("", ""))
            interval.pause()
        }
    }

    override fun onReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        EventTracker.logAdReport(eventPrefix + Strings.decode("", ""))
        showLoading(Strings.decode("", ""))
        TaskHub.postAdEvent(taskPosition, AdRecord(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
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
        EventTracker.logAdClosed(eventPrefix + Strings.decode("", ""))
        AdManager.instance.refreshSlot(1041, AppContextHolder.context!!.resources.getDimension(R.dimen.native_ad_width).toInt(), 0)
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        EventTracker.logAdImpression(eventPrefix + Strings.decode("", ""))
        hideLoading()
        activity?.let {
            adFlyweight.show(it, binding.adContainer, this@CommonProgressRPDialog)
        }
    }

    override fun onAdError(adError: AppError) {
        ErrorMessages.show("", "", AppToast)
    }

    override fun onAdFailed() {
        Toaster.show(Strings.decode("", ""))
        hideLoading()
    }

    private class EmptyClickSpanOne(private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    private class EmptyClickSpanTwo(private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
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
