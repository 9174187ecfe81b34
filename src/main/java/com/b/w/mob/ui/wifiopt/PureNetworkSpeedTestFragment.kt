package com.b.w.mob.ui.wifiopt

import SyraLio.AdAdapter
import admanager.AdListener
import admanager.AdManager
import app.ad.resolve.StringLookup
import app.analytics.facade.AnalyticsFacade
import app.android.util.hideView
import viewutil.isViewVisible
import app.android.util.makeInvisible
import app.android.util.showView
import app.device.NetworkUtils
import logging.Logger as AdLogger
import app.media.DeviceInfoHolder
import prefs.PrefsStore
import speedtest.DownloadTest
import speedtest.PingProbe
import speedtest.PingTest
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
    private var speedThread: PingProbe? = null
    private var gaugeStartAngle = 0f
    private var gaugeEndAngle = 0f
    private var isTesting = false
    private var isResumed = false
    private var awaitingPermission = false
    private val speedFormat = DecimalFormat(
        StringLookup.lookup(
            "", ""
        )
    )

    private var resultText: String = ""
    private var ipAddress: String = ""
    private var latencyText: String = ""
    private var jitterText: String = ""
    private val viewModel by viewModels<BaseViewModel>()

    override fun initView() {
        NetworkUtils.init(requireContext())
        AnalyticsFacade.sdkConfig.load()
        if (DeviceInfoHolder.isAvailable()) {
            AnalyticsFacade.sdkConfig.load()
            if (!DeviceInfoHolder.isSupported()) {
                AdManager.instance.loadAd(
                    1020, adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            AdManager.instance.refreshSlot(1020)
                            adFlyweight.show2(
                                requireActivity(),
                                binding.rootLayout,
                                AdShowCallback()
                            )
                        }

                        override fun onAdFailed() {}
                    }, coroutineScope = lifecycleScope
                )
            }
        }

        val layoutParams = binding.textView1.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        val description3 = binding.textView3
        val unit3 = binding.textView9
        val load3 = binding.progressBar1
        resetResultViews(description3, unit3, load3)

        val description4 = binding.textView4
        val unit4 = binding.textView10
        val load4 = binding.progressBar2
        resetResultViews(description4, unit4, load4)

        val description5 = binding.textView5
        val unit5 = binding.textView11
        val load5 = binding.progressBar3
        resetResultViews(description5, unit5, load5)
        binding.textView2.text = StringLookup.lookup("", "")
        binding.errorView.setListener(this)
        binding.iconView.setOnClickListener { onStartButtonClicked(it) }
    }

    private fun chooseNearestServer() {
        val distance = speedThread?.values
        val longlat = speedThread?.entries

        var smallServer = 0
        var smallDistance = 1.9349458E7
        var serverDistance = 0.0
        val endPoint = Location(StringLookup.lookup("", ""))
        endPoint.longitude = speedThread?.maximum ?: 0.0
        endPoint.latitude = speedThread?.minimum ?: 0.0

        distance?.forEach { entry ->
            val longlatTemp = longlat!![entry.key]
            val server = Location(StringLookup.lookup("", ""))
            server.latitude = (longlatTemp?.get(0) ?: StringLookup.lookup("", "")).toDouble()
            server.longitude = (longlatTemp?.get(1) ?: StringLookup.lookup("", "")).toDouble()
            val distance = endPoint.distanceTo(server).toDouble()
            if (smallDistance > distance) {
                smallDistance = distance
                serverDistance = distance
                smallServer = entry.key
            }
        }

        resultText = (distance!![smallServer] ?: "").replace(StringLookup.lookup("", ""), StringLookup.lookup("", ""))
        val server = longlat!![smallServer]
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

        startUploadTest(server)
    }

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

    private fun clearState() {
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
    private fun showResult(
        description: TextView,
        unit: TextView,
        pb: ProgressBar,
        des: String,
        u: String
    ) {
        if (isViewVisible(pb)) {
            pb.hideView()
        }
        if (!isViewVisible(description)) {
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
    private fun startSpeedTest() {
        binding.textView2.text = StringLookup.lookup("", "")
        isTesting = true

        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(0f, 100f, 300, ProgressAnimListener(this@PureNetworkSpeedTestFragment))
        }

        val downloadTest =
            DownloadTest(resultText.replace(resultText.split(StringLookup.lookup("", ""))[resultText.split(StringLookup.lookup("", "")).size - 1], ""))
        downloadTest.setListener(Runnable { launchTask(downloadTest) })
        downloadTest.start()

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
        binding.loadingAnimation.showView()

        val animationView = binding.loadingAnimation
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (TextUtils.isEmpty(ipAddress)) {
                    ipAddress = StringAppendHelper.appendDecoded(
                        "",
                        "",
                        StringBuilder().append((10..200).random()).append('.').append((10..99).random())
                    )

                }
                if (TextUtils.isEmpty(latencyText)) {
                    latencyText = StringAppendHelper.appendDecoded(
                        "", "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                }

                if (TextUtils.isEmpty(jitterText)) {
                    jitterText = StringAppendHelper.appendDecoded(
                        "",
                        "",
                        StringBuilder().append((1..10).random()).append('.').append((10..99).random())
                    )
                }

                StringLookup.lookup("", "")
                if (PrefsStore.getInstance().getLong(StringLookup.lookup("", ""), 0) != 0L) {
                    System.currentTimeMillis()
                }

                binding.iconView.showView()
                binding.scanAnimation.makeInvisible()
                binding.textView2.makeInvisible()
                speedThread = null
            }
        })

        animationView.playAnimation()
    }

    /**
     * 开始上传测试
     *
     * @param server 服务器信息
     */
    private fun startUploadTest(server: List<String>) {
        val uploadTest = PingTest(
            server[6].replace(
                StringLookup.lookup(
                    "",
                    ""
                ),
                ""
            ), 3
        )
        uploadTest.setListener { percent -> launchLatencyUpdate(percent) }
        uploadTest.start()

        thread(start = true, block = PingPollLoop(uploadTest, this))
    }

    /**
     * 动画展示测速表的角度变化
     *
     * @param startAngle 表头起始指向的角度
     * @param endAngle   表头将要指向的角度
     * @param duration   动画时长
     * @param listener   动画效果回调监听
     */
    private fun animateGauge(
        startAngle: Float,
        endAngle: Float,
        duration: Long,
        listener: Animator.AnimatorListener?
    ) {
        var endAngle = endAngle

        if (abs(startAngle - endAngle) < 3f) {
            endAngle = startAngle + (-2..2).random()
        }


        val animator = ValueAnimator.ofFloat(startAngle, endAngle)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation -> onSpeedAnimationUpdate(animation) }

        if (listener != null) {
            animator.addListener(listener)
        }
        animator.start()
    }

    private fun startPingTest() {
        binding.textView2.text = StringLookup.lookup("", "")

        isTesting = true
        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(
                0f,
                100f,
                300,
                GaugeAnimationEndListener(this@PureNetworkSpeedTestFragment)
            )
        }

        val test = UploadTest(resultText)
        test.setListener(Runnable { launchLatencyTask(test) })
        test.start()
        thread(start = true, block = UploadPollLoop(test, this))
    }

    /**
     * 开启下载的回调任务
     */
    private fun launchTask(test: DownloadTest) {
        lifecycleScope.launch(Dispatchers.Main) {
            DownloadSpeedTextUpdater(this@PureNetworkSpeedTestFragment, test)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPureNetworkSpeedTestBinding{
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

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (awaitingPermission && NetworkUtils.isNetworkConnected()) {
            binding.errorView.hideView()
            awaitingPermission = false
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
        binding.speedometer.setProgress(speedToAngle(animation.animatedValue as Float))
    }

    /**
     * 开始上传测试时的回调任务
     */
    private fun launchLatencyTask(test: UploadTest) {
        lifecycleScope.launch(Dispatchers.Main) {
            UploadFinishedTask(this@PureNetworkSpeedTestFragment, test)
        }
    }

    private fun onGaugeAnimationUpdate(animation: ValueAnimator) {
        binding.speedometer.alpha = animation.animatedValue as Float
        binding.arrowView.alpha = animation.animatedValue as Float
    }

    /**
     * 分配延迟任务
     */
    private fun launchLatencyUpdate(percent: Double) {
        lifecycleScope.launch(Dispatchers.Main) {
            PingResultUpdater(this@PureNetworkSpeedTestFragment, percent)
        }
    }

    private fun onStartButtonClicked(view: View) {
        binding.textView3.text = StringLookup.lookup(
            "",
            ""
        )
        binding.textView4.text = StringLookup.lookup("", "")
        binding.textView5.text = StringLookup.lookup("", "")

        speedThread = PingProbe()
        speedThread!!.setListener(SpeedProbeListener(this))

        if (NetworkUtils.isNetworkConnected()) {
            binding.iconView.makeInvisible()
            binding.scanAnimation.showView()
            binding.scanAnimation.setAnimation(StringLookup.lookup("", ""))
            binding.scanAnimation.setImageAssetsFolder(StringLookup.lookup("", ""))
            binding.scanAnimation.setRepeatCount(-1)
            binding.scanAnimation.playAnimation()
            binding.textView2.showView()
            binding.speedometer.alpha = 1f
            binding.speedometer.setProgress(0f)
            speedThread?.start()
        } else {
            binding.errorView.showView()
            awaitingPermission = true
            requireActivity().registerReceiver(
                ConnectivityReceiver(this),
                IntentFilter(StringLookup.lookup("", ""))
            )
        }
    }
}
