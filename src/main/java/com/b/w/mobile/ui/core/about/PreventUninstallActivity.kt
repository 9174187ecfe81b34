/*
 * Shows a screen with back, website, cancel and rate buttons and an ad container, and sends
 * analytics for the screen view, the ad's events and each button press. initViews styles the
 * status bar and toolbar, routes all four buttons to onClick, logs the screen view and then
 * requests the ad for slot 1020. Only after a successful load is the ad rendered into the
 * container, with its shown, reported, error and closed events each logged. Every event label is
 * pageName followed by a decoded suffix. Every button press ends with finish().
 */
package com.b.w.mobile.ui.core.about

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.analytics.AnalyticsHub
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.databinding.ActivityPreventUninstallBinding
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.AndroidUtils
import app.webview.WebPageOpener
import app.anim.view.parseHiddenColor

class PreventUninstallActivity : BaseActivity(), View.OnClickListener {

    override val viewModel: BaseViewModel by viewModels()

    /**
     * Synchronized lazy inflation means the same binding instance is returned on every access, so
     * the toolbar, buttons and ad container used below all come from one inflated layout.
     */
    override val binding: ActivityPreventUninstallBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPreventUninstallBinding.inflate(layoutInflater)
    }

    /**
     * The getter recomputes the name on each access instead of caching it, and the result prefixes
     * every analytics label on this screen.
     */
    override val pageName: String get() {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, parseHiddenColor(StringDecoder.decode("", "")), true)

        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).also {
            // Pushes the toolbar down by the status bar height so it is not drawn under the status
            // bar. The cast requires the toolbar's parent to be a ConstraintLayout, or it throws.
            it.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        }

        binding.toolbar.setupToolbar()

        // All four buttons share this activity as their listener, and onClick tells them apart by
        // comparing the clicked view.
        binding.btnBack.setOnClickListener(this)
        binding.btnWebsite.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnRate.setOnClickListener(this)

        AnalyticsHub.logScreenView(pageName + StringDecoder.decode("", ""))

        // Load the ad for slot 1020 and show it in the ad container once loaded
        AdManager.instance.loadAd(
            slotId = 1020,
            coroutineScope = lifecycleScope,
            adFallOutCallback = object : AdListener {
                // Runs only when loading succeeds. The ad receives this activity and the container
                // to render into.
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsHub.logAdLoaded(pageName + StringDecoder.decode("", ""))

                    ad.show2(
                        this@PreventUninstallActivity,
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdShown() {
                                AnalyticsHub.logAdImpression(pageName + StringDecoder.decode("", ""))
                            }

                            // Of the reported details, only uuid, adId and requestId are passed to
                            // the parameter check, which runs before the reported event is logged.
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

                                AnalyticsHub.logAdReported(
                                    pageName + StringDecoder.decode("", "")
                                )
                            }

                            override fun onAdError(adError: AppError) {
                                AnalyticsHub.logAdClosed(pageName + StringDecoder.decode("", ""))
                            }

                            override fun onAdClosed() {
                                AnalyticsHub.logAdClosed(pageName + StringDecoder.decode("", ""))
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded(pageName + StringDecoder.decode("", ""))
                }
            }
        )



    }

    override fun onClick(v: View?) {
        // Each branch compares v with a binding view using equals. A null or unrecognised view
        // matches no branch, so nothing is logged and the screen stays open.
        when (v) {
            binding.btnBack -> {
                AnalyticsHub.logClick(pageName + StringDecoder.decode("", ""))
                finish()
            }
            binding.btnWebsite -> {
                // The article page is opened before the click is logged and this screen finishes.
                WebPageOpener.openArticle(context = this)
                AnalyticsHub.logClick(pageName + StringDecoder.decode("", ""))
                finish()
            }
            binding.btnCancel -> {
                AnalyticsHub.logClick(pageName + StringDecoder.decode("", ""))
                finish()
            }
            binding.btnRate -> {
                AnalyticsHub.logClick(pageName + StringDecoder.decode("", ""))
                // Opens the system details screen for this app's own package name, and then this
                // screen closes.
                AndroidUtils.openAppDetails(this, packageName)
                finish()
            }
        }
    }

}
