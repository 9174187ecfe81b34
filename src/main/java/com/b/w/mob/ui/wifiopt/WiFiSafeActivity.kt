/*
 * Runs a network check screen that, once a connection exists, picks the server closest to a
 * reference point, pings it, runs a download test and then opens WiFiSafeFinishActivity with the
 * results. Work starts either straight from initViews when already connected, or later from a
 * broadcast receiver or onResume after connectivity returns; waitingForWifi and isResumed decide
 * which of them starts it. Probe callbacks hand off to fadeOutLoading on the UI thread, whose fade
 * animation chains into the scan animation and then into finishing the activity. A Handler timer
 * in parallel advances the step view once per second.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiSafeBinding
import app.device.ActivityLauncher
import app.device.NetworkUtils
import app.wifi.FunctionSender
import logging.Logger as AdLogger
import prefs.PrefsStore
import speedtest.PingProbe
import speedtest.PingCommand
import speedtest.DownloadTest
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup as Strings
import ad.cache.StringAppendHelper
import app.android.util.hideView
import app.android.util.showView
import java.text.DecimalFormat

/**
 * The screen is launched through the companion start method, which passes the page and action
 * codes plus a fixed 301 to ActivityLauncher.
 */
class WiFiSafeActivity : CleanBaseActivity() {

