/*
 * Runs a timed optimize screen whose progress comes from timers and animations, not from any
 * measured work. initViews sets up the page, loops the scan animations and, through loadBeans,
 * reveals the timed task list one item every 1.5 s. After 4.5 s, showResult either reveals the
 * optimize button (extraFlag true) or shows an interstitial ad whose outcomes reveal it. Tapping
 * the button calls startLoading, which runs a 0–100 counter over 5 s that holds at 90 until
 * resume() sets the shared resumed flag. When the counter ends, a finish animation plays and opens
 * WifiOptSuccessActivity with request 1001, and a matching result closes this screen as well.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.home.data.*
import app.card.ActivityRecord
import app.analytics.AnalyticsHub
import app.ui.animation.createButtonPulse
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.showView
import com.airbnb.lottie.LottieDrawable
import statusbar.StatusBarUtils
import app.error.AppError
import app.ad.resolve.StringLookup
import com.b.w.mob.ui.home.databinding.ActivityWifiFcwOptBinding
import com.b.w.mob.ui.home.normal.n.adapter.WifiFcwOptAdapter
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.luck.picture.lib.animators.AlphaInAnimationAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiFcwOptActivity : BaseActivity() {

    override val binding: ActivityWifiFcwOptBinding by lazy { ActivityWifiFcwOptBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by viewModels()

    /**
     * One instance is shared by loadBeans, which wraps it in an AlphaInAnimationAdapter, and by
     * startLoading, which updates it directly.
     */
    val adapter: WifiFcwOptAdapter by lazy { WifiFcwOptAdapter(this) }

    /**
     * Grows by one task per loadBeans step, and the whole list is passed to the adapter on each
     * add, so the adapter receives 1, then 2, then 3 items.
     */
    var beans: MutableList<ActivityRecord> = mutableListOf()

    /**
     * Read once from the launching intent and false when the extra is absent; when false the
     * banner, interstitial and final ads run, and when true the flow goes straight to the button
     * and to resume().
     */
    val extraFlag: Boolean by lazy {
        intent.getBooleanExtra(StringLookup.decode("", ""), false)
    }

    /**
     * Defaults to 1 when the extra is missing; used as the id for lookups in getMainTabs,
     * getToolItems and getLateTasks, each of which yields null text when no entry has that id.
     */
    val extraCode: Int by lazy {
        intent.getIntExtra(StringLookup.decode("", ""), 1)
    }

    val extraName: String? by lazy { intent.getStringExtra(StringLookup.decode("", "")) }

    /**
     * For example, extraName "x" and a main tab whose id equals extraCode with alias "y" give
     * "x_y"; a missing name or a missing tab puts the text null in that place.
     */
    val pageKey: String by lazy { "${extraName}_${getMainTabs().find { it.id == extraCode }?.alias}" }

    /**
     * Recomputed on every access, and each analytics call below appends a further suffix to it.
     */
    override val pageName: String get() = StringLookup.decode("", "") + pageKey

    /**
     * Assigned by startLoading and read by resume(); it stays null until the button is tapped, so
     * an earlier resume() only sets the flag.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Once true, the 90% hold in the update listener no longer pauses the counter; nothing sets it
     * back to false.
     */
    var resumed = false

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)
        (binding.backIcon.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                // The top margin adds the status bar height to the dimension so the back icon sits
                // below the status bar, while the start margin is the plain dimension.
                setMargins(resources.getDimension(R.dimen.back_margin_start).toInt(),
                    (StatusBarUtils.getStatusBarHeight(this@WifiFcwOptActivity)
                            + resources.getDimension(R.dimen.back_margin_top)).toInt(), 0, 0)
            }
        createButtonPulse(binding.scanOptimizeText).start()
        binding.optTitleText.text = getToolItems().find { it.id == extraCode }?.title

        showResult()

        binding.backIcon.setOnClickListener { finish() }
        binding.scanOptimizeText.setOnClickListener {
            AnalyticsHub.logClick(pageName + StringLookup.decode("", ""))

            // Disabling and hiding the button stops a second tap from starting another animator
            // and another 4.5 s timer.
            it.isEnabled = false
            it.hideView()

            startLoading()
        }

        // The banner is requested only when extraFlag is false.
        if (!extraFlag) {
            showBannerAd()
        }

        loadBeans()
    }


    fun loadBeans() {

        // The second argument is the starting alpha, so each newly added item fades in from fully
        // transparent.
        binding.fcwOptList.adapter = AlphaInAnimationAdapter(this.adapter, 0f)

        // Each task is added to the list 1.5 s after the previous one
        getTimedTasks().forEach { bean ->
            lifecycleScope.launch {
                // indexOf returns the first equal element, so the delays are 0, 1500 and 3000 ms
                // for the first three tasks. The coroutines belong to lifecycleScope, so pending
                // adds stop when the activity is destroyed.
                delay(getTimedTasks().indexOf(bean) * 1500L)
                beans.add(bean)

                this@WifiFcwOptActivity.adapter.updateItems(beans, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startLoading() {
        AnalyticsHub.logEvent(pageName + StringLookup.decode("", ""))

        // Shows the full task list at once, however far loadBeans has progressed.
        adapter.animationEnabled = true
        adapter.updateItems(getTimedTasks(), true)

        binding.finishLayer.hideView()
        binding.wifiOptProgress.showView()

        // Replaces the text that showResult set from getToolItems with the getLateTasks
        // description for the same id.
        binding.finishText.text = getLateTasks().find { it.id == extraCode }?.desc

        lifecycleScope.launch {
            // The counter holds at 90 on its own, and this delay decides when the resume path
            // starts: right away through resume() when extraFlag is true, otherwise through the
            // final ad's callbacks.
            delay(4500L)

            if (extraFlag) {
                resume()
            } else {
                showFinalAd()
            }
        }

        progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator?.apply {
            duration = 5000
            addUpdateListener { animation ->
                val currentProgress = animation.animatedValue as Int
                binding.wifiOptProgress.text = "$currentProgress%"

                // Hold at 90% until resume() lets the progress finish
                if (!resumed && currentProgress >= 90) {
                    // If resume() already ran before 90 was reached, resumed is true and the
                    // counter runs straight through to 100.
                    progressAnimator?.pause()
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // A repeatCount of 0 plays this animation once, replacing the looping one that
                    // showResult set on the same view.
                    binding.wifiOptLottie.setAnimation(StringLookup.decode("", ""))
                    binding.wifiOptLottie.setImageAssetsFolder(StringLookup.decode("", ""))
                    binding.wifiOptLottie.repeatCount = 0
                    binding.wifiOptLottie.playAnimation()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Runs after the counter reaches 100: after a 500 ms pause it swaps the
                    // progress views for the finish layer and plays the finish animation.
                    lifecycleScope.launch {
                        delay(500)
                        binding.wifiOptFrame.hideView()
                        binding.wifiOptProgress.hideView()

                        binding.finishLayer.showView()

                        binding.optDescText.text = getToolItems().find { it.id == extraCode }?.successDesc

                        binding.finishLottie.setAnimation(StringLookup.decode("", ""))
                        binding.finishLottie.setImageAssetsFolder(StringLookup.decode("", ""))
                        binding.finishLottie.playAnimation()
                    }

                    // Registering here means the success screen opens only when the finish
                    // animation ends, and that animation starts 500 ms later in the coroutine
                    // above.
                    binding.finishLottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            val intent = Intent().setClass(this@WifiFcwOptActivity, WifiOptSuccessActivity::class.java).apply {
                                putExtra(StringLookup.decode("", ""), extraFlag)
                                putExtra(StringLookup.decode("", ""), extraCode)
                                putExtra(StringLookup.decode("", ""), extraName)
                            }

                            // Request code 1001 is the code that onActivityResult checks for.
                            startActivityForResult(
                                intent,
                                1001
                            )
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Setting resumed before calling resume() keeps the update listener from pausing again on the
     * next frame; with a null animator, as before startLoading, only the flag changes.
     */
    fun resume() {
        resumed = true
        progressAnimator?.resume()
    }

    /**
     * Called once from initViews: it hides the button, loops the button and scan animations, and
     * after 4.5 s branches on extraFlag.
     */
    fun showResult() {
        AnalyticsHub.logEvent(pageName + StringLookup.decode("", ""))

        binding.scanOptimizeText.hideView()

        binding.scanButtonLottie.setAnimation(StringLookup.decode("", ""))
        binding.scanButtonLottie.setImageAssetsFolder(StringLookup.decode("", ""))
        binding.scanButtonLottie.repeatCount = LottieDrawable.INFINITE
        binding.scanButtonLottie.playAnimation()

        binding.finishLayer.hideView()
        binding.finishText.text = getToolItems().find { it.id == extraCode }?.success

        binding.wifiOptLottie.setAnimation(StringLookup.decode("", ""))
        binding.wifiOptLottie.setImageAssetsFolder(StringLookup.decode("", ""))
        binding.wifiOptLottie.repeatCount = LottieDrawable.INFINITE
        binding.wifiOptLottie.playAnimation()

        lifecycleScope.launch {
            // 1500 * 3L is 4500 ms, the same as three loadBeans steps.
            delay(1500 * 3L)
            if (extraFlag) {
                showOptimizeButton()
            } else {
                showInterstitialAd()
            }
        }
    }

    /**
     * Reached from the extraFlag path, or from the interstitial's error, its load failure, or 1 s
     * after its report. Cancelling the scan animation and setting its progress to 0 stops the loop
     * that showResult started.
     */
    fun showOptimizeButton() {
        binding.wifiOptLottie.cancelAnimation()
        binding.wifiOptLottie.progress = 0f
        binding.scanOptimizeText.showView()
        binding.scanButtonLottie.hideView()
    }

    /**
     * On load it reveals scanOptimizeLayer, shows the ad inside wifiOptFrame, and calls
     * refreshSlot with the same id and width; a failure leaves the layout as it was.
     */
    fun showBannerAd() {
        AnalyticsHub.logEvent(pageName + StringLookup.decode("", ""))

        AdManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.banner_ad_width).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(platform: AdAdapter) {
                    binding.scanOptimizeLayer.showView()
                    platform.show2(this@WifiFcwOptActivity, binding.wifiOptFrame, null)

                    AdManager.instance.refreshSlot(1040, resources.getDimension(R.dimen.banner_ad_width).toInt(), 0)
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    /**
     * The button is revealed from onAdError, from onAdFailed, and 1 s after onAdReported, while
     * onAdShown and onAdClosed only log.
     */
    fun showInterstitialAd() {
        AnalyticsHub.logAdRequest(pageName + StringLookup.decode("", ""))

        AdManager.instance.loadAd(
            1020,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(platform: AdAdapter) {
                    AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))

                    platform.show2(this@WifiFcwOptActivity, binding.rootView, object : AdEventListener {
                        override fun onAdShown() {
                            AnalyticsHub.logAdImpression(pageName + StringLookup.decode("", ""))
                        }

                        override fun onAdClosed() {
                            AnalyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                        }

                        override fun onAdError(adError: AppError) {
                            AnalyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                            showOptimizeButton()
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
                                "",
                                "",
                                uuid,
                                "",
                                "",
                                adId,
                                "",
                                "",
                                requestId
                            )

                            AnalyticsHub.logAdReported(pageName + StringLookup.decode("", ""))

                            // The refresh is requested after a reported ad and on load failure,
                            // but not on error.
                            AdManager.instance.refreshSlot(1020)

                            lifecycleScope.launch {
                                delay(1000)
                                showOptimizeButton()
                            }
                        }
                    })
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))

                    AdManager.instance.refreshSlot(1020)
                    showOptimizeButton()
                }
            },
            coroutineScope = lifecycleScope
        )
    }

    /**
     * Called 4.5 s into startLoading when extraFlag is false. resume() lets the held counter
     * finish and is called on error, on load failure and when the ad is reported, while onAdShown
     * and onAdClosed only log.
     */
    fun showFinalAd() {
        AnalyticsHub.logAdRequest(pageName + StringLookup.decode("", ""))

        AdManager.instance.loadAd(
            1030,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(platform: AdAdapter) {
                    AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))

                    platform.show2(this@WifiFcwOptActivity, binding.rootView, object : AdEventListener {
                        override fun onAdShown() {
                            AnalyticsHub.logAdImpression(pageName + StringLookup.decode("", ""))
                        }

                        override fun onAdClosed() {
                            AnalyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                        }

                        override fun onAdError(adError: AppError) {
                            AnalyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                            resume()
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
                                "",
                                "",
                                uuid,
                                "",
                                "",
                                adId,
                                "",
                                "",
                                requestId
                            )

                            AnalyticsHub.logAdReported(pageName + StringLookup.decode("", ""))

                            resume()
                            AdManager.instance.refreshSlot(1030)
                            // Also refreshes the banner slot with the same width that showBannerAd
                            // uses.
                            AdManager.instance.refreshSlot(1040, resources.getDimension(R.dimen.banner_ad_width).toInt(), 0)
                        }
                    })
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))

                    resume()
                    dismissLoadingDialog()

                    ToastHelper.showText(StringLookup.lookup("", ""))
                }
            },
            coroutineScope = lifecycleScope
        )
    }

    /**
     * Only a 1001 result for request 1001 passes 1001 back and closes this screen; any other
     * result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }

    /**
     * Logs the system back press before the default handling; the back icon calls finish()
     * directly, so its press is not logged here.
     */
    override fun onBackPressed() {
        AnalyticsHub.logClick(pageName + StringLookup.decode("", ""))
        super.onBackPressed()
    }

    /**
     * Resumes the scan animation on every return to the foreground, including the first onResume
     * after initViews started it.
     */
    override fun onResume() {
        super.onResume()
        binding.wifiOptLottie.resumeAnimation()
    }
}
