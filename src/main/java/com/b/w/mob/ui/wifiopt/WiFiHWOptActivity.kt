/*
 * Shows a staged Wi-Fi optimisation screen. Once a network is connected, five steps complete at
 * 750 ms intervals while a four-second progress bar fills. Then one animation fades out and a
 * second plays, after which the finish page opens and this one closes. If no network is up on
 * entry, an error view shows and the start waits for a connectivity broadcast while resumed or for
 * the next onResume. waitForNetwork makes sure only one of those two paths starts the sequence.
 * stepIndex is shared by the handler's messages and is never reset, so the sequence starts only
 * once per instance.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.animation.LinearInterpolator
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView
import app.device.ActivityLauncher
import app.device.NetworkUtils
import prefs.PrefsStore
import app.wifi.FunctionSender
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiHwOptBinding

class WiFiHWOptActivity : CleanBaseActivity() {

    companion object {
        fun start(context: Context, currentPage: Int, caller: Int) {
            // Builds the intent through ActivityLauncher from the page and caller values plus the
            // fixed 301, then starts it from the given context.
            val intent = ActivityLauncher.createIntent(
                context,
                WiFiHWOptActivity::class.java,
                currentPage,
                caller,
                301
            )
            context.startActivity(intent)
        }
    }

    override val binding: ActivityWifiHwOptBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiHwOptBinding.inflate(layoutInflater)
    }
    /**
     * Index of the step whose progress bar is swapped for its image on the next handler message;
     * it runs 0 to 4 and stays at 4 after the last step.
     */
    private var stepIndex = 0
    /**
     * Tracks onResume and onPause so the connectivity receiver only starts the sequence while the
     * screen is in front.
     */
    private var resumed = false
    /**
     * Set while the error view is showing and cleared by whichever of the receiver or onResume
     * starts the sequence, which keeps the other from starting it again.
     */
    private var waitForNetwork = false
    /**
     * Kept so onDestroy can drop pending step messages and the delayed fade-out.
     */
    private var stepHandler: Handler? = null

    override val pageName: String get() = StringLookup.lookup("", "")

    override fun getPageId(): Int = 3330

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun initViews() {
        binding.loadingStatusView.setup()
        if (NetworkUtils.isNetworkConnected()) {
            startProgressAnimation()
            reportEvent()
        } else {
            binding.errorView.showView()
            waitForNetwork = true
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    if (!NetworkUtils.isNetworkConnected()) return
                    // Unregisters on the first connected broadcast even when paused; in that case
                    // waitForNetwork stays true and onResume starts the sequence instead.
                    this@WiFiHWOptActivity.unregisterReceiver(this)
                    if (!resumed) return
                    binding.errorView.hideView()
                    waitForNetwork = false
                    startProgressAnimation()
                    reportEvent()
                }
            }
            registerReceiver(receiver, IntentFilter(StringLookup.lookup("", "")))
        }
    }

    private fun reportEvent() {
        FunctionSender.sendFunction(StringLookup.lookup("", ""))
    }

    private fun startProgressAnimation() {
        val progressBars = arrayOf(
            binding.secondProgress, binding.thirdProgress, binding.fourthProgress,
            binding.fifthProgress, binding.sixthProgress
        )
        val imageViews = arrayOf(
            binding.firstImage, binding.secondImage, binding.thirdImage,
            binding.fourthImage, binding.fifthImage
        )
        // Each message reveals image stepIndex and hides progress bar stepIndex, then schedules
        // the next one 750 ms later. Messages land at 750, 1500, 2250, 3000 and 3750 ms; at the
        // fifth (stepIndex 4) the fade-out is posted for 4250 ms and no further message is sent.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                imageViews[stepIndex].showView()
                progressBars[stepIndex].hideView()
                if (stepIndex == progressBars.size - 1) {
                    postDelayed({ fadeOutAnimation() }, 500L)
                }
                if (stepIndex < progressBars.size - 1) {
                    stepIndex++
                    sendEmptyMessageDelayed(0, 750L)
                }
            }
        }
        handler.sendEmptyMessageDelayed(0, 750L)
        stepHandler = handler

        // Fills the first bar linearly from 0 to 1000 over 4000 ms (for example 500 at 2000 ms),
        // running alongside the handler steps without driving them.
        val animator = ValueAnimator.ofInt(0, 1000)
        animator.duration = 4000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            binding.firstProgress?.progress = animation.animatedValue as Int
        }
        animator.start()
    }

    private fun fadeOutAnimation() {
        // Stops further loops of the first animation so it does not restart while its alpha falls
        // from 1 to 0 over 500 ms; the end listener then chains to the finish animation.
        binding.firstAnimation.setRepeatCount(0)
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.duration = 500L
        animator.addUpdateListener { animation ->
            binding.firstAnimation?.alpha = animation.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                playFinishAnimation()
            }
        })
        animator.start()
    }

    private fun playFinishAnimation() {
        binding.secondAnimation?.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    StringLookup.lookup("", "")
                    // Reads the last stored time, 0 when absent, to decide shouldScan for the
                    // finish page, then stores the current time; both keys come from StringLookup.
                    val prefsKey = StringLookup.lookup("", "")
                    val lastScanTime = PrefsStore.getInstance().getLong(prefsKey, 0L)
                    // true when no time is stored yet or the stored one is older than ten minutes
                    val shouldScan = lastScanTime == 0L || System.currentTimeMillis() - lastScanTime > 600000L

                    WiFiOptFinishActivity.start(
                        this@WiFiHWOptActivity,
                        WiFiOptFinishActivity.TYPE_ALTERNATE,
                        shouldScan,
                        3330,
                        entryType
                    )

                    StringLookup.lookup("", "")
                    val key2 = StringLookup.lookup("", "")
                    PrefsStore.getInstance().putLong(key2, System.currentTimeMillis())
                    // Closes this page after launching the finish page so it is not left beneath
                    // it.
                    finish()
                }
            })
            playAnimation()
        }
    }

    override fun onDestroy() {
        // Clears both the step messages and the fade-out, since both were posted through the same
        // handler, so neither runs after destruction.
        stepHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Covers a connection that arrived while paused; it only starts when still waiting, so a
        // start already made by the receiver is not repeated.
        if (waitForNetwork && NetworkUtils.isNetworkConnected()) {
            binding.errorView.hideView()
            waitForNetwork = false
            startProgressAnimation()
            reportEvent()
        }
    }
}
