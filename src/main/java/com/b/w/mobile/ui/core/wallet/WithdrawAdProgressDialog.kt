/*
 * Shows a full-screen, undimmed dialog that tracks ad watches toward a fixed target of five before
 * a wallet item can be claimed. setupViews reads the item from the arguments, seeds the view
 * model's flows, and starts two collectors that run only while resumed and redraw the count, total
 * and progress bar. Tapping watch either hands the item to the listener once the target is
 * reached, or loads and shows an ad through AdManager. When an ad is reported, a reward task runs
 * and a ProcessFields event is posted, and any AdWatchedEvent on the bus reloads the count from
 * WalletManager.storedCash.
 */
package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import admanager.AdManager
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.analytics.AnalyticsHub
import app.anim.view.parseHiddenColor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.sound.SoundPlayer
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWithdrawAdProgress2Binding
import app.device.ScreenUtils
import app.error.AppError
import app.ads.event.AdWatchedEvent
import kotlinx.coroutines.Dispatchers
import logging.Logger as Logs
import app.reward.model.ServerTaskParams as AdRewardInfo
import app.ad.resolve.StringLookup
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.wallet.WalletItem as AdItem
import app.ads.event.ProcessFields
import app.wallet.WalletCallback
import app.wallet.parseItem
import app.wallet.WalletManager

/**
 * Keeps no counter of its own: the count and target live in WithdrawAdProgressViewModel, and the
 * count is only ever set from WalletManager.storedCash.
 */
class WithdrawAdProgressDialog : BaseDialog<DialogWithdrawAdProgress2Binding>() {

    private val viewModel by viewModels<WithdrawAdProgressViewModel>()
    /**
     * Receives the item, which may be null, when watch is tapped after the target is reached.
     */
    var listener: WalletCallback? = null
    private val soundPlayer = SoundPlayer

    /**
     * Set from parseItem in setupViews and read only in onWatchClick.
     */
    private var adInfo: AdItem? = null

