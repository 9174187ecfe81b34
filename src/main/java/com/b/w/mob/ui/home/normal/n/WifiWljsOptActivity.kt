/*
 * Runs a timed detection screen for the Wi-Fi tool chosen by the launching Intent, then a result
 * view, then a progress run, with ad loads and displays placed between these phases. initViews
 * starts the detection animation and the banner, and four seconds later startAdFlow loads either
 * the reward slot or adSlotId. It picks the branch by comparing a decoded mode with the SDK's
 * current placement. Ad failures lead to setupResultView and startCountdown, and the countdown's
 * finish clicks the action button, which enters retryLoad. adShown lets only the first of a card
 * click or an ad load take the result path, and canFinish with progressAnimator lets
 * loadAdAndResume release a progress bar that stalls at 90%.
 */
package com.b.w.mob.ui.home.normal.n

import app.anim.view.parseHiddenColor
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.media.DeviceInfoHolder
import app.home.data.*
import app.ui.animation.createButtonPulse
import app.ui.animation.createHandWave
import com.airbnb.lottie.LottieDrawable
import statusbar.StatusBarUtils
import app.android.util.CountdownTimer
import app.android.util.hideView
import app.android.util.showView
import app.error.AppError
import app.analytics.facade.AnalyticsFacade
import app.analytics.AnalyticsHub
import app.loading.GradientSweepDrawable
import app.android.util.ToastHelper
import app.ad.resolve.StringLookup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.b.w.mob.ui.home.databinding.ActivityWifiWljsOptBinding
import com.b.w.mob.ui.home.normal.n.adapter.WifiWljsOptAdapter
import com.b.w.mob.ui.home.normal.n.adapter.WifiWljsOptAdapter2
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R as CoreR

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiWljsOptActivity:BaseActivity() , AdListener, AdEventListener
{
    override val viewModel:BaseViewModel by viewModels()
    override val binding:ActivityWifiWljsOptBinding by lazy { ActivityWifiWljsOptBinding.inflate(layoutInflater) }
    // Set by whichever comes first: a card click, the adSlotId load in onAdLoaded, or the reward
    // load. Later arrivals then neither show an ad nor switch views again.
    var  adShown=false
    // Kept as a field so the update listener can pause it and loadAdAndResume's failure path can
    // resume it. It stays null until retryLoad runs.
    var progressAnimator: ValueAnimator? = null
    // Only loadAdAndResume's failure sets this. While it is false, the progress animator pauses at
    // its first frame at or above 90.
    var canFinish = false

    val adapter:WifiWljsOptAdapter by lazy { WifiWljsOptAdapter(this) }

    val adapter2:WifiWljsOptAdapter2 by lazy { WifiWljsOptAdapter2(this) }

    // Defaults to 4 when the extra is absent. It selects the matching entry in getMainTabs and
    // getToolItems by id.
    val wifiType:Int by lazy {
        intent.getIntExtra(StringLookup.decode("",""),4)
    }
    val ssid:String? by lazy {
        intent.getStringExtra(StringLookup.decode("",""))
    }
    val  logTag:String by lazy {
        // Built as ssid, an underscore, then the alias. A null ssid or no tab with this id appends
        // the text "null", giving for example "null_null".
        StringBuilder().append(ssid).append("_").append(getMainTabs().firstOrNull { it.id==wifiType }?.alias).toString()
    }
    override val pageName: String get() {
        // Recomputed on each access, but logTag is lazy, so the suffix is fixed after first use.
        // Every analytics event name in this class starts with this value.
        return StringLookup.decode("","")+ logTag
    }

    val adSlotId:Int by lazy { 1010 }

    val homeSlotId:Int by lazy { 1050 }

    override fun onAdShown(){
        AnalyticsHub.logAdImpression("${pageName}${StringLookup.decode("","")}")
    }
    // Switches to the result view without starting the countdown. After 10 seconds on
    // lifecycleScope, it loads homeSlotId into adLayout with no listener, unless the device is
    // restricted, and the delayed load is dropped if the lifecycle ends first.
    override fun onAdClosed(){
        AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
        setupResultView()
        lifecycleScope.launch {
            delay(10_000)
            AnalyticsFacade.getSdkConfig().currentPlacement()
            if(!DeviceInfoHolder.isRestricted()){
                AnalyticsHub.logAdRequest("${pageName}${StringLookup.decode("","")}")
                AdManager.instance.loadAd(homeSlotId, adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        adFlyweight.show2(this@WifiWljsOptActivity, binding.adLayout, null)
                    }

                    override fun onAdFailed() {}
                }, coroutineScope = lifecycleScope)
            }
        }
    }
    // Receives the adSlotId load started by startAdFlow. It refreshes slot 1030 ahead of
    // loadAdAndResume, then shows the ad once, deferred until the activity is resumed, with this
    // activity as listener, so onAdClosed and onAdReported follow.
    override fun onAdLoaded(adFlyweight:AdAdapter){
        AdManager.instance.refreshSlot(1030)
        if (!adShown) {
            adShown = true
            AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
            lifecycleScope.launchWhenResumed { adFlyweight.show2(this@WifiWljsOptActivity, binding.adLayout, this@WifiWljsOptActivity)
            }
        }
    }
    // Same path as onAdFailed: the result view plus the countdown that eventually starts
    // retryLoad.
    override fun onAdError(adError:AppError){
        AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
        setupResultView()
        startCountdown()
    }
    override fun onAdFailed(){
        AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
        setupResultView()
        startCountdown()
    }
    // Only uuid, adId and requestId are passed to the checker; the other received values go unused
    // here. The countdown then starts while the result view set up earlier is showing.
    override fun onAdReported(uuid:String,slotId:Int,platformId:Int,adId:String,price: Long,
                              adActivityTime: Long, requestId:String){
        AdParamChecker.checkParams("","",uuid,"","",adId,"","",requestId)

        AnalyticsHub.logAdReported("${pageName}${StringLookup.decode("","")}")
        startCountdown()
    }
    override fun initViews(){
        setEnabled(wifiType)
        StatusBarUtils.setLightStatusBar(this,true)

        (binding.topBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(CoreR.dimen.top_bar_margin_start).toInt(),
            (resources.getDimension(CoreR.dimen.top_bar_margin_top)+StatusBarUtils.getStatusBarHeight(this)).toInt(),
            0,
            0,  )
        binding.titleLabel.text = getToolItems().firstOrNull { it.id==wifiType }?.title
        binding.topBar.setOnClickListener { finish() }
        setupDetectingAnimation()

        loadBannerAd()

        setupCards()
    }
    // A card click takes the result path directly when no ad has been shown. Setting adShown makes
    // a later onAdLoaded or reward load skip its show.
    fun setupCards(){
        binding.cardList.adapter=adapter
        adapter.clickable=true
        adapter.updateItems(getLevelTasks())
        adapter.listener=object :WifiWljsOptAdapter.ItemClickListener{
            override fun onItemClick(){
                AnalyticsHub.logEvent(
                    "${pageName}${StringLookup.decode("","")}")
                if (!adShown) {
                    adShown = true
                    setupResultView()
                    startCountdown()
                }
            }

        }
    }
    // Replaces the loading view with the result list and starts the decorative animations. The
    // click handler turns off isClickable before retryLoad, so the countdown's performClick, which
    // checks isClickable, cannot start retryLoad a second time.
    fun setupResultView(){
        AnalyticsHub.logEvent("${pageName}${StringLookup.decode("","")}")
        binding.loadingView.hideView()
        binding.resultView.showView()
        binding.resultTitle.text = StringLookup.decode("","")
        binding.resultDesc.text = StringLookup.decode("","")

        binding.resultList.adapter = adapter2
        adapter2.updateItems(getLevelTasks(),true)

        binding.iconLeft.createHandWave(binding.iconRight) .start()
        createButtonPulse(binding.actionButton).start()
        val borderDrawable = GradientSweepDrawable(this@WifiWljsOptActivity).apply {
            setGradientColors(intArrayOf(parseHiddenColor(StringLookup.decode("","")), parseHiddenColor(StringLookup.decode("",""))))
            setSpeed(resources.getDimension(CoreR.dimen.border_speed).toInt())
            setRadius(resources.getDimension(CoreR.dimen.border_radius))
        }

        binding.actionButton.background = borderDrawable
        borderDrawable.start()

        binding.actionButton.setOnClickListener {
            binding.actionButton.isClickable=false
            AnalyticsHub.logClick("${pageName}${StringLookup.decode("","")}")
            retryLoad()
        }
    }
    // Fades the background over 4 s and starts loadAdAndResume after 4 s. Meanwhile it animates
    // progress from 0 to 100 over 5 s, and the listener pauses it at 90 or more unless canFinish
    // is already set.
    fun retryLoad(){
        AnalyticsHub.logEvent(
            "${pageName}${StringLookup.decode("","")}")
        binding.resultView.hideView()
        binding.detectingView.showView()
        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            parseHiddenColor(StringLookup.decode("","")),
            parseHiddenColor(StringLookup.decode("",""))
        ).apply {
            duration = 4000
            addUpdateListener { animator ->
               binding.rootBg.setBackgroundColor( animator.animatedValue as Int)
            }
        }
        colorAnimator.start()
        binding.titleText.text  =  getToolItems().firstOrNull { it.id==wifiType }?.optimizeDesc

        lifecycleScope.launch {
            delay(4_000)
            loadAdAndResume()
        }
        // The listener reads the progressAnimator field rather than the local value. The
        // assignment completes before start, so the field is set by the first frame.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 5000
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Int
                binding.progressText.text =  "$progress%"
                binding.progressBar.progress = progress

                // holds at 90% until the ad flow lets it finish
                if (!canFinish && progress >= 90) {
                    progressAnimator?.pause()
                }
            }
        }
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.adStatusView.setAnimation(StringLookup.decode("",""))
                binding.adStatusView.setImageAssetsFolder(StringLookup.decode("",""))

                binding.adStatusView.setRepeatCount(LottieDrawable.INFINITE)
                binding.adStatusView.playAnimation()
            }

            // Reached only once progress gets to 100, which needs canFinish. The hint animation
            // then plays and the activity finishes when it ends.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    binding.hintView.showView()
                }
                binding.hintView.addAnimatorListener(object : AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) { finish() } }); binding.hintView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator?.start()
    }
    // Uses the same mode comparison as startAdFlow. It refreshes slot 1020 for the reward branch,
    // or adSlotId and homeSlotId otherwise, so the slot loaded four seconds later has been
    // refreshed. The banner slot 1040 is refreshed with the banner height used by loadBannerAd.
    fun setupDetectingAnimation(){
        AnalyticsHub.logEvent("${pageName}${StringLookup.decode("","")}")
        AdManager.instance.refreshSlot(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0)

        val mode = StringLookup.decode("","")
        AnalyticsFacade.getSdkConfig().currentPlacement()
        if (mode== AnalyticsFacade.getSdkConfig().currentPlacement()) {
            AdManager.instance.refreshSlot(1020)
        }else{
            AdManager.instance.refreshSlot(adSlotId)
            AdManager.instance.refreshSlot(homeSlotId)


        }
        resetFirstRun()

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            parseHiddenColor(StringLookup.decode("","")),
            parseHiddenColor(StringLookup.decode("",""))
        ).apply {
            interpolator=AccelerateDecelerateInterpolator()
            duration = 4000
            addUpdateListener { animator ->
                binding.rootBg.setBackgroundColor( animator.animatedValue as Int)
            }
        }
        colorAnimator.start()

        binding.detailView.hideView()
        binding.scanText.text=getToolItems().firstOrNull { it.id==wifiType }?.scanDesc
        binding.stepView.setAnimation(StringLookup.decode("",""))
        binding.stepView.setImageAssetsFolder(StringLookup.decode("",""))

        binding.stepView.setRepeatCount(LottieDrawable.INFINITE)
        binding.stepView.playAnimation()
        lifecycleScope.launch {
            delay(4_000)
            startAdFlow()
        }
    }
    // Counts 4 ticks on lifecycleScope. A tick of 0 shows one label; any other tick shows another
    // label followed by the number and ")", for example a tick of 3 ends in "3)". On finish, it
    // clicks the action button only if it is still clickable.
    fun startCountdown() {
        AnalyticsHub.logEvent("${pageName}${StringLookup.decode("","")}")
        CountdownTimer.startTicks(4, lifecycleScope, onTick = {
            if (it == 0) {
                binding.actionButton.text =  StringLookup.decode("","")
            } else {
                binding.actionButton.text = StringLookup.decode("","") + it + ")"
            }
        }, onFinish = {
            binding.actionButton.apply { if (isClickable) performClick() }
        })
    }

    // Shows the container only once a banner loads, then refreshes slot 1040 with the same size. A
    // failure does nothing.
    fun loadBannerAd() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.decode("","")}")

        AdManager.instance.loadAd(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0, object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adContainer.showView()
                adFlyweight.show2(
                    this@WifiWljsOptActivity,
                    binding.adContainer,
                    null
                )
                AdManager.instance.refreshSlot(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0)
            }

            override fun onAdFailed() {}
        }, lifecycleScope)
    }
    // Used when the mode matches the current placement. A load refreshes slot 1030 and shows once
    // with ResultAdListener. A failure refreshes slot 1020 and takes the result path without
    // setting adShown, so a card click can still run it again.
    fun loadRewardAd() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.decode("","")}")

        AdManager.instance.loadAd(1020,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AdManager.instance.refreshSlot(1030)
                    AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
                    if (!adShown) {
                        adShown = true
                        adFlyweight.show2(
                            this@WifiWljsOptActivity,
                            binding.adLayout, ResultAdListener(this@WifiWljsOptActivity))
                    }
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
                    AdManager.instance.refreshSlot(1020)
                    setupResultView()
                    startCountdown()

                }
            }, coroutineScope = lifecycleScope
        )
    }

    // Called 4 s into retryLoad, while progress is heading for its 90% pause. On failure it sets
    // canFinish and resumes the animator, so progress reaches 100 and onAnimationEnd plays the
    // hint and finishes. On success the ad is shown with ProgressAdListener.
    fun loadAdAndResume() {
        AnalyticsHub.logAdRequest("${pageName}${StringLookup.decode("","")}")
        AdManager.instance.loadAd(1030,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
                    adFlyweight.show2(
                        this@WifiWljsOptActivity,
                        binding.adLayout, ProgressAdListener(this@WifiWljsOptActivity))

                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdClosed("${pageName}${StringLookup.decode("","")}")
                    canFinish=true
                    progressAnimator?.resume()
                    dismissLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }
            }, coroutineScope = lifecycleScope
        )

    }
    // In the non-matching branch the activity itself is the callback, so its own onAdLoaded and
    // onAdFailed handle the result.
    fun startAdFlow() {
        AnalyticsHub.logEvent(
            "${pageName}${StringLookup.decode("","")}")
        val mode = StringLookup.decode("","")
        AnalyticsFacade.getSdkConfig().currentPlacement()
        if (mode== AnalyticsFacade.getSdkConfig().currentPlacement()) {
            loadRewardAd()
        }else{
            AnalyticsHub.logAdRequest("${pageName}${StringLookup.decode("","")}")
            AdManager.instance.loadAd(adSlotId, adFallOutCallback = this, coroutineScope = lifecycleScope)

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only when both the request code and the result code are 1001 does it pass 1001 back to
        // its caller and close.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }
    override fun onBackPressed() {
        // Logs the click before the default back handling.
        AnalyticsHub.logClick("${pageName}${StringLookup.decode("","")}")
        super.onBackPressed()
    }

}
