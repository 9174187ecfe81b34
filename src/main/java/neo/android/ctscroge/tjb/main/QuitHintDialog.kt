/*
 * Shows a full-screen, non-cancelable quit prompt that offers a coin reward for watching an ad,
 * plus a close button and a button that sends the user to the home screen. setupViews starts the
 * entry and pulse animations, wires the three buttons and subscribes to the app-wide reward event
 * bus. The claim button loads an ad with this dialog as both load listener and event listener, so
 * onAdLoaded, onAdShown and onAdReported carry the flow forward. onAdShown may set slotId at
 * random, and the reward observer later reads that field to decide whether another ad comes before
 * the reward dialog.
 */
package neo.android.ctscroge.tjb.main

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import statusbar.StatusBarUtils
import GarlaTor.TaskHub
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.showView
import app.error.AppError
import app.reward.config.PositionedTaskReward as TaskRewardEvent
import app.reward.model.ServerTaskParams as AdReport
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.home.databinding.DialogQuitHintBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.AgainRewardDialog
import ads.cluster.DisplayUtils
import app.analytics.AnalyticsHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuitHintDialog : BaseDialog<DialogQuitHintBinding>(), AdListener, AdEventListener {

    /**
     * Stays null until onAdShown's roll picks a slot. It is read by the reward observer.
     */
    var slotId: Int? = null
    // The claim button's endless pulse, cancelled when the dialog goes
    private var pulseAnimator: ValueAnimator? = null

    override fun getTrackingName() = StringLookup.lookup("", "")

    /**
     * No dimming behind the window, which fills the screen anyway.
     */
    override fun getDimAmount() = 0f

    override fun setupViews() {
        // Refreshes slot 2000, the same slot onWatchAdClick later loads.
        AdManager.instance.refreshSlot(2000, 0, 0)

        // With both outside taps and the back key ignored, the buttons are the only way to leave.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 入场动画
        val animator = ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener { applyScale(it) }
            duration = 500
        }
        animator.start()

        // 按钮呼吸动画
        lifecycleScope.launch {
            delay(500)
            pulseAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply { addUpdateListener {
                val scale = it.animatedValue as Float
                binding.claimButton.scaleX = scale
                binding.claimButton.scaleY = scale
                duration = 800
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                startDelay = 300
            } }
            pulseAnimator?.start()
            delay(3000)
            binding.closeButton.showView()
        }

        binding.claimButton.setOnClickListener(::onWatchAdClick)

        binding.homeButton.setOnClickListener(::onHomeClick)

        binding.closeButton.setOnClickListener(::onCloseClick)

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskRewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TaskRewardEvent ->
            if (event.taskPosition == StringLookup.lookup("", "")) {
                // A local copy is needed because the mutable property cannot be smart-cast to
                // non-null.
                val slotId = slotId
                // With a slot chosen and an ad cached for it, the reward dialog waits until that
                // ad is reported. Otherwise the reward dialog is shown at once.
                if (slotId != null && AdManager.instance.hasCachedAdForSize(slotId, 0, 0)) {
                    AdManager.instance.loadAd(slotId, 0, 0, object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            adFlyweight.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                                override fun onAdClosed() {}

                                override fun onAdShown() {}

                                override fun onAdError(adError: AppError) {}

                                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                    showRewardDialog(event.taskReward)
                                }
                            })
                        }

                        override fun onAdFailed() {}
                    }, lifecycleScope)
                } else {
                    showRewardDialog(event.taskReward)
                }
            }
        }
    }

    override fun onAdClosed() {}

    override fun onAdShown() {
        val activity = activity ?: return
        // Refreshes slot 1040, sized to the screen width and to a dimension resource for its
        // height.
        AdManager.instance.refreshSlot(1040, DisplayUtils.getScreenWidth(), resources.getDimension(2131165565).toInt())
        // 随机选择广告位
        when ((1..5).random()) {
            1 -> slotId = 1030
            5 -> slotId = 1020
        }
        if (slotId != null) {
            AdManager.instance.refreshSlot(slotId!!, 0, 0)
        }
    }

    /**
     * Hides the activity's loading indicator, then renders the ad into adContainer with this
     * dialog receiving its events.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) { dismissActivityLoadingDialog()
        adFlyweight.show2(requireActivity(), binding.adContainer, this)
    }

    /**
     * Hides the button first, so it cannot be tapped again during the 300 ms exit animation.
     */
    private fun onCloseClick(v: View) { binding.closeButton.hideView()
        dismissAllowingStateLoss()
    }

    private fun onHomeClick(v: View) {
        // Calls the base dismiss directly, skipping the shrink animation. NEW_TASK is required
        // because the intent is started from the application context rather than an activity.
        super.dismissAllowingStateLoss()
        val homeIntent = Intent(StringLookup.lookup("", "")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(StringLookup.lookup("", ""))
        }
        AppContextHolder.requireContext().startActivity(homeIntent)
    }

    private fun onWatchAdClick(v: View) {
        AdManager.instance.loadAd(2000, 0, 0, this, lifecycleScope)
    }

    private fun applyScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.dialogCard.scaleX = scale
        binding.dialogCard.scaleY = scale
        binding.dialogCard.alpha = scale
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the infinite pulse once the dialog is gone.
        pulseAnimator?.cancel()
    }

    // 关闭时缩小消失
    override fun dismissAllowingStateLoss() {
        // Scale and alpha fall from 1 to 0 over 300 ms. The real dismiss runs only in
        // onAnimationEnd.
        val anim = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.dialogCard.scaleX = scale
                binding.dialogCard.scaleY = scale
                binding.dialogCard.alpha = scale
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@QuitHintDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        anim.start()
    }

    fun showRewardDialog(coinNum: Int) {
        // launchWhenResumed holds the block until this fragment is resumed again, for example
        // after the user returns from the ad. Only then does it show the reward dialog with the
        // coin count and close this one with the exit animation.
        lifecycleScope.launchWhenResumed {
            val dialog = AgainRewardDialog.create2(coinNum)
            dialog.show(requireActivity().supportFragmentManager, StringLookup.lookup("", ""))
            dismissActivityLoadingDialog()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Shows a toast and hides the loader, but leaves this dialog open so the claim button can be
     * tapped again.
     */
    override fun onAdError(adError: AppError) {
        ToastHelper.showText(StringLookup.lookup("", ""))
        dismissActivityLoadingDialog()
    }

    /**
     * Same handling as onAdError when the ad fails to load.
     */
    override fun onAdFailed() {
        ToastHelper.showText(StringLookup.lookup("", ""))
        dismissActivityLoadingDialog()
    }

    /**
     * Logs an analytics event and hands the report's fields to TaskHub as task parameters.
     */
    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AnalyticsHub.logEvent(StringLookup.lookup("", ""))
        TaskHub.runTaskAt(StringLookup.lookup("", ""), AdReport(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogQuitHintBinding.inflate(inflater, container, false)

    /**
     * Width and height both match the parent, so the window fills the screen.
     */
    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