    override fun getTrackingName() = StringLookup.resolve("", "")
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawAdProgress2Binding {
        return DialogWithdrawAdProgress2Binding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Zero dim leaves the screen behind this full-screen dialog undimmed.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun setupViews() {
        val jsonString = arguments?.getString(StringLookup.resolve("", ""))
        adInfo = parseItem(jsonString)
        // Progress starts at the item's coin value, or at 0 when the item or its coin is missing.
        viewModel.progress.value = adInfo?.coin ?: 0
        viewModel.watchedCount.value = WalletManager.storedCash
        // The target is fixed at five, and every percentage and remaining count below is measured
        // against it.
        viewModel.target.value = 5

        val spannableString = SpannableString(getString(R.string.withdraw_ad_progress_tip))
        // Colors only the last two characters of the tip text; the inclusive span also covers text
        // inserted at either end.
        val start = spannableString.length - 2
        val end = spannableString.length
        spannableString.setSpan(
            ForegroundColorSpan(parseHiddenColor(StringLookup.resolve("", ""))),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvTitle.text = spannableString
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.tvWatch.setOnClickListener(::onWatchClick)
        // Runs only while the dialog is RESUMED, and collection starts again after every pause.
        // For example, a count of 3 against a target of 5 sets the bar to 3*100/5 = 60 and plays
        // one of two random ticks. A count of 5 or more plays the finish sound and relabels the
        // watch button.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.watchedCount.collect() {
                    binding.tvCount.text = it.toString()
                    binding.progressBar.progress =
                        (it.toFloat() * 100f / viewModel.target.value.toFloat()).toInt()
                    if (it >= viewModel.target.value) {
                        soundPlayer.play(R.raw.sound_finish)
                        binding.tvWatch.text = StringLookup.resolve("", "")
                    } else {
                        when ((1..2).random()) {
                            1 -> soundPlayer.play(R.raw.sound_tick_1)
                            2 -> soundPlayer.play(R.raw.sound_tick_2)
                        }
                    }
                }
            }
        }
        // Recomputes the bar when the target changes, so the bar stays right whichever of the two
        // flows changes last.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.target.collect() {
                    binding.tvTotal.text = "/" + it
                    binding.progressBar.progress =
                        (viewModel.watchedCount.value.toFloat() * 100f / it).toInt()
                }
            }
        }
        // Refresh the watched count whenever an ad-watched event arrives on the bus
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                AdWatchedEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: AdWatchedEvent ->
                viewModel.watchedCount.value = WalletManager.storedCash
                // For example, with a target of 5 and storedCash of 3, the toast shows remain = 5
                // - 3 = 2 between two resolved strings. At 5 or more, a single fixed toast is
                // shown instead.
                if (viewModel.watchedCount.value >= viewModel.target.value) {
                    ToastHelper.showText(StringLookup.resolve("", ""))
                } else {
                    val remain = viewModel.target.value - viewModel.watchedCount.value
                    ToastHelper.showText("${StringLookup.resolve("", "")}${remain}${StringLookup.resolve("", "")}")
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading dialog left by onWatchClick whenever this dialog comes back to the
        // foreground.
        dismissActivityLoadingDialog()
    }

    /**
     * Dismissing with state loss allowed lets close work even after the host has saved its state.
     */
    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onWatchClick(view: View) {
        // Once the target is reached, the dialog closes first and then the listener receives the
        // item.
        if (viewModel.watchedCount.value >= viewModel.target.value) {
            dismissAllowingStateLoss()
            listener?.onWalletItem(adInfo)
        } else {
            //开始看广告
            AnalyticsHub.logEvent(StringLookup.resolve("", ""))
            // onAdLoaded, onAdError and onAdFailed dismiss this loading dialog, and onResume also
            // clears it.
            showActivityLoadingDialog()
            AdManager.instance.loadAd(
                2000,
                adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        // Without an attached activity, the loaded ad is not shown.
                        val currentActivity = activity ?: return
                        dismissActivityLoadingDialog()
                        adFlyweight.show2(
                            currentActivity,
                            binding.adContainer,
                            object : AdEventListener {
                                override fun onAdShown() {

                                }

                                override fun onAdClosed() {
                                    // After the ad closes, slot 1040 is refreshed at full screen
                                    // width and at the banner height dimension.
                                    AdManager.instance.refreshSlot(
                                        1040,
                                        ScreenUtils.getScreenWidth(),
                                        resources.getDimension(R.dimen.ad_banner_height).toInt()
                                    )
                                }

                                override fun onAdError(adError: AppError) {
                                    dismissActivityLoadingDialog()
                                    ToastHelper.showText(StringLookup.resolve("", ""))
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
                                    // Of the reported values, only uuid, adId and requestId are
                                    // passed to the check; the other arguments are fixed.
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
                                    ToastHelper.showText(StringLookup.resolve("", ""))
                                    // The task gets every reported field except requestId. Then a
                                    // ProcessFields event goes to the application-scope bus for
                                    // its observers.
                                    TaskHub.runTaskAt(
                                        StringLookup.resolve("", ""),
                                        AdRewardInfo(
                                            uuid,
                                            slotId,
                                            platformId,
                                            adId,
                                            price,
                                            adActivityTime
                                        )
                                    )
                                    val event = ProcessFields()
                                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                                        .postEvent(ProcessFields::class.java.name, event, 0L)
                                }
                            })
                    }

                    // A failed load only clears the loading dialog and shows a toast; the watched
                    // count stays the same.
                    override fun onAdFailed() {
                        dismissActivityLoadingDialog()
                        ToastHelper.showText(StringLookup.resolve("", ""))
                    }
                },
                coroutineScope = lifecycleScope
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // SoundPlayer's one-shot players release themselves when they finish.
    }

    override fun onPause() {
        super.onPause()
        // SoundPlayer plays one-shot effects: nothing is left to pause.
    }
}
