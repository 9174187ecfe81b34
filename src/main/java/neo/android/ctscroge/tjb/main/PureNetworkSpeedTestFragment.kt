/*
 * Runs a network speed test screen. A start click builds a PingProbe; when it reports success or
 * error, the nearest server is picked by geographic distance, then a ping, a download and an
 * upload test run in that fixed order. Each stage is followed by a background thread that polls
 * the running test every 30 ms and starts the next stage on the main thread once it ends. Results
 * reach the number views through showResult, and animateGauge moves the dial through speedToAngle.
 * A pause stops the chain through isPageResumed, and a missing connection defers the probe until a
 * connectivity broadcast or onResume sees the network.
 */
package neo.android.ctscroge.tjb.main

import SyraLio.AdAdapter
import com.airbnb.lottie.LottieDrawable
import neo.android.ctscroge.tjb.main.AdEventLogger
import ValvaNor.AdListener as AdLoadListener
import admanager.AdManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.BaseViewModel
import app.analytics.facade.AnalyticsFacade
import app.media.DeviceInfoHolder
import java.text.DecimalFormat
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger as LogFactory
import neo.android.ctscroge.tjb.databinding.FragmentPureNetworkSpeedTestBinding
import app.device.NetworkUtils
import prefs.PrefsStore
import speedtest.DownloadTest
import speedtest.PingCommand
import speedtest.PingProbe
import speedtest.UploadTest
import app.ad.resolve.StringLookup
import ad.cache.StringAppendHelper
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.isViewVisible
import app.android.util.showView

