package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.android.util.ToastHelper
import util.ReportType
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import app.error.AppError
import app.home.data.HomeConfig
import statusbar.StatusBarUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.home.databinding.ActivityWifiOptBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @desc wifi 优化：扫描 -> 优化 -> 结果页
 */
class WifiOptActivity : BaseActivity() {


    override val binding by lazy { ActivityWifiOptBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<BaseViewModel>()
    private val optType by lazy {
        intent.getIntExtra(StringLookup.resolve("", ""), 2)
    }
    private val sourceTag by lazy {
        intent.getStringExtra(StringLookup.resolve("", ""))
    }
    private val pageId by lazy {
        "${sourceTag}_${HomeConfig.getMainTabs().find { it.id == optType }?.alias}"
    }
    override val pageName: String
        get() = "${StringLookup.resolve("", "")}${pageId}"

    //为 true 时跳过插屏和激励广告
    private val isFromAd by lazy {
        intent.getBooleanExtra(StringLookup.resolve("", ""), false)
    }

    var animator: ValueAnimator? = null

    //为 false 时进度到 90% 会暂停
    var canFinish = false

    override fun initViews() {
        if (!isFromAd) {
            AdManager.instance.refreshSlot(
                1040,
                resources.getDimension(R.dimen.ad_slot_size).toInt(), 0
            )
        }


        StatusBarUtils.setLightStatusBar(this, true)
        (binding.backButton.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.back_margin_start).toInt(),
            (resources.getDimension(R.dimen.back_margin_top) + StatusBarUtils.getStatusBarHeight(this)).toInt(),
            0,
            0
        )
        binding.backButton.setOnClickListener {
            finish()
        }
        //在这里设置标题
        binding.optTitleText.text =
            HomeConfig.getCardItems().find { it.id == optType }?.title
        showInitialState()
    }

