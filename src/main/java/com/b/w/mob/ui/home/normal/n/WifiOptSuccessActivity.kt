/*
 * Shows the result page after a tool finishes and picks its title and text from the tool item
 * whose id matches the intent's source type. The back press, the back icon and the done button
 * each log a click, set result 1001 and finish. Unless the boolean extra is set, it loads ad slot
 * 1020 into the root view, with an adapter that logs its events, and slot 1040 into the success
 * layout. Every analytics event name starts with pageName, which is built from the string extra
 * and the matching main tab's alias.
 */
package com.b.w.mob.ui.home.normal.n

import app.anim.view.parseHiddenColor
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup as StringDecoder
import app.loading.CircleRippleDrawable
import app.home.data.*
import statusbar.StatusBarUtils

import android.graphics.Color
import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.b.w.mob.ui.home.databinding.ActivityWifiOptSuccessBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R

class WifiOptSuccessActivity : BaseActivity() {
    override val binding: ActivityWifiOptSuccessBinding by lazy { ActivityWifiOptSuccessBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by viewModels()

    /**
     * Nullable. If the extra is missing, string concatenation in titleKey turns it into "null"
     * rather than failing.
     */
    private val extraString: String? by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    /**
     * For example, extra "wifi" and a main tab with id 3 and alias "boost" give "wifi_boost". With
     * no matching tab the alias part also becomes "null".
     */
    private val titleKey: String by lazy {
        extraString + "_" + getMainTabs().firstOrNull { it.id == sourceType }?.alias
    }
    /**
     * Defaults to 1 when the extra is absent. This id selects both the main tab alias and the tool
     * item texts.
     */
    private val sourceType by lazy { intent.getIntExtra(StringDecoder.decode("", ""), 1) }
    /**
     * When true, initViews skips both ad slots.
     */
    private val extraFlag by lazy { intent.getBooleanExtra(StringDecoder.decode("", ""), false) }
    /**
     * Recomputed on every read, but it stays stable because titleKey is lazy.
     */
    override val pageName: String get() = StringDecoder.decode("", "") + titleKey
    /**
     * Same steps as onCloseClick, so the system back press and the back icon end the page the same
     * way.
     */
    override fun onBackPressed() {
        AnalyticsHub.logClick("${pageName}${StringDecoder.decode("", "")}")
        setResult(1001)
        finish()
    }
    override fun initViews() {
        // Each field does its own lookup. If no tool item matches sourceType, the value is null
        // and the TextView shows empty text.
        binding.optTitleText.text = getToolItems().firstOrNull { it.id == sourceType }?.title
        binding.carryOffText.text = getToolItems().firstOrNull { it.id == sourceType }?.successTitle
        binding.successDescText.text = getToolItems().firstOrNull { it.id == sourceType }?.successDesc
        StatusBarUtils.setLightStatusBar(this,true)
        // 动态设置 backIcon 的位置
        (binding.backIcon.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.back_icon_margin_start).toInt(),
            (StatusBarUtils.getStatusBarHeight(this)+resources.getDimension(R.dimen.back_icon_margin_top)).toInt(),
            0,
            0
        )
        // The handlers live in the companion and receive the activity explicitly.
        binding.backIcon.setOnClickListener { onCloseClick(this,it) }
        binding.successButton.setOnClickListener { onDoneClick(this,it) }
        // The ripple drawable replaces the button background and starts animating at once.
        CircleRippleDrawable(this).apply {
            setBgColor(parseHiddenColor(StringDecoder.decode("", "")))
            setSpeed(resources.getDimension(R.dimen.shimmer_speed).toInt())
            setRadius(resources.getDimension(R.dimen.shimmer_radius))
            binding.successButton.background = this
            start()
        }
        // 完成页广告
        if (!extraFlag) {
            // The fill callback shows the ad over the root view with an adapter that logs
            // impression, close, error and report events.
            AdManager.instance.loadAd(1020, adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AnalyticsHub.logAdRequest(pageName + StringDecoder.decode("", ""))
                    adFlyweight.show2(this@WifiOptSuccessActivity, binding.rootView, AdCallbackAdapter(this@WifiOptSuccessActivity))
                }

                override fun onAdFailed() {
                    // 广告加载失败，不影响其他功能
                    AnalyticsHub.logAdRequest("${pageName}${StringDecoder.decode("", "")}")
                }
            }, coroutineScope = lifecycleScope)
            // 广告位 1040，加载后刷新
            AdManager.instance.loadAd(1040,adWidth = resources.getDimension(R.dimen.banner_ad_height).toInt(), 0, object : AdListener {
                // Shows the banner in the success layout, then asks the manager to refresh the
                // slot with the same size arguments it was loaded with.
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    adFlyweight.show2(this@WifiOptSuccessActivity,binding.successLayout, null)
                    AdManager.instance.refreshSlot(1040,resources.getDimension(R.dimen.banner_ad_height).toInt(), 0)
                }

                override fun onAdFailed() {
                    // 广告加载失败，不影响页面
                }
            }, coroutineScope = lifecycleScope)
        }
    }
    /**
     * 广告回调适配
     */
    private class AdCallbackAdapter(private val activity: WifiOptSuccessActivity) : AdEventListener {
        override fun onAdShown() {
            AnalyticsHub.logAdImpression("${activity.pageName}${StringDecoder.decode("", "")}")
        }

        override fun onAdClosed() {
            AnalyticsHub.logAdClosed("${activity.pageName}${StringDecoder.decode("", "")}")
        }

        override fun onAdError(adError: AppError) {
            AnalyticsHub.logAdClosed("${activity.pageName}${StringDecoder.decode("", "")}")
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            AnalyticsHub.logAdReported("${activity.pageName}${StringDecoder.decode("", "")}")
            // After a report, slot 1020 is refreshed through the manager.
            AdManager.instance.refreshSlot(1020)
        }
    }
    companion object {
        private fun onCloseClick(activity: WifiOptSuccessActivity, view: View) {
            AnalyticsHub.logClick("${activity.pageName}${StringDecoder.decode("", "")}")
            // All exits set result 1001, so the caller cannot tell them apart by result code.
            activity.setResult(1001)
            activity.finish()
        }

        private fun onDoneClick(activity: WifiOptSuccessActivity, view: View) {
            AnalyticsHub.logClick("${activity.pageName}${StringDecoder.decode("", "")}")
            activity.setResult(1001)
            activity.finish()
        }
    }
}
