/*
 * Shows a full-width, top-anchored dialog that can't be cancelled by the user, counts a reward
 * amount up from zero, runs a hand-wave animation on two icons and loads an ad into a container.
 * setupViews wires all of this once the binding exists. Either button logs a click and dismisses.
 * Any dismissal then reaches onDismiss, which posts two events on the application-scoped
 * FlowBusCore. onResume pushes the first button down by a top margin.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup as StringDecoder
import ValvaNor.AdListener
import admanager.AdManager
import SyraLio.AdAdapter
import app.ads.event.PlaceholderHolder
import app.analytics.AnalyticsHub
import app.android.util.showView
import app.api.AppConfigManager
import app.ui.animation.createHandWave
import app.ui.animation2.FormatUpdateListener
import app.ads.event.ProcessFields
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceDoubleSuccessBinding

class NoviceDoubleSuccessDialog : BaseDialog<DialogNoviceDoubleSuccessBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceDoubleSuccessBinding {
        return DialogNoviceDoubleSuccessBinding.inflate(inflater, container, false)
    }

    override fun getTrackingName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getWindowGravity(): Int {
        return Gravity.TOP
    }

    override fun getWindowWidth() : Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        // Back presses and outside taps are ignored, so the two buttons are the way out offered
        // here.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val numberTextView = binding.numberText
        // Float division of the configured show value by tokenRate, e.g. 500 / 100 gives 5.0; a
        // tokenRate of 0 would give Infinity.
        val amount = AppConfigManager.getRewardConfig().noviceDoubleRewardShow.toFloat() / AppConfigManager.getRewardConfig().tokenRate
        // Counts from 0 to amount over one second, and the accelerate interpolator makes it start
        // slowly and finish fast.
        val valueAnimator = ValueAnimator.ofFloat(0f, amount).setDuration(1000L)
        val prefix = StringDecoder.decode("", "")
        val suffix = StringDecoder.decode("", "")
        val format = "$prefix$suffix"
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener(FormatUpdateListener(numberTextView, format))
        valueAnimator.start()

        binding.firstButton.setOnClickListener(::onFirstButtonClick)
        binding.secondButton.setOnClickListener(::onSecondButtonClick)

        binding.leftIcon.createHandWave(binding.rightIcon).start()

        AdManager.instance.refreshSlot(1020)
        // The width comes from a dimension resource, and the load is tied to the dialog's
        // lifecycleScope. Success and failure both call refreshSlot for the same slot with the
        // same width.
        AdManager.instance.loadAd(1041, resources.getDimension(R.dimen.F827fFffff1).toInt(), 0, object : AdListener {
            override fun onAdLoaded(adapter: AdAdapter) {
                binding.adContainer.showView()
                // activity is null once the dialog is detached, so the ad is shown only while it
                // is still attached, yet the refresh still runs.
                activity?.let { adapter.show2(it, binding.adContainer, null) }; AdManager.instance.refreshSlot(1041, resources.getDimension(R.dimen.F827fFffff1).toInt());

            }

            override fun onAdFailed() {
                AdManager.instance.refreshSlot(1041, resources.getDimension(R.dimen.F827fFffff1).toInt());
            }
        }, lifecycleScope);
    }


    private fun onFirstButtonClick(view: View) {
        AnalyticsHub.logClick(StringDecoder.decode("", ""))
        dismissAllowingStateLoss()
    }

    private fun onSecondButtonClick(view: View) {
        AnalyticsHub.logClick(StringDecoder.decode("", ""))
        dismissAllowingStateLoss()
    }
    /**
     * This runs however the dialog closes. Each event is posted under its class name as key.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        val provider = ApplicationScopeViewModelProvider
        provider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(PlaceholderHolder::class.java.name, PlaceholderHolder(), 0L)
        provider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(ProcessFields::class.java.name, ProcessFields(), 0L)
    }

    override fun onResume() {
        super.onResume()
        // The cast needs the button's parent to be a ConstraintLayout, or it throws
        // ClassCastException. The margin is set again on every resume.
        val layoutParams = binding.firstButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, resources.getDimension(R.dimen.K9ss139sKss).toInt(), 0, 0)
    }



}
