/*
 * Runs a three-stage network speed test (ping, download, upload) against the nearest server from a
 * probed list, animating one gauge between stages, then hands the three result strings to
 * SpeedTestFinishActivity. Control moves by callbacks: probe success picks the server and starts
 * PingCommand, ping completion starts DownloadTest, the download's return-to-zero animation starts
 * UploadTest, and upload completion fades the gauge and plays the lottie animation, whose end
 * opens the result page and finishes. Each stage also starts a polling thread that posts interim
 * values to the UI thread. Without a network at start, the probe waits until a broadcast or
 * onResume sees a connection while the page is resumed.
 */
package com.b.w.mob.ui.wifiopt

import app.ad.resolve.StringLookup as StringDecoder
import app.device.ActivityLauncher as IntentBuilder
import app.device.NetworkUtils
import logging.Logger as LogFactory
import speedtest.DownloadTest
import speedtest.PingCommand
import speedtest.PingProbe
import speedtest.UploadTest
import app.wifi.FunctionSender
import statusbar.StatusBarUtils
import prefs.PrefsStore
import ad.cache.StringAppendHelper
import app.android.util.hideView
import app.android.util.showView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.text.TextUtils
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiSpeedTestBinding
import java.text.DecimalFormat
import kotlin.concurrent.thread

class SpeedTestActivity : CleanBaseActivity() {

    companion object {
        /**
         * Builds the intent with the caller's page and action codes plus the fixed 301.
         */
        fun start(context: Context, pgCode: Int, actCode: Int) {
            context.startActivity(
                IntentBuilder.createIntent(context, SpeedTestActivity::class.java,
                    pgCode, actCode, 301)
            )
        }
    }

    override val pageName get() = StringDecoder.decode("", "")
    override fun getPageId() = 3350