class PureNetworkSpeedTestFragment :
    BaseFragment<FragmentPureNetworkSpeedTestBinding>(), WiFiErrorView.WiFiErrorListener {

    private val viewModel: BaseViewModel by viewModels()
    /**
     * A new probe is built on every start click and cleared when the finish animation ends;
     * findNearestServer reads its server tables and its own coordinates.
     */
    var pingProbe: PingProbe? = null
    /**
     * The last speed sent to the gauge. Each download or upload update animates from it to the new
     * speed, and both phases share it, so the upload sweep starts from the final download reading.
     */
    var currentAngle: Float = 0f
    var maxAngle = 0f
    /**
     * Set true when the download or upload phase begins, and set back to false on the main thread
     * just before the next phase starts.
     */
    var isDone: Boolean = false
    /**
     * True between onResume and onPause. The polling threads check it every 30 ms and abandon the
     * test chain when it is false, and the connectivity receiver requires it before restarting the
     * probe.
     */
    var isPageResumed: Boolean = false
    /**
     * Set when start is pressed without a connection. Whichever of the receiver or onResume first
     * sees a connection clears it and starts the probe, so the probe is started once per wait.
     */
    var waitingForWifi: Boolean = false
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Shared formatter for the latency, download and upload values.
     */
    val decimalFormat: DecimalFormat = DecimalFormat(StringLookup.decode("", ""))
    private var serverName: String = ""
    /**
     * Holds the last formatted download result; hideLottieAndRandomize fills it with a random
     * value if it is still empty when the finish animation ends.
     */
    var downloadText: String = ""
    var latencyText: String = ""
    private var uploadText: String = ""

    override val pageName: String get() = StringLookup.decode("", "")

    override fun initView() {
        NetworkUtils.init(requireContext())
        AnalyticsFacade.getSdkConfig().refresh()
        // The ad for slot 1020 loads only when shelves are on and the device is not blocked, and
        // the load is tied to lifecycleScope.
        if (DeviceInfoHolder.isShelvesOn()) {
            AnalyticsFacade.getSdkConfig().refresh()
            if (!DeviceInfoHolder.isBlocked()) {
                AdManager.instance.loadAd(
                    1020,
                    adFallOutCallback = object : AdLoadListener {
                        override fun onAdLoaded(ad: AdAdapter) {
                            // On load, the slot is refreshed before the ad is shown in
                            // adContainer.
                            AdManager.instance.refreshSlot(1020)

                            ad.show2(
                                requireActivity(), binding.adContainer,
                                object : AdEventLogger() {
                                    override fun onAdShown() {

                                    }

                                    override fun onAdClosed() {

                                    }
                                })
                        }

                        override fun onAdFailed() {

                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
        // All three result rows start in the loading state: value and unit invisible, progress bar
        // shown.
        binding.apply {
            showLoading(tvDownloadNum, tvDownloadUnit, pbDownload)
            showLoading(tvUploadNum, tvUploadUnit, pbUpload)
            showLoading(tvWifiDelay, tvWifiDelayUnit, pbWifiDelay)

            tvTestState.text = StringLookup.decode("", "")

            viewWiFiError.setListener(this@PureNetworkSpeedTestFragment)

            // The click clears the three numbers and builds a fresh PingProbe with its listener
            // before checking the connection. That way a probe already exists for the receiver or
            // onResume to start later.
            btnStart.setOnClickListener {
                //重置数据
                tvDownloadNum.text = StringLookup.decode("", "")
                tvUploadNum.text = StringLookup.decode("", "")
                tvWifiDelay.text = StringLookup.decode("", "")
                pingProbe = PingProbe().apply {
                    setListener(PingStateListener())
                }

                if (!NetworkUtils.isNetworkConnected()) {
                    viewWiFiError.showView()
                    waitingForWifi = true
                    // The null check registers the receiver at most once per view; onDestroyView
                    // unregisters it.
                    if (connectivityReceiver == null) requireActivity().registerReceiver(
                        ConnectivityReceiver().also { connectivityReceiver = it },
                        IntentFilter(StringLookup.decode("", ""))
                    )

                } else {
                    btnStart.hideView()

                    lottieTesting.showView()
                    lottieTesting.setFailureListener { }
                    lottieTesting.setImageAssetsFolder(StringLookup.decode("", ""))
                    lottieTesting.setAnimation(StringLookup.decode("", ""))
                    lottieTesting.repeatCount = LottieDrawable.INFINITE
                    lottieTesting.playAnimation()

                    tvTestState.showView()
                    // The gauge is made opaque and set to zero because fadeOutSpeedView leaves its
                    // alpha at 0 after a previous run.
                    speedView.alpha = 1f
                    speedView.progress = 0
                    pingProbe?.start()
                }
            }
        }
    }

    fun findNearestServer() {

        val addressDict = pingProbe?.getValues()
        val serverInfoDict = pingProbe?.getEntries()

        // The local position takes its longitude from getMaximum and its latitude from getMinimum,
        // falling back to 0.0 when there is no probe.
        val localPos = Location(StringLookup.decode("", ""))
        localPos.longitude = pingProbe?.getMaximum() ?: 0.0
        localPos.latitude = pingProbe?.getMinimum() ?: 0.0

        // This is the starting bound. A server is chosen only if it is strictly nearer, so on a
        // tie the first one visited wins. If none is nearer, bestDstID stays 0.
        var minDistance = 19349458.0
        var distance = 0.0
        //服务器id
        var bestDstID = 0

        addressDict?.keys?.forEach { id ->
            //坐标
            val serverInfo = serverInfoDict!![id]
            val dstPos = Location(StringLookup.decode("", ""))
            dstPos.latitude = (serverInfo?.get(0) ?: StringLookup.decode("", "")).toDouble()
            dstPos.longitude = (serverInfo?.get(1) ?: StringLookup.decode("", "")).toDouble()

            // Location.distanceTo gives metres; the log below divides by 1000 for kilometres, so
            // 12345 m becomes 12.345 before formatting.
            val dstDistance = localPos.distanceTo(dstPos).toDouble()
            if (minDistance > dstDistance) {
                bestDstID = id
                minDistance = dstDistance
                distance = dstDistance
            }
        }

        //服务器名字
        serverName = (addressDict!![bestDstID] ?: "").replace(
            StringLookup.decode("", ""),
            StringLookup.decode("", "")
        )

        val info = serverInfoDict!![bestDstID]
        // If there is no entry for the chosen id, for example when the table is empty and id 0 is
        // absent, the chain ends here without a ping test.
        if (info == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                hideLoading()
            }
            return
        }

        LogFactory.log(
            String.format(
                StringLookup.decode("", ""),
                info[2],
                DecimalFormat(StringLookup.decode("", "")).format(distance / 1000)
            )
        )
        // Element 6 of this entry becomes the ping target in startPingTest, which starts the ping,
        // download and upload chain.
        startPingTest(info)
    }

    fun hideLoading() {
    }

    /**
     * Piecewise linear mapping from speed to dial position. The segment ends are 15→37.5, 25→50,
     * 75→75, 150→87.5 and 300→100, so the curve is continuous. For example, 20 gives 37.5 +
     * 5·12.5/10 = 43.75, and anything above 300 gives 100.
     */
    private fun speedToAngle(speed: Float): Float {
        return if (speed <= 15) {
            2.5F * speed
        } else if (speed <= 25) {
            37.5F + (speed - 15) * 12.5F / 10
        } else if (speed <= 75) {
            50 + (speed - 25) * 12.5F / 25
        } else if (speed <= 150) {
            75 + (speed - 75) * 12.5F / 75
        } else if (!(speed <= 300)) {
            100f
        } else {
            87.5F + (speed - 150) * 12.5F / 150
        }
    }

    /**
     * Show a test result in the given views.
     *
     * @param descText The TextView to show the value.
     * @param unitText The TextView to show the unit.
     * @param pb The ProgressBar shown while the value is loading.
     * @param desc The value text.
     * @param unit The unit text.
     */
    fun showResult(
        descText: TextView,
        unitText: TextView,
        pb: ProgressBar,
        desc: String,
        unit: String
    ) {
        // The bar is hidden only if visible and the views are shown only if hidden, while the text
        // is always replaced. Repeated progress updates therefore just overwrite the numbers.
        if (pb.isViewVisible()) {
            pb.makeInvisible()
        }
        when {
            !descText.isViewVisible() -> {
                descText.showView()
                unitText.showView()
            }
        }
        descText.text = desc
        unitText.text = unit
    }

    /**
     * A helper function to show the loading form only.
     *
     * @param desc The TextView to show the value.
     * @param unit The TextView to show the unit.
     * @param pb The ProgressBar to display.
     */
    private fun showLoading(
        desc: TextView,
        unit: TextView,
        pb: ProgressBar
    ) {
        desc.makeInvisible()
        unit.makeInvisible()
        pb.showView()
    }

    fun startDownloadTest() {
        binding.tvTestState.text = StringLookup.decode("", "")
        isDone = true
        // A 300 ms sweep from 0 to 100 followed by 300 ms back to 0 plays at the start of the
        // phase.
        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animateGauge(100f, 0f, 300L, null)
                }
            })
        }
        //修改服务器名字
        val downloadServer = serverName.replace(serverName.split(StringLookup.decode("", "")).last(), "")
        val downloadTest = DownloadTest(downloadServer)
        // Updates are posted to the main thread because they touch views. Each one shows the
        // current speed and moves the gauge from currentAngle.
        downloadTest.setListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val speed = downloadTest.currentSpeed
                downloadText = decimalFormat.format(speed)
                showResult(
                    binding.tvDownloadNum,
                    binding.tvDownloadUnit,
                    binding.pbDownload,
                    downloadText,
                    binding.tvDownloadUnit.text.toString()
                )
                animateGauge(currentAngle, speed.toFloat(), 300L, null)
                currentAngle = speed.toFloat()
            }
        }
        downloadTest.start()
        // The poll ends either when the download finishes, which starts the upload on the main
        // thread, or when the page is paused, which calls reset and stops the chain.
        thread {
            // 等待下载测速结束后开始上传测速
            while (downloadTest.isAlive) {
                if (!isPageResumed) {
                    reset()
                    return@thread
                }
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            lifecycleScope.launch(Dispatchers.Main) {
                isDone = false
                startUploadTest()
            }
        }
    }

    fun startUploadTest() {
        binding.tvTestState.text = StringLookup.decode("", "")
        isDone = true

        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(0f, 100f, 300L, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animateGauge(100f, 0f, 300L, null)
                }
            })
        }

        // Unlike the download, the upload uses the full serverName.
        val uploadTest = UploadTest(serverName)
        uploadTest.setListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val speed = uploadTest.getSpeed()
                uploadText = decimalFormat.format(speed)
                showResult(
                    binding.tvUploadNum,
                    binding.tvUploadUnit,
                    binding.pbUpload,
                    uploadText,
                    binding.tvUploadUnit.text.toString()
                )
                animateGauge(currentAngle, speed.toFloat(), 300L, null)
                currentAngle = speed.toFloat()
            }
        }
        uploadTest.start()
        thread {
            // 等待上传测速结束
            while (uploadTest.isAlive) {
                if (!isPageResumed) {
                    reset()
                    return@thread
                }
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // After the upload ends, reset runs and the gauge fades out, which leads into the
            // finish animation.
            lifecycleScope.launch(Dispatchers.Main) {
                reset()
                fadeOutSpeedView()
            }
        }
    }

    /**
     * Fades speedView and layoutSpeed from 1 to 0 over 500 ms, then plays the finish animation.
     */
    private fun fadeOutSpeedView() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500L
        animator.addUpdateListener { animation ->
            binding.speedView.alpha = animation.animatedValue as Float
            binding.layoutSpeed.alpha = animation.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hideLottieAndRandomize()
            }
        })
        animator.start()
    }

    fun animateGauge(
        startAngle: Float,
        endAngle: Float,
        duration: Long,
        listener: Animator.AnimatorListener?
    ) {
        // When start and end differ by less than 3, the target is start plus a random integer in
        // -2..2. For example, 40 to 41 animates to somewhere from 38 to 42, which makes the needle
        // jitter instead of standing still.
        val max = if (abs(startAngle - endAngle) < 3f) {
            startAngle + (-2..2).random().toFloat()
        } else {
            endAngle
        }
        val animator = ValueAnimator.ofFloat(startAngle, max)

        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        // Each animated value goes through speedToAngle and is truncated to Int, so 43.75 sets
        // progress 43.
        animator.addUpdateListener { animation ->
            binding.speedView.progress = speedToAngle(animation.animatedValue as Float).toInt()
        }
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    private fun startPingTest(info: List<String>) {

        //ping
        val process = PingCommand(info[6].replace(StringLookup.decode("", ""), ""), 3)
        // Each latency report is formatted and shown on the main thread.
        process.setListener { latency ->
            lifecycleScope.launch(Dispatchers.Main) {
                latencyText = decimalFormat.format(latency)
                showResult(
                    binding.tvWifiDelay,
                    binding.tvWifiDelayUnit,
                    binding.pbWifiDelay,
                    latencyText,
                    binding.tvWifiDelayUnit.text.toString()
                )
            }
        }
        process.start()
        // Once the ping process ends, the download phase starts on the main thread; a pause
        // instead calls reset and stops the chain.
        thread {
            // 等待 ping 结束后开始下载测速
            while (process.isAlive) {
                if (!isPageResumed) {
                    reset()
                    return@thread
                }
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            lifecycleScope.launch(Dispatchers.Main) {
                isDone = false
                startDownloadTest()
            }
        }
    }

    /**
     * When the finish animation ends, any empty result is filled with random text. Download gets
     * an integer part of 10..200, latency and upload get 1..10, and each gets a fraction of
     * 10..99, for example 57.42. The start button then comes back and pingProbe is cleared, so the
     * next click builds a new probe.
     */
    private fun hideLottieAndRandomize() {
        binding.lottieFinish.showView()
        val finishView = binding.lottieFinish
        finishView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 没有测速结果时生成随机数据
                downloadText = if (TextUtils.isEmpty(downloadText)) {
                    StringAppendHelper.appendAndBuild(
                        "", "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random())
                    )
                } else {
                    downloadText
                }
                latencyText = if (TextUtils.isEmpty(latencyText)) {
                    StringAppendHelper.appendAndBuild(
                        "", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                } else {
                    latencyText
                }
                uploadText = if (TextUtils.isEmpty(uploadText)) {
                    StringAppendHelper.appendAndBuild(
                        "", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                } else {
                    uploadText
                }
                StringLookup.decode("", "")
                if (PrefsStore.getInstance().getLong(StringLookup.decode("", ""), 0L) != 0L) {
                    System.currentTimeMillis()
                }
                binding.btnStart.showView()
                binding.lottieTesting.hideView()
                binding.tvTestState.hideView()
                pingProbe = null
            }
        })
        finishView.playAnimation()
    }

    private inner class ConnectivityReceiver :
        BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // All three checks are required. Broadcasts that arrive while paused are ignored, and
            // onResume covers that case.
            if (waitingForWifi && isPageResumed && NetworkUtils.isNetworkConnected()) {
                binding.viewWiFiError.makeInvisible()
                waitingForWifi = false
                pingProbe?.start()
            }
        }
    }

    private inner class PingStateListener : PingProbe.PingListener {
        override fun onSuccess() {
            findNearestServer()
        }

        override fun onError() {
            findNearestServer()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPureNetworkSpeedTestBinding {
        return FragmentPureNetworkSpeedTestBinding.inflate(inflater, container, false)
    }

    override fun dismiss() {
        binding.viewWiFiError.makeInvisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is unregistered with the view and the field is cleared, so a recreated view
        // can register again.
        connectivityReceiver?.let { requireActivity().unregisterReceiver(it) }
        connectivityReceiver = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing this makes any running polling thread call reset and stop the test chain.
        isPageResumed = false
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        // Restarts the deferred probe if the connection came back while the page was paused,
        // because the receiver ignores broadcasts in that state.
        if (waitingForWifi && NetworkUtils.isNetworkConnected()) {
            binding.viewWiFiError.makeInvisible()
            waitingForWifi = false
            pingProbe?.start()
        }
    }

    override fun show() {
        binding.viewWiFiError.showView()
    }

    /**
     * Reset.
     */
    fun reset() {
    }
}
