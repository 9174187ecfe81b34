/*
 * Shows a screen with a tip, a progress bar and an optional ad, then sends the user to the main
 * screen with the prevent-uninstall screen on top of it. initViews starts the ProgressController
 * and checks two DeviceInfoHolder flags. It then either requests an ad or goes straight to
 * returnToMain. When an ad is requested, its load, error and report callbacks lead to that same
 * exit. The controller reports progress through onProgress, which writes it to the progress bar,
 * and onDestroy stops the controller.
 */
package neo.android.ctscroge.tjb.launch

import SyraLio.AdAdapter
import SyraLio.AdParamChecker
import SyraLio.AdEventListener
import app.error.AppError
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import app.analytics.facade.AnalyticsFacade
import app.ad.resolve.StringLookup
import app.launch.LaunchProgressCallback
import app.launch.ProgressController
import app.media.DeviceInfoHolder
import statusbar.StatusBarUtils

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.about.PreventUninstallActivity
import com.b.w.mobile.ui.core.databinding.ActivityUninstallLauncherBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.MainActivity

/**
 * Implementing LaunchProgressCallback lets this activity receive progress values in onProgress.
 */
class UninstallLauncherActivity : BaseActivity(),
    LaunchProgressCallback {

    override val viewModel: BaseViewModel by viewModels()

    /**
     * A synchronized lazy inflates the binding once, on first access, even if more than one thread
     * reads it.
     */
    override val binding: ActivityUninstallLauncherBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUninstallLauncherBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use in initViews; because it is lazy, the stop call in onDestroy would
     * construct it if nothing had touched it before.
     */
    private val progressHelper by lazy { ProgressController(this, this) }

    override val pageName: String get() = StringLookup.decode("", "")

    /**
     * 初始化视图并加载广告
     */
    override fun initViews() {
        AnalyticsFacade.getSdkConfig().refresh()
        AnalyticsHub.logScreenView(StringLookup.decode("", ""))
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)
        binding.titleText.text = StringLookup.decode("", "") + getString(R.string.prevent_uninstall_tip)
        // This callback is enabled and tied to the activity's lifecycle, so back presses are
        // consumed and do nothing; the screen closes only through returnToMain.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 本页面忽略返回键
            }
        })
        // The progress starts before the ad branch, and toggleCrawl is then called once on each
        // exit path: after show2, in onAdFailed, or just before the direct exit at the end.
        progressHelper.startProgress(true)

        // 满足任一条件时跳过广告，直接返回
        AnalyticsFacade.getSdkConfig().refresh()
        // An ad is requested only when the device is neither blocked nor restricted; in every
        // other case control falls through to the direct exit below.
        if (!DeviceInfoHolder.isBlocked()) {
            AnalyticsFacade.getSdkConfig().refresh()
            if (!DeviceInfoHolder.isRestricted()) {
                AnalyticsHub.logAdRequest(pageName + StringLookup.decode("", ""))
                val adListener = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))
                        AdManager.instance.refreshSlot(1020)
                        lifecycleScope.launch {
                            // whenResumed suspends until the activity is resumed, so the ad is
                            // shown only in the foreground; if lifecycleScope is cancelled first,
                            // nothing is shown.
                            whenResumed {
                                adFlyweight.show2(
                                    this@UninstallLauncherActivity,
                                    binding.adContainer,
                                    object : AdEventListener {
                                        override fun onAdShown() {
                                            AnalyticsHub.logAdImpression(
                                                pageName + StringLookup.decode("", "")
                                            )
                                        }

                                        override fun onAdClosed() {
                                            AnalyticsHub.logAdClosed(
                                                pageName + StringLookup.decode("", "")
                                            )
                                        }

                                        // A display error is logged as a close and ends the
                                        // screen, so the user is not left on a page with no ad.
                                        override fun onAdError(adError: AppError) {
                                            AnalyticsHub.logAdClosed(
                                                pageName + StringLookup.decode("", "")
                                            )
                                            returnToMain()
                                        }

                                        // The report callback also ends the screen: after the
                                        // parameter check and the reward log, it calls
                                        // returnToMain.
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
                                            AnalyticsHub.logAdReward(
                                                pageName + StringLookup.decode("", "")
                                            )
                                            returnToMain()
                                        }
                                    }
                                )
                                progressHelper.toggleCrawl()
                            }
                        }
                    }

                    // When loading fails, the crawl is toggled before leaving, just as on the path
                    // where no ad is requested.
                    override fun onAdFailed() {
                        AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))
                        progressHelper.toggleCrawl()
                        returnToMain()
                    }
                }
                // 加载广告
                AdManager.instance.loadAd(
                    1012,
                    adFallOutCallback = adListener,
                    coroutineScope = lifecycleScope
                )
                // Returning here stops the direct exit below from running while the ad is still
                // loading; from this point the ad callbacks decide when to leave.
                return
            }
        }
        progressHelper.toggleCrawl()
        returnToMain()
    }

    /**
     * 创建返回主界面 Intent
     */
    private fun createMainIntent(): Intent {
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task and removes
        // whatever was in that task before.
        return Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun onProgress(percent: Int) {
        binding.progressBar.progress = percent
    }

    /**
     * The work runs in lifecycleScope after a 300 ms delay, so it is cancelled and never navigates
     * if the activity is destroyed first.
     */
    private fun returnToMain() {
        lifecycleScope.launch {
            delay(300)
            val stackBuilder = TaskStackBuilder.create(this@UninstallLauncherActivity)
            val mainIntent = createMainIntent()
            val preventUninstallIntent = Intent(
                this@UninstallLauncherActivity,
                PreventUninstallActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Adding the intents in this order puts MainActivity under PreventUninstallActivity,
            // so going back from that screen lands on the main screen.
            stackBuilder.addNextIntent(mainIntent)
            stackBuilder.addNextIntent(preventUninstallIntent)

            // From API 31 onward a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // used there and FLAG_ONE_SHOT on older versions.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
            } else {
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT)
            }

            // send throws CanceledException if the PendingIntent can no longer be sent; the
            // exception is caught and printed so that finish still runs.
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressHelper.stop()
    }
}
