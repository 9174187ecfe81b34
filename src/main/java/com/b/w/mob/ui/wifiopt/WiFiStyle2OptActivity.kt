/*
 * Runs a timed three-step optimise animation once the device has a network, then plays a finish
 * animation, opens WiFiOptFinishActivity and closes itself. initViews either starts the steps or
 * shows the error view and sets waitForNetwork, and onResume starts them once a connection is
 * back. Each step is a delayed post on a main-thread handler, which onDestroy clears.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView
import app.device.ActivityLauncher
import app.device.NetworkUtils
import app.wifi.FunctionSender
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiStyle2OptBinding
import statusbar.StatusBarUtils

/**
 * The Wi-Fi optimise (the main Wi-Fi page's and the result pages' "optimise"): three steps, each a spinner that
 * turns into a done mark, then the finish animation and WiFiOptFinishActivity. Not in the first commit: written
 * from its callers (`start(context, pgCode, actCode)`) on its first-commit binding, as WiFiHWOptActivity runs its steps.
 */
class WiFiStyle2OptActivity : CleanBaseActivity() {

    companion object {
        fun start(context: Context, pgCode: Int, actCode: Int) {
            context.startActivity(ActivityLauncher.createIntent(context, WiFiStyle2OptActivity::class.java, pgCode, actCode, 301))
        }
    }

    override val binding: ActivityWifiStyle2OptBinding by lazy { ActivityWifiStyle2OptBinding.inflate(layoutInflater) }
    /**
     * True only while the error view waits for a connection, so onResume does not start the steps
     * a second time after initViews already did.
     */
    private var waitForNetwork = false
    private val handler = Handler(Looper.getMainLooper())

    override val pageName: String get() = StringLookup.lookup("", "")

    override fun getPageId(): Int = 3320

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun initViews() {
        binding.statusView.setup()
        if (NetworkUtils.isNetworkConnected()) startSteps() else {
            binding.errorView.showView()
            waitForNetwork = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (waitForNetwork && NetworkUtils.isNetworkConnected()) {
            binding.errorView.hideView()
            waitForNetwork = false
            startSteps()
        }
    }

    private fun startSteps() {
        FunctionSender.sendFunction(StringLookup.lookup("", ""))
        binding.statusView.startAnimation()
        val steps = with(binding) {
            listOf(firstProgressBar to firstImageView, secondProgressBar to secondImageView, thirdProgressBar to thirdImageView)
        }
        // Step i is posted 750 ms × (i + 1) after the start, so the spinners turn into done marks
        // at 750, 1500 and 2250 ms. Only the third post (i == lastIndex) starts the finish
        // animation.
        steps.forEachIndexed { i, (progress, done) ->
            handler.postDelayed({
                progress.hideView()
                done.showView()
                if (i == steps.lastIndex) playFinishAnimation()
            }, 750L * (i + 1))
        }
    }

    override fun onDestroy() {
        // Drops the posts still pending, so a page closed mid-run neither touches its views nor
        // opens the finish page afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun playFinishAnimation() {
        binding.firstLottieView.hideView()
        // The finish page opens and this page closes only when the second animation ends, passing
        // this page's id and entry type on.
        binding.secondLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                WiFiOptFinishActivity.start(this@WiFiStyle2OptActivity, WiFiOptFinishActivity.TYPE_DEFAULT, true, getPageId(), entryType)
                finish()
            }
        })
        binding.secondLottieView.playAnimation()
    }
}