    /**
     * True while the screen waits for connectivity before it can start the probe; either the
     * receiver or onResume clears it when it starts the work.
     */
    var waitingForWifi = false
    /**
     * Tracks the foreground state so the receiver can defer starting work to onResume while the
     * activity is paused.
     */
    private var isResumed = false
    lateinit var rotateAnimator: ValueAnimator
    lateinit var secondaryAnimator: ValueAnimator
    var scanCompleted = false
    var hasLocation = false
    /**
     * Zero means no download result has arrived yet, and showResultAndFinish tests for that value.
     */
    var downloadSpeed = 0.0
    private lateinit var dataSource: PingProbe
    var isFirstResume = true
    override val binding: ActivityWifiSafeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiSafeBinding.inflate(layoutInflater)
    }
    val pingFormat = DecimalFormat(Strings.decode("", ""))
    var serverUrl = ""
    var pingText = ""
    /**
     * Current step shown by the step view; the timer increments it and is never reset, so the step
     * sequence runs only once.
     */
    var progressStep = 1

    companion object {
        fun start(context: Context, pgCode: Int, actCode: Int) {
            context.startActivity(ActivityLauncher.createIntent(context, WiFiSafeActivity::class.java, pgCode, actCode, 301))
        }
    }

    override val pageName get() = Strings.decode("", "")

    override fun getPageId() = 3340

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun initViews() {
        binding.progressView.reset()
        binding.stepView.reset()
        // Spins the loading icon through a full 360 degrees every 1000 ms, repeating until the
        // activity goes away.
        rotateAnimator = ObjectAnimator.ofFloat(binding.loadingIcon, Strings.decode("", ""), 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        dataSource = PingProbe()
        // Success moves on to server selection; an error skips the tests and goes straight to the
        // fade-out, so the result screen still opens.
        dataSource.listener = object : PingProbe.PingListener {
            override fun onSuccess() {
                findNearestAp()
            }

            override fun onError() {
                runOnUiThread { fadeOutLoading() }
            }

        }
        // When already connected the probe starts here, but the animators wait for the first
        // onResume.
        if (NetworkUtils.isNetworkConnected()) {
            dataSource.start()
            logEvent()
        } else {
            binding.waitingView.showView()
            waitingForWifi = true
            // The receiver unregisters itself on the first connected broadcast, so it fires its
            // start logic at most once.
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (NetworkUtils.isNetworkConnected()) {
                        unregisterReceiver(this)
                        // While paused, onResume picks up the pending start instead
                        if (!isResumed) return
                        waitingForWifi = false
                        binding.waitingView.hideView()
                        dataSource.start()
                        startAnimators()
                        logEvent()
                    }
                }

            }, IntentFilter(Strings.decode("", "")))
        }
    }

    /**
     * Scans every server id for the smallest straight-line distance from the probe's reference
     * location, built from dataSource.maximum as longitude and dataSource.minimum as latitude,
     * then pings the winner.
     */
    fun findNearestAp() {
        val serverUrls = dataSource.values
        val serverInfoDict = dataSource.entries
        val location = Location(Strings.decode("", ""))
        location.longitude = dataSource.maximum
        location.latitude = dataSource.minimum
        var nearestDistance = 0.0
        // Upper bound on accepted distances; if no server is closer than this, nearestId stays 0.
        var minDistance = 19349458.0
        var nearestId = 0
        serverUrls.keys.forEach { serverId ->
            val info = serverInfoDict[serverId]
            val compareTo = Location(Strings.decode("", ""))
            // Entry 0 of a server's info list is read as latitude and entry 1 as longitude; a
            // missing entry falls back to the decoded default, and text that doesn't parse as a
            // number throws NumberFormatException.
            compareTo.latitude = (info?.get(0) ?: Strings.decode("", "")).toDouble()
            compareTo.longitude = (info?.get(1) ?: Strings.decode("", "")).toDouble()
            val distance = location.distanceTo(compareTo).toDouble()
            // The strict comparison keeps the first server found when two are equally distant.
            if (minDistance > distance) {
                minDistance = distance
                nearestId = serverId
                nearestDistance = minDistance
            }
        }
        serverUrl = (serverUrls[nearestId] ?: "").replace(Strings.decode("", ""), Strings.decode("", ""))
        // With no info for the chosen id, the method returns before the ping test, so no ping or
        // download result is recorded.
        val info = serverInfoDict[nearestId] ?: return
        AdLogger.log(String.format(Strings.decode("", ""), info[2], DecimalFormat(Strings.decode("", "")).format(nearestDistance / 1000)))
        startPingTest(info)
    }

    fun logEvent() {
        FunctionSender.sendFunction(Strings.decode("", ""))
    }

    /**
     * Pings the host from info entry 6 three times; the listener stores the formatted average and
     * only then starts the download test, so the two tests run one after the other.
     */
    fun startPingTest(info: List<String>) {
        val pingTest = PingCommand(info[6].replace(Strings.decode("", ""), ""), 3)
        pingTest.setListener { avg -> pingText = pingFormat.format(avg) + Strings.decode("", "")
            startDownloadTest()
        }
        pingTest.start()
    }

    fun startDownloadTest() {
        // Strips the text after the last delimiter; String.replace removes every occurrence of
        // that piece, not only the trailing one.
        val url = serverUrl.replace(serverUrl.split(Strings.decode("", ""))[serverUrl.split(Strings.decode("", "")).size - 1], "")
        val downloadTest = DownloadTest(url)
        downloadTest.setListener {
            downloadSpeed = downloadTest.getSpeed()
            hasLocation = true
            runOnUiThread { fadeOutLoading() }
        }
        downloadTest.start()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The probe restarts here only if it was still waiting for Wi-Fi; on a first resume with a
        // connection, initViews has already started it, so only the animators and event log run.
        if ((isFirstResume || waitingForWifi) && NetworkUtils.isNetworkConnected()) {
            val wasWaitingForWifi = waitingForWifi
            isFirstResume = false
            waitingForWifi = false
            binding.waitingView.hideView()
            if (wasWaitingForWifi) {
                dataSource.start()
            }
            startAnimators()
            logEvent()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    fun startAnimators() {
        // The isInitialized checks avoid UninitializedPropertyAccessException for animators that
        // initViews did not assign.
        if (::rotateAnimator.isInitialized) rotateAnimator.start()
        if (::secondaryAnimator.isInitialized) secondaryAnimator.start()
        startProgressTimer()
    }

    /**
     * Marks the scan and step-two views as done and fades the three loading views from alpha 1 to
     * 0 over 500 ms; the end of the fade triggers showResultAndFinish.
     */
    @Synchronized
    fun fadeOutLoading() {
        binding.scanShowView.showView()
        binding.scanHideView.hideView()
        binding.step2ShowView.showView()
        binding.step2HideView.hideView()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addUpdateListener {
            binding.loadingLeft.alpha = it.animatedValue as Float
            binding.loadingIcon.alpha = it.animatedValue as Float
            binding.loadingRight.alpha = it.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showResultAndFinish()
            }

        })
        animator.start()
    }

    /**
     * The listener is attached before playAnimation so its end callback is in place when the
     * animation finishes; it opens the finish screen, stores the current time in PrefsStore and
     * closes this activity.
     */
    fun showResultAndFinish() {
        binding.scanAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                pingText = if (TextUtils.isEmpty(pingText)) StringAppendHelper.appendAndBuild("", "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random()))
                else {
                    pingText
                }
                if (downloadSpeed == 0.0) {
                    downloadSpeed = ((1..10).random().toString() + "." + (10..99).random()).toDouble()
                }
                WiFiSafeFinishActivity.start(this@WiFiSafeActivity, pingText, downloadSpeed, getPageId(), entryType)
                Strings.decode("", "")
                PrefsStore.getInstance().putLong(Strings.decode("", ""), System.currentTimeMillis())
                finish()
            }
        })
        binding.scanAnimation.playAnimation()
    }

    /**
     * The Handler binds to the calling thread's Looper; it shows steps 1 through 4 at one-second
     * intervals and the completed state at about five seconds.
     */
    fun startProgressTimer() {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                if (progressStep == 5) {
                    binding.stepView?.showComplete()
                } else {
                    binding.stepView?.setStep(progressStep)
                }
                // After step 5 the counter reaches 6 and no further message is sent, which ends
                // the timer.
                progressStep++
                if (progressStep <= 5) {
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }.apply {
            sendEmptyMessageDelayed(1, 1000)
            // These fixed delays, 1500 ms and 2500 ms, mark steps one and two as done whether or
            // not the probe has finished.
            postDelayed({
                binding.step1ShowView.showView()
                binding.step1HideView.hideView()
            }, 1500)
            postDelayed({
                binding.step2ShowView.showView()
                binding.step2HideView.hideView()
            }, 2500)
        }
    }


}
