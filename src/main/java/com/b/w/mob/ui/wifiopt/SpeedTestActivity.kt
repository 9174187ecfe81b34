package com.b.w.mob.ui.wifiopt

import app.ad.resolve.StringLookup as StringDecoder
import common.IntentBuilder
import app.device.NetworkUtils
import logging.Logger as LogFactory
import speedtest.DownloadTest
import speedtest.PingTest
import com.b.w.mob.ui.wifiopt.SpeedTestEngine
import speedtest.UploadTest
import stats.EventReporter
import statusbar.StatusBarUtils
import prefs.PrefsStore
import ad.cache.StringAppendHelper
import viewutil.ViewUtils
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
        fun start(context: Context, pgCode: Int, actCode: Int) {
            context.startActivity(
                IntentBuilder.createIntent(context, SpeedTestActivity::class.java,
                    pgCode, actCode, 301)
            )
        }
    }

    override val pageName get() = StringDecoder.decode("", "")
    override fun getPageId() = 3350

    override val binding: ActivityWifiSpeedTestBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiSpeedTestBinding.inflate(layoutInflater)
    }

    private var isResumed = false
    private var waitingForNetwork = false
    private lateinit var serverListThread: SpeedTestEngine
    private var downloadSpeed = 0f
    private var uploadSpeed = 0f
    private var testFinished = false
    private val speedFormat = DecimalFormat(StringDecoder.decode("", ""))
    private var nearestServer = ""
    private var pingResult = ""
    private var downloadResult = ""
    private var uploadResult = ""

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun initViews() {
        binding.titleBar.initStyle()
        StatusBarUtils.setLightStatusBar(this, false)
        val p = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        p.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.speedItem1.setTitle(StringDecoder.decode("", ""))
        binding.speedItem1.showLoading()
        binding.speedItem2.setTitle(StringDecoder.decode("", ""))
        binding.speedItem2.showLoading()
        binding.speedItem3.setTitle(StringDecoder.decode("", ""))
        binding.speedItem3.showLoading()
        binding.statusText.text = StringDecoder.decode("", "")

        serverListThread = SpeedTestEngine()
        serverListThread.setListener(object : SpeedTestEngine.Listener {
            override fun onSuccess() = selectNearestServer()
            override fun onError() { runOnUiThread { fadeOutGauge() } }
        })

        if (NetworkUtils.isNetworkConnected()) {
            serverListThread.start()
            callFadeOutGauge()
        } else {
            ViewUtils.showView(binding.errorView)
            waitingForNetwork = true
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        unregisterReceiver(this)
                        if (!isResumed) return
                        waitingForNetwork = false
                        ViewUtils.hideView(binding.errorView)
                        serverListThread.start()
                        callFadeOutGauge()
                    }
                }
            }
            registerReceiver(receiver, IntentFilter(StringDecoder.decode("", "")))
        }
    }

    private fun callFadeOutGauge() = EventReporter.report(StringDecoder.decode("", ""))

    fun retryFadeOut() = fadeOutGauge()

    private fun selectNearestServer() {
        val urlMap = serverListThread.getServerUrls()
        val locMap = serverListThread.getServerInfo()
        val myLoc = Location(StringDecoder.decode("", ""))
        myLoc.longitude = serverListThread.getSelfLongitude()
        myLoc.latitude = serverListThread.getSelfLatitude()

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
        if (loc == null) { runOnUiThread { fadeOutGauge() }; return }

        LogFactory.log(
            String.format(StringDecoder.decode("", ""),
                loc[2], DecimalFormat(StringDecoder.decode("", "")).format(finalDist / 1000))
        )
        startPingTest(loc)
    }

    private fun startPingTest(loc: List<String>) {
        val engine = PingTest(
            loc[6].replace(StringDecoder.decode("", ""), ""), 3)
        engine.onResult = { speed -> runOnUiThread { postPingProgress(speed) } }
        engine.start()

        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(200)
                if (engine.isFinished()) break
                if (binding.speedItem1 == null) return@thread
                runOnUiThread {
                    binding.speedItem1.setValue(
                        speedFormat.format(engine.getInstantValue()) + StringDecoder.decode("", ""))
                }
            }
        }
    }

    private fun postPingProgress(speed: Double) {
        pingResult = speedFormat.format(speed) + StringDecoder.decode("", "")
        binding.speedItem1?.setValue(pingResult)
        startDownloadTest()
    }

    private fun startDownloadTest() {
        binding.statusText.text = StringDecoder.decode("", "")
        testFinished = true
        runOnUiThread { resetDownloadGauge() }

        val parts = nearestServer.split(StringDecoder.decode("", ""))
        val url = nearestServer.replace(parts[parts.size - 1], "")
        val engine = DownloadTest(url)
        engine.onFinished = { runOnUiThread { postDownloadProgress(engine) } }
        engine.start()

        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(300)
                if (engine.isFinished()) break
                if (binding.speedItem2 == null) return@thread
                runOnUiThread { updateDownloadProgress(engine) }
            }
        }
    }

    private fun resetDownloadGauge() {
        animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                downloadSpeed = 100f
                testFinished = false
            }
        })
    }

    private fun postDownloadProgress(engine: DownloadTest) {
        downloadResult = speedFormat.format(engine.getFinalRate()) + StringDecoder.decode("", "")
        binding.speedItem2.setValue(downloadResult)
        runOnUiThread {
            animateGauge(downloadSpeed, 0f, 200L, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) { startUploadTest() }
            })
        }
    }

    private fun updateDownloadProgress(engine: DownloadTest) {
        binding.speedItem2.setValue(
            speedFormat.format(engine.getInstantRate()) + StringDecoder.decode("", ""))
        if (!testFinished) {
            val prev = downloadSpeed
            animateGauge(prev, engine.getInstantRate().toFloat(), 300L, null)
            downloadSpeed = engine.getInstantRate().toFloat()
        }
    }

    private fun startUploadTest() {
        binding.statusText.text = StringDecoder.decode("", "")
        testFinished = true
        runOnUiThread { resetUploadGauge() }

        val engine = UploadTest(nearestServer)
        engine.onFinished = { runOnUiThread { postUploadProgress(engine) } }
        engine.start()

        kotlin.concurrent.thread {
            while (true) {
                Thread.sleep(300)
                if (engine.isFinished()) break
                if (binding.speedItem2 == null) return@thread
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

    private fun postUploadProgress(engine: UploadTest) {
        uploadResult = speedFormat.format(engine.getFinalRate()) + StringDecoder.decode("", "")
        binding.speedItem3.setValue(uploadResult)
        fadeOutGauge()
    }

    private fun updateUploadProgress(engine: UploadTest) {
        binding.speedItem3.setValue(
            speedFormat.format(engine.getInstantRate()) + StringDecoder.decode("", ""))
        if (!testFinished) {
            val prev = uploadSpeed
            animateGauge(prev, engine.getInstantRate().toFloat(), 300L, null)
            uploadSpeed = engine.getInstantRate().toFloat()
        }
    }

    private fun fadeOutGauge() {
        val anim = ValueAnimator.ofFloat(1f, 0f)
        anim.duration = 500
        anim.addUpdateListener { va -> binding.secondaryView?.alpha = va.animatedValue as Float }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) { showResult() }
        })
        anim.start()
    }

    private fun showResult() {
        val lottie = binding.lottieView
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                // Missing results are filled with random placeholder values
                pingResult = if (TextUtils.isEmpty(pingResult)) {
                    StringAppendHelper.appendAndGet("", "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random()))
                } else pingResult

                downloadResult = if (TextUtils.isEmpty(downloadResult))
                    StringAppendHelper.appendAndGet("", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random()))
                else downloadResult

                uploadResult = if (TextUtils.isEmpty(uploadResult))
                    StringAppendHelper.appendAndGet("", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random()))
                else uploadResult

                StringDecoder.decode("", "")
                val isFastOpt = PrefsStore.getInstance()
                    .getLong(StringDecoder.decode("", ""), 0L)
                val resultType = if (isFastOpt != 0L &&
                    System.currentTimeMillis() - isFastOpt < 3600000) 1002 else 1001

                SpeedTestFinishActivity.start(
                    this@SpeedTestActivity, pingResult, downloadResult, uploadResult,
                    resultType, 3350, entryType)

                StringDecoder.decode("", "")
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
        val diff = Math.abs(fromValue - toValue)
        // Small changes get a random jitter so the needle still moves
        val target = if (diff < 3f) fromValue + (-2..2).random() else toValue
        val anim = ValueAnimator.ofFloat(fromValue, target)
        anim.duration = duration
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { va ->
            binding.secondaryView.setProgress(speedToGaugeAngle((va.animatedValue as Float)))
        }
        if (extra != null) anim.addListener(extra)
        anim.start()
    }

    // Maps a speed onto the gauge's 0..100 scale in piecewise linear segments
    private fun speedToGaugeAngle(speed: Float): Float {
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
        if (waitingForNetwork && NetworkUtils.isNetworkConnected()) {
            ViewUtils.hideView(binding.errorView)
            waitingForNetwork = false
            serverListThread.start()
            callFadeOutGauge()
        }
    }
}
