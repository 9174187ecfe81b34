package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.media.DeviceInfoHolder
import app.home.data.ActivityTextBuilder
import app.home.data.HomeConfig
import anim.createButtonPulse
import anim.createHandWave
import statusbar.StatusBarUtils
import util.AppState
import app.android.util.CountdownTimer
import app.android.util.hideView
import app.android.util.showView
import app.error.AppError
import sdk.SdkConfig
import app.analytics.AnalyticsHub
import app.loading.GradientSweepDrawable
import app.progress.DeviceVersion
import app.ad.resolve.StringLookup

import android.animation.Animator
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
    var  adShown=false
    var progressAnimator: ValueAnimator? = null
    var canFinish = false

    val adapter:WifiWljsOptAdapter by lazy { WifiWljsOptAdapter(this) }

    val adapter2:WifiWljsOptAdapter2 by lazy { WifiWljsOptAdapter2(this) }

    val wifiType:Int by lazy {
        intent.getIntExtra(StringLookup.decode("",""),4)
    }
    val ssid:String? by lazy {
        intent.getStringExtra(StringLookup.decode("",""))
    }
    val  logTag:String by lazy {
        StringBuilder().append(ssid).append("_").append(HomeConfig.cardOptions().firstOrNull { it.id==wifiType }?.alias).toString()
    }
    override val pageName: String get() {
        return StringLookup.decode("","")+ logTag
    }

    val adSlotId:Int by lazy { 1010 }

    val homeSlotId:Int by lazy { 1050 }

    override fun onAdShown(){
        AnalyticsHub.logAdImpression(ActivityTextBuilder.build(this,StringBuilder(),"",""))
    }
    override fun onAdClosed(){
        AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        setupResultView()
        lifecycleScope.launch {
            delay(10_000)
            SdkConfig.get().current()
            if(!DeviceInfoHolder.isRestricted()){
                AnalyticsHub.logAdRequest(ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                AdManager.instance.loadAd(homeSlotId, adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        adFlyweight.show(this@WifiWljsOptActivity, binding.adLayout, null)
                    }

                    override fun onAdFailed() {}
                }, coroutineScope = lifecycleScope)
            }
        }
    }
    override fun onAdLoaded(adFlyweight:AdAdapter){
        AdManager.instance.refreshSlot(1030)
        if (!adShown) {
            adShown = true
            AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this,StringBuilder(),"",""))
            lifecycleScope.launchWhenResumed { adFlyweight.show(this@WifiWljsOptActivity, binding.adLayout, null)
            }
        }
    }
    override fun onAdError(adError:AppError){
        AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this,StringBuilder(),"",""))
    }
    override fun onAdFailed(){
        AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        setupResultView()
        startCountdown()
    }
    override fun onAdReported(uuid:String,slotId:Int,platformId:Int,adId:String,price: Long,
                              adActivityTime: Long, requestId:String){
        AdParamChecker.record("","",uuid,"","",adId,"","",requestId)

        AnalyticsHub.logAdReported(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        startCountdown()
    }
    override fun initViews(){
        HomeConfig.recordVisit(wifiType)
        StatusBarUtils.setLightStatusBar(this,true)

        (binding.topBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(CoreR.dimen.top_bar_margin_start).toInt(),
            (resources.getDimension(CoreR.dimen.top_bar_margin_top)+StatusBarUtils.getStatusBarHeight(this)).toInt(),
            0,
            0,  )
        binding.titleLabel.text = HomeConfig.toolItems.firstOrNull { it.id==wifiType }?.title
        binding.topBar.setOnClickListener { finish() }
        setupDetectingAnimation()

        loadBannerAd()

        setupCards()
    }
    fun setupCards(){
        binding.cardList.adapter=adapter
        adapter.clickable=true
        adapter.setItems(HomeConfig.resultItems())
        adapter.listener=object :WifiWljsOptAdapter.ItemClickListener{
            override fun onItemClick(){
                AnalyticsHub.logEvent(
                    ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                if (!adShown) {
                    adShown = true
                    setupResultView()
                    startCountdown()
                }
            }

        }
    }
    fun setupResultView(){
        AnalyticsHub.logEvent(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        binding.loadingView.hideView()
        binding.resultView.showView()
        binding.resultTitle.text = StringLookup.decode("","")
        binding.resultDesc.text = StringLookup.decode("","")

        binding.resultList.adapter = adapter2
        adapter2.setItems(HomeConfig.resultItems(),true)

        createHandWave(binding.iconLeft, binding.iconRight) .start()
        createButtonPulse(binding.actionButton).start()
        val borderDrawable = GradientSweepDrawable(this@WifiWljsOptActivity).apply {
            setGradientColors(intArrayOf(Color.parseColor(StringLookup.decode("","")), Color.parseColor(StringLookup.decode("",""))))
            speed= resources.getDimension(CoreR.dimen.border_speed).toInt()
            radius=resources.getDimension(CoreR.dimen.border_radius)
        }

        binding.actionButton.background = borderDrawable
        borderDrawable.start()

        binding.actionButton.setOnClickListener {
            binding.actionButton.isClickable=false
            AnalyticsHub.logClick(ActivityTextBuilder.build(this,StringBuilder(),"",""))
            retryLoad()
        }
    }
    fun retryLoad(){
        AnalyticsHub.logEvent(
            ActivityTextBuilder.build(this,StringBuilder(),"",""))
        binding.resultView.hideView()
        binding.detectingView.showView()
        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            Color.parseColor(StringLookup.decode("","")),
            Color.parseColor(StringLookup.decode("",""))
        ).apply {
            duration = 4000
            addUpdateListener { animator ->
               binding.rootBg.setBackgroundColor( animator.animatedValue as Int)
            }
        }
        colorAnimator.start()
        binding.titleText.text  =  HomeConfig.optimizeItems().firstOrNull { it.id==wifiType }?.optimizeDesc

        lifecycleScope.launch {
            delay(4_000)
            loadAdAndResume()
        }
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
                binding.adStatusView.Bmmm9Bmm804(StringLookup.decode("",""))
                binding.adStatusView.B333mBmmm7m(StringLookup.decode("",""))

                binding.adStatusView.Bz9zzBz755z(-1)
                binding.adStatusView.AxxAxxx2128()
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    binding.hintView.showView()
                }
                binding.hintView.play { finish() }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator?.start()
    }
    fun setupDetectingAnimation(){
        AnalyticsHub.logEvent(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        AdManager.instance.refreshSlot(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0)

        val mode = StringLookup.decode("","")
        SdkConfig.get().current()
        if (mode== DeviceInfoHolder.currentMode()) {
            AdManager.instance.refreshSlot(1020)
        }else{
            AdManager.instance.refreshSlot(adSlotId)
            AdManager.instance.refreshSlot(homeSlotId)


        }
        HomeConfig.startScan()

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            Color.parseColor(StringLookup.decode("","")),
            Color.parseColor(StringLookup.decode("",""))
        ).apply {
            interpolator=AccelerateDecelerateInterpolator()
            duration = 4000
            addUpdateListener { animator ->
                binding.rootBg.setBackgroundColor( animator.animatedValue as Int)
            }
        }
        colorAnimator.start()

        binding.detailView.hideView()
        binding.scanText.text=HomeConfig.toolItems.firstOrNull { it.id==wifiType }?.scanDesc
        binding.stepView.Bmmm9Bmm804(StringLookup.decode("",""))
        binding.stepView.B333mBmmm7m(StringLookup.decode("",""))

        binding.stepView.Bz9zzBz755z(-1)
        binding.stepView.AxxAxxx2128()
        lifecycleScope.launch {
            delay(4_000)
            startAdFlow()
        }
    }
    fun startCountdown() {
        AnalyticsHub.logEvent(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        CountdownTimer.runCountdown(4, lifecycleScope, onTick = {
            if (it == 0) {
                binding.actionButton.text =  StringLookup.decode("","")
            } else {
                binding.actionButton.text = StringLookup.decode("","") + it + ")"
            }
        }, onFinish = {
            binding.actionButton.apply { if (isClickable) performClick() }
        })
    }

    fun loadBannerAd() {
        AnalyticsHub.logAdRequest(ActivityTextBuilder.build(this,StringBuilder(),"",""))

        AdManager.instance.loadAd(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0, object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adContainer.showView()
                adFlyweight.show(
                    this@WifiWljsOptActivity,
                    binding.adContainer,
                    null
                )
                AdManager.instance.refreshSlot(1040, resources.getDimension(CoreR.dimen.banner_height).toInt(), 0)
            }

            override fun onAdFailed() {}
        }, lifecycleScope)
    }
    fun loadRewardAd() {
        AnalyticsHub.logAdRequest(ActivityTextBuilder.build(this,StringBuilder(),"",""))

        AdManager.instance.loadAd(1020,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AdManager.instance.refreshSlot(1030)
                    AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                    if (!adShown) {
                        adShown = true
                        adFlyweight.show(
                            this@WifiWljsOptActivity,
                            binding.adLayout
                        ) {
                            setupResultView()
                            startCountdown()
                        }
                    }
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                    AdManager.instance.refreshSlot(1020)
                    setupResultView()
                    startCountdown()

                }
            }, coroutineScope = lifecycleScope
        )
    }

    fun loadAdAndResume() {
        AnalyticsHub.logAdRequest(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        AdManager.instance.loadAd(1030,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                    adFlyweight.show(
                        this@WifiWljsOptActivity,
                        binding.adLayout) {
                        canFinish = true
                        progressAnimator?.resume()
                    }

                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdClosed(ActivityTextBuilder.build(this@WifiWljsOptActivity,StringBuilder(),"",""))
                    canFinish=true
                    progressAnimator?.resume()
                    dismissLoadingDialog()
                    DeviceVersion.check("","", AppState)
                }
            }, coroutineScope = lifecycleScope
        )

    }
    fun startAdFlow() {
        AnalyticsHub.logEvent(
            ActivityTextBuilder.build(this,StringBuilder(),"",""))
        val mode = StringLookup.decode("","")
        SdkConfig.get().current()
        if (mode== DeviceInfoHolder.currentMode()) {
            loadRewardAd()
        }else{
            AnalyticsHub.logAdRequest(ActivityTextBuilder.build(this,StringBuilder(),"",""))
            AdManager.instance.loadAd(adSlotId, adFallOutCallback = this, coroutineScope = lifecycleScope)

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }
    override fun onBackPressed() {
        AnalyticsHub.logClick(ActivityTextBuilder.build(this,StringBuilder(),"",""))
        super.onBackPressed()
    }

}
