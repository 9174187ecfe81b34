/*
 * Shows the result screen after a Wi-Fi check: a speed gauge, a colored percentage figure, network
 * details and three ad slots, with buttons that lead to further Wi-Fi tools. Callers enter through
 * the companion start method, which packs the ping text and the speed into the intent that
 * initViews later reads back. initViews fills the views, bumps a stored run counter and requests
 * ads. Two ads render into layout containers as soon as they load, while the third is only kept in
 * the ad field until onBackPressed decides whether to launch a follow-up page. ContainerAdListener
 * reaches back into the activity's binding to hide its container.
 */
package com.b.w.mob.ui.wifiopt

import app.anim.view.parseHiddenColor
import SyraLio.AdAdapter
import SyraLio.AdListenerAdapter
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import prefs.PrefsStore
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.analytics.facade.AnalyticsFacade
import app.media.FeatureFlags
import app.android.util.hideView
import app.android.util.showView
import app.device.ActivityLauncher
import app.device.NetworkUtils
import app.device.ScreenUtils
import DormeNix.CleanResultLauncher
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiSafeFinishBinding
import java.text.DecimalFormat

class WiFiSafeFinishActivity : CleanBaseActivity() {
    companion object {
        @JvmField
        val PING_KEY = StringLookup.lookup("", "")
        @JvmField
        val SPEED_KEY = StringLookup.lookup("", "")

        /**
         * Builds the intent with the page and action codes, then adds the ping as a String and the
         * speed as a Double. initViews reads the speed with getDoubleExtra, so it must stay a
         * Double extra.
         */
        fun start(context: Context, ping: String, speed: Double, pgCode: Int, actCode: Int) {
            val intent = ActivityLauncher.createIntent(context, WiFiSafeFinishActivity::class.java, pgCode, actCode, 301)
            intent.putExtra(StringLookup.lookup("", ""), ping)
            intent.putExtra(StringLookup.lookup("", ""), speed)
            context.startActivity(intent)
        }
    }
    private var ad: AdAdapter? = null
    /**
     * Inflated once, on first access, under a lock. The nested ContainerAdListener also reads it
     * through the activity.
     */
    override val binding: ActivityWifiSafeFinishBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityWifiSafeFinishBinding.inflate(layoutInflater) }
    override val pageName get() = StringLookup.lookup("", "")
    /**
     * 3349 is also passed as the source page when the buttons and the back press open other
     * screens.
     */
    override fun getPageId() = 3349
    override fun setupStatusBar() { StatusBarUtils.setLightStatusBar(this, false) }

    override fun initViews() {
        binding.resultAnimView.play()
        val rssi = NetworkUtils.getWifiSignalLevel()
        // A missing speed extra yields 0.0, which updateSpeed handles as the slowest case.
        val speedValue = intent.getDoubleExtra(SPEED_KEY,0.0)
        updateSpeed(speedValue)
        // Random percentage range chosen by the current Wi-Fi signal level
        val perStr = when (rssi) {
            // The ranges are inclusive, so level 0 gives 10% to 30%. A level below 0 or above 5
            // falls through to the else range of 20% to 60%.
            0 -> "${(10..30).random()}%"
            1, 2 -> "${(30..60).random()}%"
            in 3..5 -> "${(60..80).random()}%"
            else -> "${(20..60).random()}%"
        }
        val keyword = StringLookup.lookup("", "")+perStr+ StringLookup.lookup("", "")
        // The span covers only the percentage figure, so for "45%" it runs three characters from
        // its start and only that figure gets the color.
        val startIndex = keyword.indexOf(perStr)
        val endIndex = startIndex + perStr.length
        val spannableString = SpannableString(keyword)
        spannableString.setSpan(ForegroundColorSpan(parseHiddenColor(StringLookup.lookup("", ""))), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.percentText.text = spannableString
        binding.arcProgress.startAnimation()
        binding.wifiNameText.text = NetworkUtils.getWifiSsid()
        binding.speedText.text = "${DecimalFormat(StringLookup.lookup("", "")).format(speedValue)}${StringLookup.lookup("", "")}"
        binding.pingText.text = intent.getStringExtra(PING_KEY)
        binding.ipText.text = NetworkUtils.getLocalIpAddress()
        AnalyticsFacade.getSdkConfig()
        binding.placementText.text = FeatureFlags.getValue()
        StringLookup.lookup("", "")
        // Reads the stored count with 0 as the default and adds one, so the first run writes 1.
        val runCount = PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0) + 1
        StringLookup.lookup("", "")
        PrefsStore.getInstance().putInt(StringLookup.lookup("", ""),runCount)
        // On load, the container is made visible before the ad is drawn into it. On failure it is
        // hidden, so no empty space is left.
        AdManager.instance.loadAd(1030, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adContainer.showView()
                adFlyweight.show2(this@WiFiSafeFinishActivity, binding.adContainer, ContainerAdListener(this@WiFiSafeFinishActivity))
            }

            override fun onAdFailed() {
                binding.adContainer.hideView()
            }
        })

        // The card slot follows the same show-or-hide pattern, with 0 and 28 dp converted to
        // pixels passed as extra arguments.
        AdManager.instance.loadAd(1040, 0, ScreenUtils.dip2px(28f), object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.adCardView.showView()
                adFlyweight.show2(this@WiFiSafeFinishActivity, binding.adCardView, CardAdListener())
            }

            override fun onAdFailed() {
                binding.adCardView.hideView()
            }
        })

        // Kept for a back press; shown from onBackPressed
        AdManager.instance.loadAd(1020, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                // Nothing is shown here; the ad waits in the field. If this load fails or has not
                // finished, ad stays null and the back press does nothing extra.
                this@WiFiSafeFinishActivity.ad = adFlyweight
            }

            override fun onAdFailed() {}
        })
        binding.wifiSafeButton.setOnClickListener {
            AnalyticsHub.logEvent(
                StringLookup.lookup("", "")
            )
            WiFiSafeActivity.start(this,3349,3340)
            // Finishing means that pressing back on the next screen does not return here. The
            // other two buttons leave this page on the stack.
            finish()
        }

        binding.speedTestButton.setOnClickListener {
            AnalyticsHub.logEvent(
                StringLookup.lookup("", "")
            )
            SpeedTestActivity.start(this,3349,3341)
        }

        binding.wifiStyleButton.setOnClickListener {
            AnalyticsHub.logEvent(
                StringLookup.lookup("", "")
            )
            WiFiStyle2OptActivity.start(this,3349,3342)
        }
    }

    fun updateSpeed(speed: Double) {
        binding.speedValueText.text = "${StringLookup.lookup("", "")}${DecimalFormat(StringLookup.lookup("", "")).format(speed)}${StringLookup.lookup("", "")}"
        // Set up front, although every branch below replaces it.
        binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.speed_progress_high)
        // Below 1: fixed at 30; from 1 to 60: scaled up from 30; above: scaled around 70, capped at 100
        when {
            speed < 1.0 -> {
                binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.speed_progress_low)
                binding.progressBar.progress = 30
                binding.titleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.subtitleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.actionText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }
            speed >= 1.0 && speed < 60.0 -> {
                binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.speed_progress_mid)
                // Speed 1 gives 30, speed 30 gives 49.66, which truncates to 49, and speed 59
                // gives 69.
                binding.progressBar.progress = ((0.6779661016949152*(speed - 1))+30.0).toInt()
                binding.titleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.subtitleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.actionText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }

            else -> {
                binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.speed_progress_high)
                // Speed 60 gives 62, speed 80 gives 77 and speed 100 gives 92. Anything above 100
                // is pinned at 100.
                binding.progressBar.progress = if(speed>100.0)100 else (0.75*(speed - 70)+70.0).toInt()
                binding.titleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.subtitleText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
                binding.actionText.setTextColor(parseHiddenColor(StringLookup.lookup("", "")))
            }
        }
    }

    override fun onBackPressed() {
        // The default handling runs first, so the follow-up launch happens while this page is
        // closing.
        super.onBackPressed()
        val loadedAd = ad
        if (loadedAd != null) {
            // Only a stored ad whose type is 2 triggers the launch, which uses 3349 as the source
            // page.
            if (loadedAd.adType == 2) {
                CleanResultLauncher.launchDefaultSlot(this, 3348, 3349, 8899, sourceId, 0)
            }
        }
    }

    /**
     * Holds the activity so that ad callbacks can hide its container. It hides the container both
     * on error and once the ad is reported.
     */
    class ContainerAdListener(private val activity: WiFiSafeFinishActivity) : AdListenerAdapter() {

        override fun onAdError(adError: AppError) {
            activity.binding.adContainer.hideView()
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
            // Passes on only the uuid, ad id and request id, leaving out the slot, platform, price
            // and time values.
            AdParamChecker.checkParams("","",uuid,"","",adId,"","",requestId)
            activity.binding.adContainer.hideView()
        }
    }

    /**
     * Overrides nothing, so the card ad uses the adapter's default callbacks.
     */
    class CardAdListener : AdListenerAdapter()
}
