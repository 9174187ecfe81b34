/*
 * A full-screen, non-cancelable dialog that shows the novice reward and the doubled reward as
 * amounts divided by the token rate. It reveals its panels on a timed sequence and then loads a
 * native ad into an inline container on slot 1041. The watch button loads a rewarded ad on slot
 * 2001 with this dialog as the listener. When that ad is reported, the dialog runs a task, opens
 * NoviceDoubleSuccessDialog and dismisses itself. Closing posts two events on the
 * application-scoped FlowBusCore before dismissing. Every coroutine here runs in lifecycleScope,
 * so it is cancelled when the fragment is destroyed.
 */
package com.b.w.mobile.ui.core.novice

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.analytics.AnalyticsHub
import app.api.AppConfigManager
import app.ui.animation.createButtonPulse
import app.ads.event.PlaceholderHolder
import app.ad.resolve.StringLookup
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.android.util.AppContextHolder
import app.android.util.showView
import app.ads.event.ProcessFields
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardDoubleBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both AdListener and AdEventListener, so one instance is passed as the load callback
 * and as the show callback for the slot-2001 ad.
 */
class NoviceRewardDoubleDialog : BaseDialog<DialogNoviceRewardDoubleBinding>(),
    AdListener,
    AdEventListener {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRewardDoubleBinding = DialogNoviceRewardDoubleBinding.inflate(inflater, container, false)

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWindowGravity(): Int = Gravity.TOP

    fun getWidthRatio(): Float = 0.9f

    override fun setupViews() {
        // Outside touches and back presses are both disabled, so the dialog closes only through
        // the close button or after a reported ad.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        // Float division, e.g. noviceRewardShow 5000 with tokenRate 1000 shows "5.0". A tokenRate
        // of 0 gives Infinity or NaN instead of throwing.
        binding.ratioText.text = (AppConfigManager.getRewardConfig().noviceRewardShow.toFloat() / AppConfigManager.getRewardConfig().tokenRate).toString()
        binding.ratioLabel.text = (AppConfigManager.getRewardConfig().noviceRewardShow.toFloat() / AppConfigManager.getRewardConfig().tokenRate).toString()
        // The doubled amount is computed the same way from noviceDoubleRewardShow.
        binding.scoreLabel.text = (AppConfigManager.getRewardConfig().noviceDoubleRewardShow.toFloat() / AppConfigManager.getRewardConfig().tokenRate).toString()
        // Refreshes slot 2001 ahead of time, the same slot onWatchAdClick later loads.
        AdManager.instance.refreshSlot(2001)
        binding.watchAdButton.setOnClickListener(::onWatchAdClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        startAnimationSequence()
    }

    // Reveals the dialog's parts one after another, then loads the native ad below them.
    fun startAnimationSequence() {
        // The delays add up, so pieces appear at about 300, 860, 1360 and 1620 ms. The reward
        // image follows at 1970 ms, the content at 2770 ms and the close button at 2830 ms.
        lifecycleScope.launch {
            delay(300)
            binding.bottomPanel.showView()
            binding.bottomPanel.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_slide_up)
            )
            delay(560)
            binding.middleView.showView()
            binding.middleView.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_slide_up)
            )
            delay(500)
            binding.badgeView.showView()
            binding.badgeView.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_slide_up)
            )
            delay(260)
            binding.footerView.showView()
            binding.footerView.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
            )
            delay(350)
            binding.rewardImage.showView()
            // Keyframes split the 600 ms evenly, so the scale rises linearly from 0.5 to 1.15 at
            // 300 ms, then settles at 1.0.
            ValueAnimator.ofFloat(0.5f, 1.15f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = 600L
                addUpdateListener(::onAnimationUpdate)
            }.start()
            delay(800)
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
            binding.contentLayout.showView()
            binding.contentLayout.startAnimation(animation)

            // The listener is attached after startAnimation, but view animations begin on the next
            // draw, so onAnimationEnd still fires.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The pulse and the native ad load both wait until the content fade-in has
                    // finished.
                    createButtonPulse(binding.contentLayout).start()
                    // Width comes from the centerOffset dimension in pixels, truncated by toInt.
                    AdManager.instance.loadAd(
                        slotId = 1041,
                        adWidth = resources.getDimension(R.dimen.centerOffset).toInt(),
                        adHeight = 0,
                        adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                binding.adContainer.showView()
                                binding.adContainer.startAnimation(
                                    AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
                                )
                                // If the fragment is detached, activity is null and the ad is not
                                // shown, though the slot is still refreshed.
                                activity?.let { hostActivity ->
                                    adFlyweight.show2(hostActivity, binding.adContainer, null)
                                }
                                // Success and failure both refresh slot 1041, using the
                                // offsetDimen width rather than the width used for loading.
                                AdManager.instance.refreshSlot(
                                    slotId = 1041,
                                    adWidth = resources.getDimension(R.dimen.offsetDimen).toInt()
                                )
                            }

                            override fun onAdFailed() {
                                AdManager.instance.refreshSlot(
                                    slotId = 1041,
                                    adWidth = resources.getDimension(R.dimen.offsetDimen).toInt()
                                )
                            }
                        },
                        coroutineScope = lifecycleScope
                    )
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })

            // The close button appears 60 ms after the fade-in starts, whether or not the native
            // ad has loaded.
            delay(60)
            binding.closeButton.showView()
            binding.closeButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
        }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // Called on each animator frame with the current keyframe value, applied equally to both
        // axes.
        val scale = animation.animatedValue as Float
        binding.rewardImage.scaleX = scale
        binding.rewardImage.scaleY = scale
    }

    private fun onWatchAdClick(view: View) {
        AnalyticsHub.logClick(StringLookup.lookup("", ""))
        // Blocks repeated loads while one is pending. Only onAdFailed makes the button clickable
        // again.
        view.isClickable = false
        showActivityLoadingDialog()
        AdManager.instance.loadAd(
            slotId = 2001,
            adFallOutCallback = this,
            coroutineScope = lifecycleScope
        )
    }

    /**
     * Margins come from dimension resources and are reapplied on every resume, with the bottom
     * margin held at 0.
     */
    override fun onResume() {
        super.onResume()
        (binding.bottomPanel.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.horizontalMargin).toInt(),
            resources.getDimension(R.dimen.topMargin).toInt(),
            resources.getDimension(R.dimen.horizontalMargin).toInt(),
            0
        )
    }

    private fun onCloseClick(view: View) {
        binding.contentLayout.isClickable = false
        // Posts a new PlaceholderHolder and a new ProcessFields, each keyed by its class name,
        // before the dialog goes away.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(PlaceholderHolder::class.java.name, PlaceholderHolder(), 0L)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(ProcessFields::class.java.name, ProcessFields(), 0L)
        // dismissAllowingStateLoss avoids the exception plain dismiss throws after the host state
        // is saved.
        dismissAllowingStateLoss()
    }

    override fun onAdShown() {
        AnalyticsHub.logAdImpression(StringLookup.lookup("", ""))
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(StringLookup.lookup("", ""))
    }

    override fun onAdError(adError: AppError) {
        // Errors are logged through the same closed event as onAdClosed.
        AnalyticsHub.logAdClosed(StringLookup.lookup("", ""))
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
        // Only uuid, adId and requestId from the report are passed on; the other arguments are
        // empty.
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
        AnalyticsHub.logAdReported(StringLookup.lookup("", ""))
        // Order: hide the loader, run the task, show the success dialog on the activity's fragment
        // manager, then dismiss. requireActivity throws if the fragment is detached.
        dismissActivityLoadingDialog()
        TaskHub.runTask(true)
        NoviceDoubleSuccessDialog().show(
            requireActivity().supportFragmentManager,
            StringLookup.lookup("", "")
        )
        dismissAllowingStateLoss()
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        dismissActivityLoadingDialog()
        AnalyticsHub.logAdLoaded(StringLookup.lookup("", ""))
        // Waits until the dialog is resumed before showing the ad in rootLayout. This dialog is
        // passed as the event listener, so onAdShown and onAdReported come back here.
        lifecycleScope.launchWhenResumed {
            // Gives up silently if the fragment has lost its activity by then.
            val activity = this@NoviceRewardDoubleDialog.activity ?: return@launchWhenResumed
            binding.rootLayout.let { container ->
                adFlyweight.show2(activity, container, this@NoviceRewardDoubleDialog)
            }
        }
    }

    override fun onAdFailed() {
        // Logs, hides the loader and re-enables the watch button so the user can try again, then
        // shows a toast.
        AnalyticsHub.logAdLoaded(StringLookup.lookup("", ""))
        dismissActivityLoadingDialog()
        binding.watchAdButton.isClickable = true
        ToastHelper.showText(StringLookup.lookup("", ""))
    }
}
