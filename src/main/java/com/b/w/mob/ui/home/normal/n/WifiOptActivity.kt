/*
 * Runs a three-stage optimisation screen: scanning, then a progress run, then a finish animation
 * that opens WifiOptSuccessActivity. optType selects the texts from getToolItems() and the Lottie
 * assets at each stage. Unless the launching intent sets the from-ad flag, the scan is followed by
 * an interstitial ad. The progress animator then pauses at 90% until canFinish is set, which
 * happens after the delay with the flag or from the rewarded-ad callbacks. The order is initViews,
 * showInitialState, startAnimation, resumeAnimation, the finish layer, and then onActivityResult,
 * which hands the success result back to the caller.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import app.error.AppError
import app.home.data.*
import com.airbnb.lottie.LottieDrawable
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
    /**
     * Falls back to 2 when the extra is absent, so a plain launch takes the branch-2 texts and
     * assets everywhere optType is matched.
     */
    private val optType by lazy {
        intent.getIntExtra(StringLookup.resolve("", ""), 2)
    }
    /**
     * Nullable. A missing extra yields null, which the string templates below print as the text
     * "null".
     */
    private val sourceTag by lazy {
        intent.getStringExtra(StringLookup.resolve("", ""))
    }
    /**
     * Built once from sourceTag and the alias of the main tab whose id equals optType. For
     * example, with no source extra and no matching tab, it becomes "null_null".
     */
    private val pageId by lazy {
        "${sourceTag}_${getMainTabs().find { it.id == optType }?.alias}"
    }
    /**
     * Recomputed on every access, but it only concatenates a resolved prefix with the cached
     * pageId. Every analytics event below is keyed by this value plus a resolved suffix.
     */
    override val pageName: String
        get() = "${StringLookup.resolve("", "")}${pageId}"

    //为 true 时跳过插屏和激励广告
    private val isFromAd by lazy {
        intent.getBooleanExtra(StringLookup.resolve("", ""), false)
    }

    /**
     * Created fresh by each startAnimation call. Left null until then, so resumeAnimation before
     * that point only sets canFinish.
     */
    var animator: ValueAnimator? = null

    //为 false 时进度到 90% 会暂停
    var canFinish = false

    /**
     * Runs before showInitialState, which it calls last. The ad slot is refreshed only on the ad
     * path, the same path that later shows the interstitial and the rewarded ad.
     */
    override fun initViews() {
        if (!isFromAd) {
            AdManager.instance.refreshSlot(
                1040,
                resources.getDimension(R.dimen.ad_slot_size).toInt(), 0
            )
        }


        StatusBarUtils.setLightStatusBar(this, true)
        (binding.backIcon.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.back_margin_start).toInt(),
            (resources.getDimension(R.dimen.back_margin_top) + StatusBarUtils.getStatusBarHeight(this)).toInt(),
            0,
            0
        )
        binding.backIcon.setOnClickListener {
            finish()
        }
        //在这里设置标题
        binding.optTitleText.text =
            getToolItems().find { it.id == optType }?.title
        // Starts the scan stage. Everything after it is driven by coroutine delays and ad
        // callbacks, not by user input.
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
            getToolItems().find { it.id == optType }?.optimizeDesc
        // Launched before the animator is built. The animator is created synchronously on the same
        // thread, so it always exists by the time the 2-second delay ends and the coroutine
        // touches it.
        lifecycleScope.launch {
            delay(2000)
            // With the flag set, the pause at 90% is released after the delay. Otherwise the
            // rewarded ad is requested, and its callbacks call resumeAnimation on load failure,
            // show error or report.
            if (isFromAd) {
                resumeAnimation()
            } else {
                showRewardAd()
            }

        }
        // Runs 0 to 100 over 5 seconds. Each startAnimation call replaces the reference, so only
        // the latest animator is paused or resumed.
        animator = ValueAnimator.ofInt(0, 100)
        animator?.duration = 5000
        // Drives both the percentage text and the progress bar from the same integer, so the two
        // always show the same value.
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
            // Fires once the animator reaches 100, so it can only run after canFinish has been
            // set.
            override fun onAnimationEnd(animation: Animator) {

                // Waits half a second at 100% before swapping the progress layer and the looping
                // Lottie for the finish layer.
                lifecycleScope.launch {
                    delay(500)
                    binding.scanDescText.hideView()
                    binding.optimizeLayer.hideView()
                    binding.wifiOptLottie.hideView()
                    binding.finishLayer.showView()
                    //在这里设置完成的标题
                    binding.finishText.text =
                        getToolItems().find { it.id == optType }?.success
                    binding.finishLottie.setAnimation(
                        StringLookup.resolve("", "")
                    )
                    binding.finishLottie.setImageAssetsFolder(
                        StringLookup.resolve("", "")
                    )
                    binding.finishLottie.playAnimation()
                }
                // Registered right away, while playAnimation runs only after the 500 ms delay. The
                // listener is therefore in place before the finish animation can end.
                binding.finishLottie.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Forwards the from-ad flag, optType and sourceTag to the success screen.
                        // Request code 1001 is the one onActivityResult checks.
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

            // Loads the optimisation Lottie for the current type when the progress starts. A type
            // outside 1 to 5 keeps whatever asset showInitialState loaded.
            override fun onAnimationStart(animation: Animator) {
                when (optType) {
                    1 -> {

                        binding.wifiOptLottie.setAnimation(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.setImageAssetsFolder(
                            StringLookup.resolve("", "")
                        )

                    }
                    2 -> {

                        binding.wifiOptLottie.setAnimation(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.setImageAssetsFolder(
                            StringLookup.resolve("", "")
                        )

                    }
                    3 -> {

                        binding.wifiOptLottie.setAnimation(
                            StringLookup.resolve("", "")
                        )

                        binding.wifiOptLottie.setImageAssetsFolder(
                            StringLookup.resolve("", "")
                        )

                    }
                    4 -> {

                        binding.wifiOptLottie.setAnimation(
                            StringLookup.resolve("", "")
                        )
                        binding.wifiOptLottie.setImageAssetsFolder(
                            StringLookup.resolve("", "")
                        )

                    }
                    5 -> {

                        binding.wifiOptLottie.setAnimation(
                            StringLookup.resolve("", "")
                        )
                        binding.wifiOptLottie.setImageAssetsFolder(
                            StringLookup.resolve("", "")
                        )

                    }
                }
                // Plays the optimisation asset once, unlike the infinite loop used during the
                // scan.
                binding.wifiOptLottie.setRepeatCount(0)
                binding.wifiOptLottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {


            }


        })
        // Starting the animator triggers onAnimationStart above, which swaps in and plays the
        // optimisation Lottie.
        animator?.start()

    }

    /**
     * 设置初始化的时候
     */
    fun showInitialState() {
        // Shows only the scan text layer and fills it from the tool item matching optType. A
        // missing item leaves the text null.
        AnalyticsHub.logEvent("${pageName}${StringLookup.resolve("", "")}")
        binding.scanDescText.showView()
        binding.optimizeLayer.hideView()
        binding.finishLayer.hideView()
        binding.scanDescText.text =
            getToolItems().find { it.id == optType }?.scanDesc
        //进行动画展示
        lifecycleScope.launch {
            delay(1000)
            // Gives the scan one second on screen. After that, the progress starts directly with
            // the from-ad flag, or only after the interstitial's callbacks without it.
            if (isFromAd) {
                startAnimation()
            } else {
                showInterstitialAd()
            }
        }
        // Picks the scan Lottie for types 1 to 5. Any other value leaves the view's current
        // animation in place but still plays it below.
        when (optType) {
            1 -> {

                binding.wifiOptLottie.setAnimation(
                    StringLookup.resolve("", "")
                )


                binding.wifiOptLottie.setImageAssetsFolder(
                    StringLookup.resolve("", "")
                )

            }
            2 -> {
                binding.wifiOptLottie.setAnimation(
                    StringLookup.resolve("", "")
                )
                binding.wifiOptLottie.setImageAssetsFolder(
                    StringLookup.resolve("", "")
                )

            }
            3 -> {
                binding.wifiOptLottie.setAnimation(
                    StringLookup.resolve("", "")
                )
                binding.wifiOptLottie.setImageAssetsFolder(
                    StringLookup.resolve("", "")
                )

            }
            4 -> {
                // Only for type 4, and only when the source tag equals the resolved value, the
                // back icon is made invisible. That removes the way out during this flow.
                if (sourceTag.equals(StringLookup.resolve("", ""))) {
                    binding.backIcon.makeInvisible()
                }
                binding.wifiOptLottie.setAnimation(
                    StringLookup.resolve("", "")
                )

                binding.wifiOptLottie.setImageAssetsFolder(
                    StringLookup.resolve("", "")
                )

            }
            5 -> {
                binding.wifiOptLottie.setAnimation(
                    StringLookup.resolve("", "")
                )

                binding.wifiOptLottie.setImageAssetsFolder(
                    StringLookup.resolve("", "")
                )
            }
        }
        // Loops the scan Lottie until startAnimation replaces it with a single-play asset.
        binding.wifiOptLottie.setRepeatCount(LottieDrawable.INFINITE)
        binding.wifiOptLottie.playAnimation()
    }

    /**
     * 继续播放扫描动画
     */
    fun resumeAnimation() {
        // Must be set before resume. Otherwise the update listener would pause the animator again
        // on the next frame at or above 90.
        canFinish = true
        // Has no effect on an animator that is not paused. canFinish still stops it from pausing
        // later.
        animator?.resume()
    }


    //展示插屏广告
    fun showInterstitialAd() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.resolve("", "")}")
        // Each outcome ends in startAnimation: immediately on load failure or show error, or one
        // second after the ad reports. The progress stage therefore follows every path.
        AdManager.instance.loadAd(1020,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    ad.show2(this@WifiOptActivity,
                        binding.rootView,
                        object : AdEventListener {
                            override fun onAdShown() {
                                AnalyticsHub.logAdImpression("${pageName}${StringLookup.resolve("", "")}")

                            }

                            override fun onAdClosed() {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")

                            }

                            override fun onAdError(adError: AppError) {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")
                                startAnimation()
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
                                // Restarts the scan Lottie, which may have stopped while the ad
                                // covered the screen, for the one second before progress begins.
                                binding.wifiOptLottie.playAnimation()
                                lifecycleScope.launch {
                                    delay(1000)
                                    startAnimation()
                                }


                            }
                        })
                }

                // Refreshes the slot as the reported path does, then skips straight to the
                // progress stage.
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
        // Every outcome below calls resumeAnimation, so the progress animator paused at 90% always
        // gets released. On show error and load failure, a toast is shown as well.
        AdManager.instance.loadAd(1030,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    ad.show2(this@WifiOptActivity,
                        binding.rootView,
                        object : AdEventListener {
                            override fun onAdShown() {
                                AnalyticsHub.logAdImpression("${pageName}${StringLookup.resolve("", "")}")
                            }

                            override fun onAdClosed() {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")
                            }

                            override fun onAdError(adError: AppError) {
                                AnalyticsHub.logAdClosed("${pageName}${StringLookup.resolve("", "")}")
                                resumeAnimation()
                                ToastHelper.showText(StringLookup.lookup("", ""))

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

                                // Releases the progress on the reported event. Nothing here waits
                                // for the close callback.
                                resumeAnimation()
                                AdManager.instance.refreshSlot(1030)

                            }
                        })
                }

                // Besides resuming, dismisses the base activity's loading dialog and shows a
                // resolved message.
                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded("${pageName}${StringLookup.resolve("", "")}")
                    resumeAnimation()
                    dismissLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }
            }, coroutineScope = lifecycleScope
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only when the success screen was opened with 1001 and returns 1001 is that result passed
        // up to this activity's caller and the screen closed. Any other result leaves it open.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the Lottie view whenever the activity comes back to the foreground, for example
        // after an ad activity closes.
        binding.wifiOptLottie.resumeAnimation()
    }
}
