/*
 * Runs a network speed test screen. The start button creates a PingProbe and, when a network is
 * present, shows a looping animation and starts the probe. chooseNearestServer reads the probe's
 * server data, picks the closest server by geographic distance and starts a ping test;
 * startSpeedTest and startUploadTest run the download and upload tests. Each test is started
 * together with its own background polling thread, and test callbacks switch to the main thread
 * through lifecycleScope before handing work to helper classes that receive this fragment. Without
 * a network, an error view is shown and a connectivity receiver is registered, and onResume
 * restarts the pending probe once the network is back.
 */
package com.b.w.mob.ui.wifiopt

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade
import app.android.util.hideView
import app.android.util.isViewVisible
import app.android.util.makeInvisible
import app.android.util.showView
import app.device.NetworkUtils
import com.airbnb.lottie.LottieDrawable
import logging.Logger as AdLogger
import app.media.DeviceInfoHolder
import prefs.PrefsStore
import speedtest.DownloadTest
import speedtest.PingProbe
import speedtest.PingCommand as PingTest
import speedtest.UploadTest
import statusbar.StatusBarUtils
import ad.cache.StringAppendHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.IntentFilter
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.wifiopt.databinding.FragmentPureNetworkSpeedTestBinding
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.BaseViewModel
import java.text.DecimalFormat
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PureNetworkSpeedTestFragment : BaseFragment<FragmentPureNetworkSpeedTestBinding>(),
    WiFiErrorView.WiFiErrorListener {
    /**
     * The probe whose values, entries, maximum and minimum chooseNearestServer reads; a new one is
     * created on every start-button press.
     */
    var speedThread: PingProbe? = null
    var gaugeStartAngle = 0f
    var gaugeEndAngle = 0f
    var isTesting = false
    private var isResumed = false
    /**
     * Set when the start button is pressed while offline, so onResume knows to restart the probe
     * once the network returns.
     */
    var awaitingNetwork = false
    var connectivityReceiver: ConnectivityReceiver? = null
    val speedFormat = DecimalFormat(
        StringLookup.lookup(
            "", ""
        )
    )

    /**
     * Endpoint of the chosen server, set by chooseNearestServer; startSpeedTest and
     * startUploadTest build their test endpoints from it.
     */
    private var resultText: String = ""
    var pingText: String = ""
    var downloadText: String = ""
    var uploadText: String = ""
    private val viewModel by viewModels<BaseViewModel>()

    override fun initView() {
        NetworkUtils.init(requireContext())
        AnalyticsFacade.getSdkConfig().refresh()
        // The ad for slot 1020 is requested only when isShelvesOn() is true and isSupported() is
        // false; once it loads, the slot is refreshed and the ad is shown over the root view.
        if (DeviceInfoHolder.isShelvesOn()) {
            AnalyticsFacade.getSdkConfig().refresh()
            if (!DeviceInfoHolder.isSupported()) {
                AdManager.instance.loadAd(
                    1020, adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            AdManager.instance.refreshSlot(1020)
                            adFlyweight.show2(
                                requireActivity(),
                                binding.root,
                                com.b.w.mob.ui.wifiopt.AdListener()
                            )
                        }

                        override fun onAdFailed() {}
                    }, coroutineScope = lifecycleScope
                )
            }
        }

        val layoutParams = binding.firstTextView.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the top text down by the status bar height so it is not drawn under the status
        // bar.
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        val description3 = binding.thirdTextView
        val unit3 = binding.ninthTextView
        val load3 = binding.firstProgressBar
        // Each of the three result rows starts in its loading state: value and unit hidden,
        // progress bar shown.
        resetResultViews(description3, unit3, load3)

        val description4 = binding.fourthTextView
        val unit4 = binding.tenthTextView
        val load4 = binding.secondProgressBar
        resetResultViews(description4, unit4, load4)

        val description5 = binding.fifthTextView
        val unit5 = binding.eleventhTextView
        val load5 = binding.thirdProgressBar
        resetResultViews(description5, unit5, load5)
        binding.secondTextView.text = StringLookup.lookup("", "")
        binding.errorView.setListener(this)
        binding.firstImageView.setOnClickListener { onStartButtonClicked(it) }
    }

    /**
     * Precondition: speedThread and its values and entries maps must be set, because both maps are
     * dereferenced with !! after the loop.
     */
    fun chooseNearestServer() {
        val distance = speedThread?.values
        val longlat = speedThread?.entries

        var smallServer = 0
        // A server is taken only if its distance in meters, from Location.distanceTo, is below the
        // running minimum; if none is, smallServer stays 0.
        var smallDistance = 1.9349458E7
        var serverDistance = 0.0
        val endPoint = Location(StringLookup.lookup("", ""))
        endPoint.longitude = speedThread?.maximum ?: 0.0
        // The reference point takes its longitude from the probe's maximum and its latitude from
        // its minimum, with 0.0 for each when the probe is null.
        endPoint.latitude = speedThread?.minimum ?: 0.0

        distance?.forEach { entry ->
            val longlatTemp = longlat!![entry.key]
            val server = Location(StringLookup.lookup("", ""))
            // Coordinates come from the server's entries list, with index 0 as latitude and index
            // 1 as longitude.
            server.latitude = (longlatTemp?.get(0) ?: StringLookup.lookup("", "")).toDouble()
            server.longitude = (longlatTemp?.get(1) ?: StringLookup.lookup("", "")).toDouble()
            val distance = endPoint.distanceTo(server).toDouble()
            if (smallDistance > distance) {
                smallDistance = distance
                serverDistance = distance
                smallServer = entry.key
            }
        }

        // The chosen server's string from values, after the replacement, becomes the base endpoint
        // for the download and upload tests.
        resultText = (distance!![smallServer] ?: "").replace(StringLookup.lookup("", ""), StringLookup.lookup("", ""))
        val server = longlat!![smallServer]
        // With no entries list for the chosen key, for example when values is empty and key 0 is
        // absent, the method stops before any ping test.
        if (server == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                clearState()
            }
            return
        }
        AdLogger.write(
            String.format(
                StringLookup.lookup("", ""),
                server[2],
                DecimalFormat(StringLookup.lookup("", "")).format(serverDistance / 1000)
            )
        )

        // Index 6 of the same list holds the ping target used by startPingTest.
        startPingTest(server)
    }

    /**
     * Maps a speed onto the 0 to 100 gauge progress in continuous segments: 0–15 gives 0–37.5,
     * 15–25 gives 37.5–50, 25–75 gives 50–75, 75–150 gives 75–87.5, 150–300 gives 87.5–100, and
     * anything above 300 is capped at 100. For example, 50 gives 50 + 25 × 12.5 / 25 = 62.5.
     */
    private fun speedToAngle(speed: Float): Float {
        return if (speed <= 15) {
            speed * 2.5f
        } else if (speed <= 25) {
            37.5f + (speed - 15) * 12.5f / 10f
        } else if (speed <= 75) {
            50f + (speed - 25) * 12.5f / 25f
        } else if (speed <= 150) {
            75f + (speed - 75) * 12.5f / 75f
        } else if (speed <= 300) {
            87.5f + (speed - 150) * 12.5f / 150
        } else {
            100f
        }
    }

    fun clearState() {
    }

    /**
     * 显示结果数据
     *
     * @param description 描述TextView
     * @param unit        单位TextView
     * @param pb          等待进度条
     * @param des         描述文字
     * @param u           单位文字
     */
    fun showResult(
        description: TextView,
        unit: TextView,
        pb: ProgressBar,
        des: String,
        u: String
    ) {
        // The progress bar is hidden only if visible, and description and unit are shown together
        // only when the description is hidden, so the unit's visibility follows the description.
        if (pb.isViewVisible()) {
            pb.hideView()
        }
        if (!description.isViewVisible()) {
            description.showView()
            unit.showView()
        }
        description.text = des
        unit.text = u
    }

    /**
     * 重设结果数据状态
     *
     * @param description 描述TextView
     * @param unit        单位TextView
     * @param pb          等待进度条
     */
    private fun resetResultViews(description: TextView, unit: TextView, pb: ProgressBar) {
        description.hideView()
        unit.hideView()
        pb.showView()
    }

    /**
     * 开始下载测试前的准备工作
     */
    fun startSpeedTest() {
        binding.secondTextView.text = StringLookup.lookup("", "")
        isTesting = true

        lifecycleScope.launch(Dispatchers.Main) {
            // The gauge sweeps from speed 0 to speed 100 in 300 ms, which speedToAngle turns into
            // progress 0 to about 79.2.
            animateGauge(0f, 100f, 300, ProgressAnimListener(this@PureNetworkSpeedTestFragment))
        }

        val downloadTest =
            DownloadTest(resultText.replace(resultText.split(StringLookup.lookup("", ""))[resultText.split(StringLookup.lookup("", "")).size - 1], ""))
        // The test's callback runs on the test's side, so launchTask moves the view update onto
        // the main thread.
        downloadTest.setListener { launchTask(downloadTest) }
        downloadTest.start()

        // The polling task gets both the test and this fragment and runs on a new thread, so the
        // main thread is not blocked.
        thread(start = true, block = DownloadPollingTask(downloadTest, this))
    }

    /**
     * 测试完毕后，控制测速表渐变退出
     */
    private fun fadeOutIntro() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addUpdateListener { animation -> onGaugeAnimationUpdate(animation) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finishTestAnimation()
            }
        })
        animator.start()
    }

    /**
     * 显示测试完成动画，并展示结果数据
     */
    private fun finishTestAnimation() {
        binding.firstAnimationView.showView()

        val animationView = binding.firstAnimationView
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Each result string still empty when the completion animation ends is filled in
                // before the start button is shown again.
                if (TextUtils.isEmpty(pingText)) {
                    pingText = StringAppendHelper.appendAndBuild(
                        "",
                        "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random())
                    )

                }
                if (TextUtils.isEmpty(downloadText)) {
                    downloadText = StringAppendHelper.appendAndBuild(
                        "", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                }

                if (TextUtils.isEmpty(uploadText)) {
                    uploadText = StringAppendHelper.appendAndBuild(
                        "",
                        "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                }

                StringLookup.lookup("", "")
                if (PrefsStore.getInstance().getLong(StringLookup.lookup("", ""), 0) != 0L) {
                    System.currentTimeMillis()
                }

                // Restores the start button, hides the waiting animation and status text, and
                // drops the probe so the next press starts from a fresh PingProbe.
                binding.firstImageView.showView()
                binding.secondAnimationView.makeInvisible()
                binding.secondTextView.makeInvisible()
                speedThread = null
            }
        })

        animationView.playAnimation()
    }

    /**
     * 开始 Ping 测试
     *
     * @param server 服务器信息
     */
    private fun startPingTest(server: List<String>) {
        val pingTest = PingTest(
            server[6].replace(
                StringLookup.lookup(
                    "",
                    ""
                ),
                ""
            ), 3
        )
        // Each latency reported by the ping test is passed on to the main thread through
        // launchLatencyUpdate.
        pingTest.setListener { latency -> launchLatencyUpdate(latency) }
        pingTest.start()

        thread(start = true, block = PingPollLoop(pingTest, this))
    }

    /**
     * 动画展示测速表的角度变化
     *
     * @param startAngle 表头起始指向的角度
     * @param endAngle   表头将要指向的角度
     * @param duration   动画时长
     * @param listener   动画效果回调监听
     */
    fun animateGauge(
        startAngle: Float,
        endAngle: Float,
        duration: Long,
        listener: Animator.AnimatorListener?
    ) {
        var endAngle = endAngle

        // When start and end are less than 3 apart, the end is moved to the start plus a random
        // whole number from -2 to 2, so a steady speed still makes the needle move slightly. For
        // example, start 40 and end 41 can become an end anywhere from 38 to 42.
        if (abs(startAngle - endAngle) < 3f) {
            endAngle = startAngle + (-2..2).random()
        }


        val animator = ValueAnimator.ofFloat(startAngle, endAngle)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        // Animated values are speeds, not angles; onSpeedAnimationUpdate converts each frame
        // through speedToAngle.
        animator.addUpdateListener { animation -> onSpeedAnimationUpdate(animation) }

        if (listener != null) {
            animator.addListener(listener)
        }
        animator.start()
    }

    fun startUploadTest() {
        binding.secondTextView.text = StringLookup.lookup("", "")

        isTesting = true
        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(
                0f,
                100f,
                300,
                GaugeAnimationEndListener(this@PureNetworkSpeedTestFragment)
            )
        }

        // Unlike the download test, the upload test uses the full resultText as its endpoint.
        val test = UploadTest(resultText)
        test.setListener { launchLatencyTask(test) }
        test.start()
        thread(start = true, block = UploadPollLoop(test, this))
    }

    /**
     * 开启下载的回调任务
     */
    private fun launchTask(test: DownloadTest) {
        lifecycleScope.launch(Dispatchers.Main) {
            DownloadSpeedTextUpdater(this@PureNetworkSpeedTestFragment, test).update()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPureNetworkSpeedTestBinding{
        // attachToParent is false because the fragment manager attaches the returned view.
        return FragmentPureNetworkSpeedTestBinding.inflate(inflater, container, false)
    }

    override val pageName: String get() {
        return StringLookup.lookup("", "")
    }

    /**
     * 检测网络连接错误时，所处理的操作
     */
    override fun dismiss() {
        binding.errorView.hideView()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters through the activity because the receiver was registered on the activity,
        // and clears the field so a later offline start registers a new one.
        connectivityReceiver?.let { requireActivity().unregisterReceiver(it) }
        connectivityReceiver = null
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The probe kept from the offline button press is restarted only when the screen resumes
        // with a network present.
        if (awaitingNetwork && NetworkUtils.isNetworkConnected()) {
            binding.errorView.hideView()
            awaitingNetwork = false
            if (null != speedThread) {
                speedThread!!.start()
            }
        }
    }

    /**
     * 检测网络连接错误时，所显示网络错误状态布局
     */
    override fun show() {
        binding.errorView.showView()
    }

    /**
     * 根据动画值更新测速表进度
     */
    private fun onSpeedAnimationUpdate(animation: ValueAnimator) {
        // Runs on each frame of animateGauge and maps the animated speed onto gauge progress.
        binding.speedometerView.setProgress(speedToAngle(animation.animatedValue as Float))
    }

    /**
     * 开始上传测试时的回调任务
     */
    private fun launchLatencyTask(test: UploadTest) {
        lifecycleScope.launch(Dispatchers.Main) {
            uploadFinishedTask(this@PureNetworkSpeedTestFragment, test)
        }
    }

    private fun onGaugeAnimationUpdate(animation: ValueAnimator) {
        binding.speedometerView.alpha = animation.animatedValue as Float
        binding.secondImageView.alpha = animation.animatedValue as Float
    }

    /**
     * 分配延迟任务
     */
    private fun launchLatencyUpdate(latency: Double) {
        lifecycleScope.launch(Dispatchers.Main) {
            PingResultUpdater(this@PureNetworkSpeedTestFragment, latency).update()
        }
    }

    private fun onStartButtonClicked(view: View) {
        binding.thirdTextView.text = StringLookup.lookup(
            "",
            ""
        )
        binding.fourthTextView.text = StringLookup.lookup("", "")
        binding.fifthTextView.text = StringLookup.lookup("", "")

        // The probe is created before the connectivity check, so an offline press leaves a probe
        // that onResume can start later.
        speedThread = PingProbe()
        speedThread!!.setListener(PingResultListener(this))

        if (NetworkUtils.isNetworkConnected()) {
            binding.firstImageView.makeInvisible()
            binding.secondAnimationView.showView()
            binding.secondAnimationView.setAnimation(StringLookup.lookup("", ""))
            binding.secondAnimationView.setImageAssetsFolder(StringLookup.lookup("", ""))
            binding.secondAnimationView.setRepeatCount(LottieDrawable.INFINITE)
            binding.secondAnimationView.playAnimation()
            binding.secondTextView.showView()
            binding.speedometerView.alpha = 1f
            // Resets the gauge to fully visible at zero before the probe runs.
            binding.speedometerView.setProgress(0f)
            speedThread?.start()
        } else {
            binding.errorView.showView()
            awaitingNetwork = true
            // Registration happens only when no receiver is held, so repeated offline presses
            // register just one receiver.
            if (connectivityReceiver == null) requireActivity().registerReceiver(
                ConnectivityReceiver(this).also { connectivityReceiver = it },
                IntentFilter(StringLookup.lookup("", ""))
            )
        }
    }
}
