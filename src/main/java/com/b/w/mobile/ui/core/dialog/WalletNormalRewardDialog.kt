/*
 * Shows a full-screen, non-cancellable reward dialog for a coin amount passed in its arguments.
 * setupViews starts the coin pop, an endlessly repeating animator on the light image, and (after
 * 250 ms) the close button, the count-up text and the reward summary, then loads an ad into
 * adContainer. Closing plays a shrink animation before the real dismiss runs. onDismiss stops the
 * light animator and posts a CoinCount event with the same amount on the application-scoped
 * FlowBusCore.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.android.util.hideView
import app.android.util.roundDouble
import app.android.util.showView
import GarlaTor.CoinCount
import app.ui.animation2.FormatUpdateListener
import statusbar.StatusBarUtils
import app.vip.UserManager
import app.error.AppError
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletNormalRewardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletNormalRewardDialog : BaseDialog<DialogWalletNormalRewardBinding>() {

    /**
     * Read from the arguments in setupViews and posted again in onDismiss; 0 when no arguments
     * were set.
     */
    var coinNum = 0
    /**
     * Held so onDismiss can cancel it, since it repeats forever.
     */
    private var lightAnimator: Animator? = null

    companion object {

        /**
         * The amount travels in the arguments Bundle so setupViews can read it back.
         */
        fun newInstance(coinNum: Int) = WalletNormalRewardDialog().apply {
            arguments = Bundle().apply {
                putInt(StringLookup.get("", ""), coinNum)
            }
        }
    }

    override fun getTrackingName(): String = StringLookup.get("", "")

    override fun setupViews() {
        coinNum = arguments?.getInt(StringLookup.get("", "")) ?: 0
        // With touch-outside and back cancelling both off, the close button is the only way out
        // shown here.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The scale goes 0.8 → 1.1 → 1.0 over 500 ms, overshooting before it settles at full size.
        ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.coinImage.scaleX = value
                binding.coinImage.scaleY = value
            }
            duration = 500
        }.start()
        lightAnimator = ObjectAnimator.ofFloat(binding.lightImage, StringLookup.get("", ""), 360f).apply {
            duration = 3500
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        // Runs in lifecycleScope, so the delayed work below is dropped if the lifecycle ends
        // first.
        lifecycleScope.launch {
            delay(250)
            binding.closeButton.showView()
            // For coinNum = 500 the text counts from 0 to 500 over 700 ms, speeding up toward the
            // end.
            ValueAnimator.ofFloat(0f, coinNum.toFloat()).apply {
                duration = 700
            }.run {
                // Number format used while the coin count animates
                val formatSign =
                    StringLookup.get("", "") + StringLookup.get(if ((coinNum as Number) is Float) "" else "", "") + "f"
                interpolator = AccelerateInterpolator()
                addUpdateListener(FormatUpdateListener(binding.coinCountText, formatSign))
                start()
            }
            val userInfo = UserManager.getUserInfo()
            val totalGold = userInfo?.run {
                taskGold + cbGold
            }
            // The second value is the total divided by 10000.0 and passed through roundDouble(2);
            // e.g. 25000 gives 2.5.
            binding.rewardText.text = getString(R.string.reward_format, "$totalGold", "${(totalGold ?: 0).div(10000.0).roundDouble(2)}")
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }


        // The container is shown only once an ad loads; if loading fails it is left as it was.
        AdManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.ad_container_height).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    binding.adContainer.showView()
                    adFlyweight.show2(requireActivity(), binding.adContainer, AdCallback(this@WalletNormalRewardDialog))
                }

                override fun onAdFailed() {

                }
            }, lifecycleScope
        )
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * A dim amount of 0 leaves what is behind the dialog undimmed; the dialog's own views cover
     * the whole window.
     */
    override fun getDimAmount(): Float = 0.0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWalletNormalRewardBinding {
        return DialogWalletNormalRewardBinding.inflate(inflater, container, false)
    }


    /**
     * Hides the close button, then shrinks the coin from 1.0 to 0 over 300 ms, and only dismisses
     * once that ends.
     */
    override fun dismissAllowingStateLoss() {
        binding.closeButton.hideView()
        ValueAnimator.ofFloat(1.0f, 0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.coinImage.scaleX = value
                binding.coinImage.scaleY = value
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The qualified super call reaches the base dismiss; calling
                    // this.dismissAllowingStateLoss here would start the shrink animation again.
                    super@WalletNormalRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })

        }.start()


    }


    /**
     * Cancels the endless light animator, then posts a CoinCount carrying coinNum under the
     * CoinCount class name with a 0L delay argument.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lightAnimator?.cancel()
        val coinCount = CoinCount(coinNum)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(CoinCount::class.java.name, coinCount, 0L)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    /**
     * Keeps the dialog so ad events can hide its adContainer.
     */
    class AdCallback(private val dialog: WalletNormalRewardDialog) : AdEventListener {
        override fun onAdShown() {

        }

        override fun onAdClosed() {

        }

        override fun onAdError(adError: AppError) {
            dialog.binding.adContainer.hideView()
        }

        override fun onAdReported(
            uuid: String, slotId: Int, platformId: Int, adId: String,
            price: Long, adActivityTime: Long, requestId: String,
        ) {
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
            // After the report is checked, the container is hidden, just as it is on an ad error.
            dialog.binding.adContainer.hideView()
        }

    }
}
