/*
 * Shows the results of a finished speed test and fills the page with ads. The companion's start()
 * packs ping, download and upload strings plus a mode into an Intent. initViews() reads them back
 * with the same key constants, fills the three grid cells and bumps a stored visit counter. Three
 * ad requests run on the activity's lifecycleScope. Two render into containers whose visibility
 * follows the load and show callbacks. The third is only kept in pendingAd, which onBackPressed
 * inspects.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import SyraLio.AdAdapter
import SyraLio.AdListenerAdapter
import ValvaNor.AdListener
import admanager.AdManager
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.android.util.hideView
import app.android.util.showView
import DormeNix.CleanResultLauncher
import app.device.ActivityLauncher
import app.device.ScreenUtils
import app.error.AppError
import statusbar.StatusBarUtils
import prefs.PrefsStore
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivitySpeedTestFinishBinding

class SpeedTestFinishActivity : CleanBaseActivity() {

    override val binding by lazy { ActivitySpeedTestFinishBinding.inflate(layoutInflater) }

    /**
     * Holds the value read from EXTRA_MODE in initViews; an Intent without that extra leaves it at
     * MODE_DEFAULT.
     */
    private var mode = MODE_DEFAULT
    /**
     * Set only by the slot 1020 load callback; stays null if that load fails or has not finished,
     * so a back press then launches nothing extra.
     */
    private var pendingAd: AdAdapter? = null

    override fun getPageId() = 3359

    override val pageName: String get() = StringLookup.lookup("", "")

    override fun setupStatusBar() = StatusBarUtils.setLightStatusBar(this, false)

    override fun initViews() {
        binding.progressView.startAnimation()
        StatusBarUtils.setLightStatusBar(this, false)
        // The cast requires progressView's parent to be a ConstraintLayout; the top margin equals
        // the status bar height so the view starts below the bar.
        val params = binding.progressView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        mode = intent.getIntExtra(EXTRA_MODE, MODE_DEFAULT)
        // Only MODE_SPECIAL changes visibility; MODE_DEFAULT or any other number leaves the
        // inflated layout as it is.
        if (mode == MODE_SPECIAL) {
            binding.cardPrimary.hideView()
            binding.wifiEnterItem.showView()
        }

        binding.wifiEnterItem.setIcon(R.drawable.ic_wifi_enter)
        binding.wifiEnterItem.setTitle(R.string.wifi_enter_title)
        binding.wifiEnterItem.setDescription(R.string.wifi_enter_desc)
        binding.wifiEnterItem.setOnClickListener {
            AnalyticsHub.logClick(StringLookup.lookup("", ""))
            WiFiHWOptActivity.start(this, 3359, 3351)
        }

        val ping = intent.getStringExtra(EXTRA_PING)
        val downloadSpeed = intent.getStringExtra(EXTRA_DOWNLOAD_SPEED)
        val uploadSpeed = intent.getStringExtra(EXTRA_UPLOAD_SPEED)

        binding.gridItem1.setLabel(StringLookup.lookup("", ""))
        // A missing extra is shown as empty text instead of passing null to the cell.
        binding.gridItem1.setValue(ping ?: "")
        binding.gridItem2.setLabel(StringLookup.lookup("", ""))
        binding.gridItem2.setValue(downloadSpeed ?: "")
        binding.gridItem3.setLabel(StringLookup.lookup("", ""))
        binding.gridItem3.setValue(uploadSpeed ?: "")

        // Read, add one, write back: a stored 4 becomes 5, and an absent key reads as 0, so the
        // first visit writes 1.
        val localCount = PrefsStore.getInstance()
            .getInt(StringLookup.lookup("", ""), 0)
        val newCount = localCount + 1
        PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), newCount)

        // contentLayout is shown as soon as an ad arrives. It is hidden again if showing fails,
        // once the ad reports its impression, or if loading fails.
        AdManager.instance.loadAd(1030, 0, 0,
            object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    binding.contentLayout.showView()
                    ad.show2(this@SpeedTestFinishActivity, binding.contentLayout, object : AdListenerAdapter() {
                        override fun onAdError(error: AppError) {
                            binding.contentLayout.hideView()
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
                            binding.contentLayout.hideView()
                        }
                    })
                }

                override fun onAdFailed() {
                    binding.contentLayout.hideView()
                }
            },
            lifecycleScope
        )

        AdManager.instance.loadAd(1040, 0, ScreenUtils.dip2px(28f),
            object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    binding.cardSecondary.showView()
                    // The empty listener means show errors are ignored, so cardSecondary stays
                    // visible after a failed show.
                    ad.show2(this@SpeedTestFinishActivity, binding.cardSecondary, object : AdListenerAdapter() {})
                }

                override fun onAdFailed() {
                    binding.cardSecondary.hideView()
                }
            },
            lifecycleScope
        )

        // Preloaded ad, checked again when leaving the page
        AdManager.instance.loadAd(1020, 0, 0,
            object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    pendingAd = ad
                }
                override fun onAdFailed() {}
            },
            lifecycleScope
        )

        binding.summaryText.setOnClickListener {
            AnalyticsHub.logClick(StringLookup.lookup("", ""))
            SpeedTestActivity.start(this, 3359, 3352)
            // Finishing after the launch keeps this result page out of the back stack; the title
            // click below does the same.
            finish()
        }

        binding.titleText.setOnClickListener {
            AnalyticsHub.logClick(StringLookup.lookup("", ""))
            WiFiStyle2OptActivity.start(this, 3359, 3352)
            finish()
        }
    }

    override fun onBackPressed() {
        // super runs first, then the launch follows only when pendingAd is non-null with adType 2.
        // A null pendingAd makes the comparison false.
        super.onBackPressed()
        if (pendingAd?.adType == 2) {
            CleanResultLauncher.launchDefaultSlot(this, 3358, 3359, 8899, sourceId, 0)
        }
    }

    companion object {
        @JvmField
        val EXTRA_MODE: String = StringLookup.lookup("", "")
        @JvmField
        val EXTRA_PING: String = StringLookup.lookup("", "")
        @JvmField
        val EXTRA_DOWNLOAD_SPEED: String = StringLookup.lookup("", "")
        @JvmField
        val EXTRA_UPLOAD_SPEED: String = StringLookup.lookup("", "")
        const val MODE_DEFAULT = 1001
        const val MODE_SPECIAL = 1002

        fun start(
            context: Context,
            ping: String,
            downloadSpeed: String,
            uploadSpeed: String,
            mode: Int,
            entrancePage: Int,
            entranceSlot: Int
        ) {
            // The Intent already carries the entrance page and slot from ActivityLauncher; the
            // four extras are added on top before launching.
            val intent = ActivityLauncher.createIntent(context, SpeedTestFinishActivity::class.java, entrancePage, entranceSlot, 301)
            intent.putExtra(EXTRA_MODE, mode)
            intent.putExtra(EXTRA_PING, ping)
            intent.putExtra(EXTRA_DOWNLOAD_SPEED, downloadSpeed)
            intent.putExtra(EXTRA_UPLOAD_SPEED, uploadSpeed)
            context.startActivity(intent)
        }
    }
}
