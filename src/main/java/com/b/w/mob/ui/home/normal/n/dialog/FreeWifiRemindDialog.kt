/*
 * Shows a non-cancelable, undimmed reminder dialog whose image, texts and highlighted spans depend
 * on the shared view model's step, from 1 to 4, and embeds an ad in its container. The view model
 * lives in the hosting activity's store, so step and progressFlow are shared with other users of
 * FreeWifiViewModel in that activity. setupViews wires both buttons, then fills the views for the
 * current step, then requests the ad. Continue either opens FreeWifiConnectDialog or, at step 4,
 * resets the step to 1 and triggers the registered LoadableAd; confirm emits progress and also
 * triggers it.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import app.anim.view.parseHiddenColor
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup as StringDecoder
import app.ui.animation2.ProportionalSizeSpan
import app.android.util.CountdownTimer
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.DialogFreeWifiRemindBinding
import com.b.w.mob.ui.home.normal.n.FreeWifiViewModel
import com.b.w.mobile.ui.core.BaseDialog
import kotlin.random.Random

class FreeWifiRemindDialog : BaseDialog<DialogFreeWifiRemindBinding>() {

    private var titleText = ""
    private var highlightText = ""
    private var bodyText = ""
    private var numberText = ""

    /**
     * Created on first use and reused for the life of this dialog instance; only the continue path
     * for steps other than 4 shows it.
     */
    private val connectDialog by lazy {
        FreeWifiConnectDialog()
    }
    /**
     * Invoked with showAd true on confirm and on the step-4 continue; while null, neither path
     * loads anything.
     */
    var onDialogDismissShowAd: LoadableAd? = null

    fun setDismissAdListener(listener: LoadableAd?) {
        onDialogDismissShowAd = listener
    }

    /**
     * Appending title and step gives each step its own event name; reading viewModel requires an
     * attached activity.
     */
    override fun getTrackingName(): String =
        StringDecoder.decode("", "") + viewModel.title + "_" + viewModel.step

    override fun getDimAmount(): Float = 0f

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // Back presses and outside taps no longer close the dialog, so only the two buttons
        // dismiss it.
        isCancelable = false

        with(binding) {
            confirmButton.setOnClickListener {
                AnalyticsHub.logEvent(
                    getTrackingName() + StringDecoder.decode("", "")
                )
                onDialogDismissShowAd?.load(requireActivity(), true)
                // tryEmit does not suspend, so it can run directly inside the click listener.
                viewModel.progressFlow.tryEmit(1)
                dismissAllowingStateLoss()
            }
        }

        if (viewModel.step == 1) {
            // Only step 1 auto-advances: the four ticks show "(n)" and hide the label at zero. On
            // finish, continue is clicked only if still clickable, so a manual press before
            // timeout is not repeated.
            CountdownTimer.startTicks(
                4, lifecycleScope, onTick = {
                if (it == 0) {
                    binding.countdownText.hideView()
                } else {
                    binding.countdownText.text = "($it)"
                }
            }, onFinish = {
                if (binding.continueButton.isClickable) {
                    binding.continueButton.performClick()
                }
            })
        } else {
            binding.countdownText.hideView()
        }

        binding.continueButton.setOnClickListener {
            // Disabling first is what the countdown's isClickable check relies on to avoid a
            // second run.
            binding.continueButton.isClickable = false
            AnalyticsHub.logEvent(
                getTrackingName() + StringDecoder.decode("", "")
            )
            // Step 4 ends the sequence: the step resets to 1 for the next showing, and the early
            // return skips the connect dialog.
            if (viewModel.step == 4) {
                AnalyticsHub.logEvent(
                    getTrackingName() + StringDecoder.decode("", "")
                )
                onDialogDismissShowAd?.load(requireActivity(), true)
                viewModel.step = 1
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            AnalyticsHub.logEvent(
                getTrackingName() + StringDecoder.decode("", "")
            )
            // With no attached activity, neither is the connect dialog shown nor this dialog
            // dismissed.
            activity?.let {
                connectDialog.show(
                    it.supportFragmentManager,
                    StringDecoder.decode("", "")
                )
                dismissAllowingStateLoss()
            }
        }

        // A step outside 1 to 4 leaves the layout's default texts and image unchanged.
        when (viewModel.step) {
            1 -> {
                titleText = StringDecoder.decode("", "")
                // nextInt(600) yields 0 to 599, so the number runs from 300 to 899; a draw of 599
                // gives 899 followed by the decoded suffix.
                numberText = "${Random.nextInt(600) + 300}${StringDecoder.decode("", "")}"
                bodyText = StringDecoder.decode("", "") + numberText
                binding.imageView.setImageResource(R.drawable.ic_free_wifi_step_one)
                binding.titleView.text = titleText

                val numberSpannable = SpannableString(bodyText)
                val numberOneSpan = ProportionalSizeSpan(
                    1.4f,
                    parseHiddenColor(StringDecoder.decode("", ""))
                )
                // bodyText ends with numberText, so indexOf finds it; the span covers the first
                // match, scaled 1.4 times and tinted.
                val numberStartIndex = bodyText.indexOf(numberText)
                val numberEndIndex =
                    bodyText.indexOf(numberText) + numberText.length
                numberSpannable.setSpan(
                    numberOneSpan,
                    numberStartIndex,
                    numberEndIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.subtitleView.text = numberSpannable
                binding.extraView.hideView()

                binding.footerView.text = StringDecoder.decode("", "")
            }
            3 -> {
                titleText = StringDecoder.decode("", "")
                highlightText = StringDecoder.decode("", "")
                bodyText = StringDecoder.decode("", "")
                binding.imageView.setImageResource(R.drawable.ic_free_wifi_remind)

                val titleSpan = SpannableString(titleText)
                val titleOneSpan = ProportionalSizeSpan(
                    1f,
                    parseHiddenColor(StringDecoder.decode("", ""))
                )
                // highlightText must occur in titleText; otherwise indexOf returns -1 and the span
                // range is invalid.
                val titleStartIndex = titleText.indexOf(highlightText)
                val titleEndIndex =
                    titleText.indexOf(highlightText) + highlightText.length
                titleSpan.setSpan(
                    titleOneSpan,
                    titleStartIndex,
                    titleEndIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.titleView.text = titleSpan
                binding.subtitleView.text = bodyText
                binding.extraView.showView()

                binding.footerView.text = StringDecoder.decode("", "")
            }
            4 -> {
                titleText = StringDecoder.decode("", "")
                bodyText = StringDecoder.decode("", "")
                binding.imageView.setImageResource(R.drawable.ic_free_wifi_remind)
                binding.titleView.text = titleText
                binding.subtitleView.text = bodyText
                binding.extraView.hideView()

                binding.footerView.text = StringDecoder.decode("", "")
            }
            2 -> {
                titleText = StringDecoder.decode("", "")
                // nextInt(10) yields 0 to 9, so the percentage runs from 85 to 94; a draw of 7
                // gives "92%" after the decoded prefix.
                numberText = "${StringDecoder.decode("", "")}${Random.nextInt(10) + 85}%"
                bodyText = StringDecoder.decode("", "") + numberText
                binding.imageView.setImageResource(R.drawable.ic_free_wifi_remind)
                binding.titleView.text = titleText

                val numberSpan = SpannableString(bodyText)
                val numberOneSpan = ProportionalSizeSpan(
                    1.4f,
                    parseHiddenColor(StringDecoder.decode("", ""))
                )
                val numberStartIndex = bodyText.indexOf(numberText)
                val numberEndIndex =
                    bodyText.indexOf(numberText) + numberText.length
                numberSpan.setSpan(
                    numberOneSpan,
                    numberStartIndex,
                    numberEndIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.subtitleView.text = numberSpan
                binding.extraView.showView()

                binding.footerView.text = StringDecoder.decode("", "")
            }
        }

        // Requests slot 1041 sized by the dialog_ad_size dimension; a loaded ad is shown in
        // adContainer and the slot is refreshed, while a failure leaves the container untouched.
        AdManager.instance.loadAd(
            1041,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_ad_size)
                .toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    adFlyweight.show2(requireActivity(), binding.adContainer, null)
                    AdManager.instance.refreshSlot(1041)
                }

                override fun onAdFailed() {
                }

            },
            lifecycleScope
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFreeWifiRemindBinding =
        DialogFreeWifiRemindBinding.inflate(inflater, container, false)

    /**
     * Implemented by the caller through setDismissAdListener; the dialog only passes its activity
     * and true.
     */
    interface LoadableAd {
        fun load(activity: Activity?, showAd: Boolean)
    }

    /**
     * The three lambdas run on first access to viewModel, so it must not be read before the
     * fragment is attached.
     */
    private val viewModelLazy = createViewModelLazy(FreeWifiViewModel::class, {
        requireActivity().viewModelStore
    }, {
        requireActivity().defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    })

    val viewModel: FreeWifiViewModel
        get() = viewModelLazy.value

}