    //开始进行动画
    fun startAnimation() {

        AnalyticsHub.logEvent("${pageName}${StringLookup.resolve("", "")}")
        binding.scanDescText.hideView()
        binding.optimizeLayer.showView()
        binding.finishLayer.hideView()
        //根据类型设置文案
        binding.optDescText.text =
            HomeConfig.getCardItems().find { it.id == optType }?.optimizeDesc
        lifecycleScope.launch {
            delay(2000)
            if (isFromAd) {
                resumeAnimation()
            } else {
                showRewardAd()
            }

        }
        animator = ValueAnimator.ofInt(0, 100)
        animator?.duration = 5000
        animator?.addUpdateListener {
            val progress = it.animatedValue as Int
            binding.optProgressText.text = "$progress%"
            binding.wifiOptProgress.progress = progress
            //未放行前进度停在 90%
            if (!canFinish && progress >= 90) {
                animator?.pause()
            }
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {

                lifecycleScope.launch {
                    delay(500)
                    binding.scanDescText.hideView()
                    binding.optimizeLayer.hideView()
                    binding.wifiOptLottie.hideView()
                    binding.finishLayer.showView()
                    //在这里设置完成的标题
                    binding.finishText.text =
                        HomeConfig.getCardItems().find { it.id == optType }?.success
                    binding.finishLottie.Bmmm9Bmm804(
                        StringLookup.resolve("", "")
                    )
                    binding.finishLottie.B333mBmmm7m(
                        StringLookup.resolve("", "")
                    )
                    binding.finishLottie.AxxAxxx2128()
                }
                binding.finishLottie.A7Ammmm737m(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val intent = Intent(
                            this@WifiOptActivity,
                            WifiOptSuccessActivity::class.java
                        )
                        intent.putExtra(StringLookup.resolve("", ""), isFromAd)
                        intent.putExtra(StringLookup.resolve("", ""), optType)
                        intent.putExtra(StringLookup.resolve("", ""), sourceTag)
                        startActivityForResult(
                            intent, 1001
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
            }

            override fun onAnimationStart(animation: Animator) {
                when (optType) {
                    1 -> {

                        binding.wifiOptLottie.Bmmm9Bmm804(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.B333mBmmm7m(
                            StringLookup.resolve("", "")
                        )

                    }
                    2 -> {

                        binding.wifiOptLottie.Bmmm9Bmm804(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.B333mBmmm7m(
                            StringLookup.resolve("", "")
                        )

                    }
                    3 -> {

                        binding.wifiOptLottie.Bmmm9Bmm804(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.B333mBmmm7m(
                            StringLookup.resolve("", "")
                        )

                    }
                    4 -> {

                        binding.wifiOptLottie.Bmmm9Bmm804(
                            StringLookup.resolve("", "")
                        )
                        binding.wifiOptLottie.B333mBmmm7m(
                            StringLookup.resolve("", "")
                        )

                    }
                    5 -> {

                        binding.wifiOptLottie.Bmmm9Bmm804(
                            StringLookup.resolve("", "")
                        )
                        binding.wifiOptLottie.B333mBmmm7m(
                            StringLookup.resolve("", "")
                        )

                    }
                }
                binding.wifiOptLottie.Bz9zzBz755z(0)
                binding.wifiOptLottie.AxxAxxx2128()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {


            }


        })
        animator?.start()

    }

    /**
     * 设置初始化的时候
     */
    fun showInitialState() {
        AnalyticsHub.logEvent("${pageName}${StringLookup.resolve("", "")}")
        binding.scanDescText.showView()
        binding.optimizeLayer.hideView()
        binding.finishLayer.hideView()
        binding.scanDescText.text =
            HomeConfig.getCardItems().find { it.id == optType }?.scanDesc
        //进行动画展示
        lifecycleScope.launch {
            delay(1000)
            if (isFromAd) {
                startAnimation()
            } else {
                showInterstitialAd()
            }
        }
        when (optType) {
            1 -> {

                binding.wifiOptLottie.Bmmm9Bmm804(
                    StringLookup.resolve("", "")
                )


                binding.wifiOptLottie.B333mBmmm7m(
                    StringLookup.resolve("", "")
                )

            }
            2 -> {
                binding.wifiOptLottie.Bmmm9Bmm804(
                    StringLookup.resolve("", "")
                )
                binding.wifiOptLottie.B333mBmmm7m(
                    StringLookup.resolve("", "")
                )

            }
            3 -> {
                binding.wifiOptLottie.Bmmm9Bmm804(
                    StringLookup.resolve("", "")
                )
                binding.wifiOptLottie.B333mBmmm7m(
                    StringLookup.resolve("", "")
                )

            }
            4 -> {
                if (sourceTag.equals(StringLookup.resolve("", ""))) {
                    binding.backButton.makeInvisible()
                }
                binding.wifiOptLottie.Bmmm9Bmm804(
                    StringLookup.resolve("", "")
                )

                binding.wifiOptLottie.B333mBmmm7m(
                    StringLookup.resolve("", "")
                )

            }
            5 -> {
                binding.wifiOptLottie.Bmmm9Bmm804(
                    StringLookup.resolve("", "")
                )

                binding.wifiOptLottie.B333mBmmm7m(
                    StringLookup.resolve("", "")
                )
            }
        }
        binding.wifiOptLottie.Bz9zzBz755z(-1)
        binding.wifiOptLottie.AxxAxxx2128()
    }

    /**
     * 继续播放扫描动画
     */
    fun resumeAnimation() {
        canFinish = true
        animator?.resume()
    }


    //展示插屏广告
    fun showInterstitialAd() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.resolve("", "")}")
        AdManager.instance.loadAd(1020,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    val parentView = binding.rootView
                    ad.show(this@WifiOptActivity,
                        parentView,
                        object : AdEventListener {
                            override fun onAdShown() {
                                AnalyticsHub.logAdImpression("${pageName}${StringLookup.resolve("", "")}")

                            }

                            override fun onAdClosed() {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")

                            }

                            override fun onAdError(adError: AppError) {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")

                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdParamChecker.checkParams(
                                    "", "", uuid, "", "", adId, "", "", requestId
                                )
                                AnalyticsHub.logAdReported("${pageName}${StringLookup.resolve("", "")}")
                                AdManager.instance.refreshSlot(1020)
                                binding.wifiOptLottie.AxxAxxx2128()
                                lifecycleScope.launch {
                                    delay(1000)
                                    startAnimation()
                                }


                            }
                        })
                }

                override fun onAdFailed() {
                    AdManager.instance.refreshSlot(1020)
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    startAnimation()
                }
            }, coroutineScope = lifecycleScope
        )

    }

    /**
     * 展示激励视频
     */
    fun showRewardAd() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.resolve("", "")}")
        AdManager.instance.loadAd(1030,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    val parentView = binding.rootView
                    ad.show(this@WifiOptActivity,
                        parentView,
                        object : AdEventListener {
                            override fun onAdShown() {
                                AnalyticsHub.logAdImpression("${pageName}${StringLookup.resolve("", "")}")
                            }

                            override fun onAdClosed() {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")
                            }

                            override fun onAdError(adError: AppError) {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")
                                ToastHelper.reportEvent("", "", ReportType.DEFAULT)

                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdParamChecker.checkParams(
                                    "", "", uuid, "", "", adId, "", "", requestId
                                )
                                AnalyticsHub.logAdReported("${pageName}${StringLookup.resolve("", "")}")

                                resumeAnimation()
                                AdManager.instance.refreshSlot(1030)

                            }
                        })
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    resumeAnimation()
                    dismissLoadingDialog()
                    ToastHelper.reportEvent("", "", ReportType.DEFAULT)
                }
            }, coroutineScope = lifecycleScope
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.wifiOptLottie.Azz7zzAz564()
    }
}