    /**
     * Synchronized lazy init, because the polling threads also read binding.
     */
    override val binding: ActivityWifiSpeedTestBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiSpeedTestBinding.inflate(layoutInflater)
    }

    /**
     * Set by onPause and onResume; the network receiver starts the probe only while this is true.
     */
    private var isResumed = false
    /**
     * True only when initViews found no connection; whichever of the receiver or onResume starts
     * the probe first clears it, so those two paths start the probe at most once.
     */
    private var waitingForNetwork = false
    private lateinit var serverListThread: PingProbe
    /**
     * Last value the gauge was animated to, in speed units; the next gauge animation starts from
     * it.
     */
    private var downloadSpeed = 0f
    private var uploadSpeed = 0f
    /**
     * True from the start of each download or upload stage until its 0-to-100 sweep ends; while
     * true, interim polls update the text but leave the gauge alone.
     */
    private var testFinished = false
    private val speedFormat = DecimalFormat(StringDecoder.decode("", ""))
    private var nearestServer = ""
    /**
     * Result strings stay empty until their stage completes; showResult treats empty as missing.
     */
    private var pingResult = ""
    private var downloadResult = ""
    private var uploadResult = ""

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun initViews() {
        binding.statusView.setup()
        StatusBarUtils.setLightStatusBar(this, false)
        val p = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        p.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        // All three cells show loading until their stage posts a value.
        binding.firstGridItem.setLabel(StringDecoder.decode("", ""))
        binding.firstGridItem.showLoading()
        binding.secondGridItem.setLabel(StringDecoder.decode("", ""))
        binding.secondGridItem.showLoading()
        binding.thirdGridItem.setLabel(StringDecoder.decode("", ""))
        binding.thirdGridItem.showLoading()
        binding.textView.text = StringDecoder.decode("", "")

        serverListThread = PingProbe()
        // onSuccess calls selectNearestServer on the probe's callback thread, while onError moves
        // to the UI thread and skips straight to the fade-out and result page.
        serverListThread.setListener(object : PingProbe.PingListener {
            override fun onSuccess() = selectNearestServer()
            override fun onError() { runOnUiThread { fadeOutGauge() } }
        })

        if (NetworkUtils.isNetworkConnected()) {
            serverListThread.start()
            callFadeOutGauge()
        } else {
            binding.errorView.showView()
            waitingForNetwork = true
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        // Unregisters on the first connected broadcast even while paused;
                        // waitingForNetwork then stays true, so onResume does the start.
                        unregisterReceiver(this)
                        if (!isResumed || !waitingForNetwork) return
                        waitingForNetwork = false
                        binding.errorView.hideView()
                        serverListThread.start()
                        callFadeOutGauge()
                    }
                }
            }
            registerReceiver(receiver, IntentFilter(StringDecoder.decode("", "")))
        }
    }

    private fun callFadeOutGauge() = FunctionSender.sendFunction(StringDecoder.decode("", ""))

    /**
     * Public entry into the same fade-out and result path used on errors.
     */
    fun retryFadeOut() = fadeOutGauge()

    private fun selectNearestServer() {
        // Both maps share the server id as key; each location entry is a list read by index: 0
        // latitude, 1 longitude, 2 for the log, 6 for the ping host.
        val urlMap = serverListThread.getValues()
        val locMap = serverListThread.getEntries()
        val myLoc = Location(StringDecoder.decode("", ""))
        myLoc.longitude = serverListThread.getMaximum()
        myLoc.latitude = serverListThread.getMinimum()

        // Keeps the smallest distance below this starting bound; ties keep the earlier key. If the
        // map is empty or no server is closer, id stays 0. Example: id 3 at 500000 m and id 7 at
        // 120000 m give id 7, logged as 120 km.
        var dist = 1.9349458E7
        var id = 0
        var finalDist = 0.0
        for (i in urlMap.keys) {
            val coords = locMap[i]
            val sv = Location(StringDecoder.decode("", ""))
            sv.latitude = (coords?.get(0) ?: StringDecoder.decode("", "")).toDouble()
            sv.longitude = (coords?.get(1) ?: StringDecoder.decode("", "")).toDouble()
            val d = myLoc.distanceTo(sv).toDouble()
            if (d < dist) { dist = d; finalDist = d; id = i }
        }
        nearestServer = (urlMap[id] ?: "").replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val loc = locMap[id]
        // No location for the chosen id skips all three tests and goes to the result page.
        if (loc == null) { runOnUiThread { fadeOutGauge() }; return }

        LogFactory.log(
            String.format(StringDecoder.decode("", ""),
                loc[2], DecimalFormat(StringDecoder.decode("", "")).format(finalDist / 1000))
        )
        startPingTest(loc)
    }

    private fun startPingTest(loc: List<String>) {
        // Pings the host from entry 6, after one substring is removed, with a count of 3.
        val engine = PingCommand(
            loc[6].replace(StringDecoder.decode("", ""), ""), 3)
        // Fires once with the final latency; the UI-thread handler posts it and chains into the
        // download.
        engine.setListener { latency -> runOnUiThread { postPingProgress(latency) } }
        engine.start()

        // Shows the running latency every 200 ms until the engine reports finished.
        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(200)
                if (engine.isFinished()) break
                if (binding.firstGridItem == null) return@thread
                runOnUiThread {
                    binding.firstGridItem.setValue(
                        speedFormat.format(engine.getLatency()) + StringDecoder.decode("", ""))
                }
            }
        }
    }

    private fun postPingProgress(latency: Double) {
        pingResult = speedFormat.format(latency) + StringDecoder.decode("", "")
        binding.firstGridItem?.setValue(pingResult)
        startDownloadTest()
    }

    private fun startDownloadTest() {
        binding.textView.text = StringDecoder.decode("", "")
        // Set before the sweep begins so interim polls cannot move the gauge against it.
        testFinished = true
        runOnUiThread { resetDownloadGauge() }

        val parts = nearestServer.split(StringDecoder.decode("", ""))
        // Every occurrence of the last split segment is removed, not only the trailing one;
        // upload, by contrast, uses nearestServer unchanged.
        val url = nearestServer.replace(parts[parts.size - 1], "")
        val engine = DownloadTest(url)
        engine.setListener { runOnUiThread { postDownloadProgress(engine) } }
        engine.start()

        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(300)
                if (engine.isDone()) break
                if (binding.secondGridItem == null) return@thread
                runOnUiThread { updateDownloadProgress(engine) }
            }
        }
    }

    /**
     * Sweeps 0 to 100 speed units in 300 ms; through speedToGaugeAngle, 100 lands at 75 + 25 ×
     * 12.5 / 75 ≈ 79.17, not full scale.
     */
    private fun resetDownloadGauge() {
        animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                downloadSpeed = 100f
                testFinished = false
            }
        })
    }

    /**
     * Upload starts only when the 200 ms drop back to 0 ends.
     */
    private fun postDownloadProgress(engine: DownloadTest) {
        downloadResult = speedFormat.format(engine.getSpeed()) + StringDecoder.decode("", "")
        binding.secondGridItem.setValue(downloadResult)
        runOnUiThread {
            animateGauge(downloadSpeed, 0f, 200L, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) { startUploadTest() }
            })
        }
    }

    private fun updateDownloadProgress(engine: DownloadTest) {
        binding.secondGridItem.setValue(
            speedFormat.format(engine.getCurrentSpeed()) + StringDecoder.decode("", ""))
        if (!testFinished) {
            val prev = downloadSpeed
            // Starts from the last stored value; the stored value is the engine's speed even if
            // animateGauge jittered to another target.
            animateGauge(prev, engine.getCurrentSpeed().toFloat(), 300L, null)
            downloadSpeed = engine.getCurrentSpeed().toFloat()
        }
    }

    private fun startUploadTest() {
        binding.textView.text = StringDecoder.decode("", "")
        testFinished = true
        runOnUiThread { resetUploadGauge() }

        val engine = UploadTest(nearestServer)
        engine.setListener { runOnUiThread { postUploadProgress(engine) } }
        engine.start()

        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(300)
                if (engine.isDone()) break
                if (binding.secondGridItem == null) return@thread
                runOnUiThread { updateUploadProgress(engine) }
            }
        }
    }

    private fun resetUploadGauge() {
        animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                uploadSpeed = 100f
                testFinished = false
            }
        })
    }

    /**
     * Upload completion goes straight to the fade-out with no return-to-zero animation.
     */
    private fun postUploadProgress(engine: UploadTest) {
        uploadResult = speedFormat.format(engine.getSpeed()) + StringDecoder.decode("", "")
        binding.thirdGridItem.setValue(uploadResult)
        fadeOutGauge()
    }

    private fun updateUploadProgress(engine: UploadTest) {
        binding.thirdGridItem.setValue(
            speedFormat.format(engine.calculateSpeed()) + StringDecoder.decode("", ""))
        if (!testFinished) {
            val prev = uploadSpeed
            animateGauge(prev, engine.calculateSpeed().toFloat(), 300L, null)
            uploadSpeed = engine.calculateSpeed().toFloat()
        }
    }

    /**
     * Fades the gauge from opacity 1 to 0 over 500 ms, then shows the result; reached from upload
     * completion, probe error, missing location and retryFadeOut.
     */
    private fun fadeOutGauge() {
        val anim = ValueAnimator.ofFloat(1f, 0f)
        anim.duration = 500
        anim.addUpdateListener { va -> binding.progressView?.alpha = va.animatedValue as Float }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) { showResult() }
        })
        anim.start()
    }

    private fun showResult() {
        val lottie = binding.lottieView
        // Listener is attached before playAnimation, so the result page opens only when the lottie
        // animation ends.
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                // Missing results are filled with random placeholder values
                pingResult = if (TextUtils.isEmpty(pingResult)) {
                    // Ping's integer part is 10 to 200 and its fraction 10 to 99, for example
                    // 57.23; download and upload use 1 to 10 for the integer part.
                    StringAppendHelper.appendAndBuild("", "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random()))
                } else pingResult

                downloadResult = if (TextUtils.isEmpty(downloadResult))
                    StringAppendHelper.appendAndBuild("", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random()))
                else downloadResult

                uploadResult = if (TextUtils.isEmpty(uploadResult))
                    StringAppendHelper.appendAndBuild("", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random()))
                else uploadResult

                StringDecoder.decode("", "")
                val isFastOpt = PrefsStore.getInstance()
                    .getLong(StringDecoder.decode("", ""), 0L)
                // Reads the time stored by the previous run, in milliseconds. Example: a run 20
                // minutes ago gives 1200000 < 3600000, so MODE_SPECIAL; 0 means nothing stored, so
                // MODE_DEFAULT.
                val resultType = if (isFastOpt != 0L &&
                    System.currentTimeMillis() - isFastOpt < 3600000) SpeedTestFinishActivity.MODE_SPECIAL else SpeedTestFinishActivity.MODE_DEFAULT

                SpeedTestFinishActivity.start(
                    this@SpeedTestActivity, pingResult, downloadResult, uploadResult,
                    resultType, 3350, entryType)

                StringDecoder.decode("", "")
                // Stored after launching, so a repeat run within the next hour gets MODE_SPECIAL.
                PrefsStore.getInstance().putLong(
                    StringDecoder.decode("", ""),
                    System.currentTimeMillis())
                finish()
            }
        })
        lottie.playAnimation()
    }

    private fun animateGauge(fromValue: Float, toValue: Float, duration: Long,
                             extra: Animator.AnimatorListener?) {
        // Values are in speed units; each animation frame converts them to gauge positions.
        val diff = Math.abs(fromValue - toValue)
        // Small changes get a random jitter so the needle still moves
        val target = if (diff < 3f) fromValue + (-2..2).random() else toValue
        val anim = ValueAnimator.ofFloat(fromValue, target)
        anim.duration = duration
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { va ->
            binding.progressView.updateProgress(speedToGaugeAngle((va.animatedValue as Float)))
        }
        // Only stage transitions pass a listener; interim moves pass null.
        if (extra != null) anim.addListener(extra)
        anim.start()
    }

    // Maps a speed onto the gauge's 0..100 scale in piecewise linear segments
    private fun speedToGaugeAngle(speed: Float): Float {
        // Segments meet at 15→37.5, 25→50, 75→75, 150→87.5, 300→100; for example, 50 gives 25 ×
        // 12.5 / 25 + 50 = 62.5. Negative speeds from jitter stay negative, times 2.5.
        return when {
            speed <= 15f -> speed * 2.5f
            speed <= 25f -> (speed - 15) * 12.5f / 10f + 37.5f
            speed <= 75f -> (speed - 25) * 12.5f / 25f + 50f
            speed <= 150f -> (speed - 75) * 12.5f / 75f + 75f
            speed <= 300f -> (speed - 150) * 12.5f / 150f + 87.5f
            else -> 100f
        }
    }

    override fun onPause() { super.onPause(); isResumed = false }
    override fun onResume() {
        super.onResume()
        isResumed = true
        // Covers a connection that came up while paused, after the receiver had already
        // unregistered.
        if (waitingForNetwork && NetworkUtils.isNetworkConnected()) {
            binding.errorView.hideView()
            waitingForNetwork = false
            serverListThread.start()
            callFadeOutGauge()
        }
    }
}
