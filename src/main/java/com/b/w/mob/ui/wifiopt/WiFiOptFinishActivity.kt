/*
 * Shows a finish screen after a Wi-Fi optimisation flow, with one of two layouts chosen by a type
 * extra, three ad slots, and entry items that open other Wi-Fi screens. start puts the type and
 * delay flags into the intent, and onCreate reads them back before the base class runs. initViews
 * then fills the texts, wires the clicks and requests ads for slots 1030, 1040 and 1020. The two
 * listener classes hide an ad container once its ad reports or fails, and the slot 1020 ad is only
 * kept so that onBackPressed can check its type.
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.os.Bundle
import android.view.View
import SyraLio.AdAdapter
import SyraLio.AdListenerAdapter
import SyraLio.AdParamChecker
import ValvaNor.AdListener as AdLoadListener
import admanager.AdManager
import app.error.AppError as AdError
import app.ad.resolve.StringLookup as StringDecoder
import app.analytics.AnalyticsHub
import statusbar.StatusBarUtils
import app.android.util.hideView
import app.android.util.showView
import DormeNix.CleanResultLauncher
import app.device.ActivityLauncher.createIntent
import app.device.ScreenUtils.dip2px
import prefs.PrefsStore as KeyValueStore
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiOptFinishBinding

class WiFiOptFinishActivity : CleanBaseActivity() {

    companion object {
        @JvmField
        val EXTRA_TYPE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_DELAY = StringDecoder.decode("", "")

        const val TYPE_DEFAULT = 1001
        const val TYPE_ALTERNATE = 1002

        /**
         * Passes pgCode, actCode and 301 to createIntent. Any type other than TYPE_ALTERNATE gets
         * the default layout in initViews, but only TYPE_DEFAULT gives page id 3329 and pgCode
         * 3328; every other value gives 3339 and 3338.
         */
        fun start(
            context: Context,
            type: Int,
            isDelay: Boolean,
            pgCode: Int,
            actCode: Int
        ) {
            val intent = createIntent(
                context,
                WiFiOptFinishActivity::class.java, pgCode, actCode, 301
            )
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_DELAY, isDelay)
            context.startActivity(intent)
        }
    }

    /**
     * The layout is inflated on first access, and the synchronized lazy makes sure that happens
     * only once.
     */
    override val binding: ActivityWifiOptFinishBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWifiOptFinishBinding.inflate(layoutInflater)
    }
    private var pgCode = 0
    private var type = TYPE_DEFAULT
    private var delayed = false
    /**
     * Holds the slot 1020 ad. It stays null until that ad loads, and remains null if the load
     * fails.
     */
    private var adFlyweight: AdAdapter? = null

    override val pageName: String get() {
        return StringDecoder.decode("", "")
    }

    /**
     * For example, TYPE_DEFAULT gives 3329 and TYPE_ALTERNATE gives 3339. Each click handler
     * passes this value on as the source page.
     */
    override fun getPageId(): Int {
        return if (type == TYPE_DEFAULT) 3329 else 3339
    }

    override fun initViews() {
        binding.loadingStatusView.startAnimation()
        // In the alternate layout, the second card is hidden and the first entry item is shown
        // explicitly.
        if (type == TYPE_ALTERNATE) {
            binding.secondCard.hideView()
            binding.firstEnterItem.showView()
            binding.loadingStatusView.setStatus(StringDecoder.decode("", ""))
            // The random range is inclusive, so the appended number is one of 5 through 10, for
            // example 7 followed by %.
            binding.thirdText.text = if (delayed) {
                StringDecoder.decode("", "") + (5..10).random() + "%"
            } else {
                StringDecoder.decode("", "")
            }
        } else {
            binding.loadingStatusView.setStatus(StringDecoder.decode("", ""))
            binding.thirdText.text = if (delayed) {
                StringDecoder.decode("", "") + (5..10).random() + "%"
            } else {
                StringDecoder.decode("", "")
            }
        }
        binding.firstEnterItem.apply {
            setIcon(R.drawable.ic_item_1)
            setTitle(R.string.item1_title)
            setDescription(R.string.item1_desc)
            setOnClickListener { onSafeClick(it) }
        }
        binding.secondEnterItem.apply {
            setIcon(R.drawable.ic_item_2)
            setTitle(R.string.item2_title)
            setDescription(R.string.item2_desc)
            setOnClickListener { onHwOptClick(it) }
        }
        // Count how many times this page has been shown
        val times = KeyValueStore.getInstance().getInt(StringDecoder.decode("", ""), 0) + 1
        KeyValueStore.getInstance().putInt(StringDecoder.decode("", ""), times)

        // The frame is shown only when a slot 1030 ad loads, and then the ad is rendered into it.
        AdManager.instance.loadAd(1030, adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.frameLayout.showView()
                adFlyweight.show2(this@WiFiOptFinishActivity, binding.frameLayout, FinishAdListener(this@WiFiOptFinishActivity))
            }

            override fun onAdFailed() {
                binding.frameLayout.hideView()
            }
        })
        // Slot 1040 also gets 0 and 28dp, converted to pixels for this screen, before its
        // listener.
        AdManager.instance.loadAd(1040, 0, dip2px(28.0f), object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                binding.firstCard.showView()
                adFlyweight.show2(this@WiFiOptFinishActivity, binding.firstCard, CardAdListener(this@WiFiOptFinishActivity))
            }

            override fun onAdFailed() {
                binding.firstCard.hideView()
            }
        })
        // Kept for the back press check
        AdManager.instance.loadAd(1020, adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                this@WiFiOptFinishActivity.adFlyweight = adFlyweight
            }

            override fun onAdFailed() {
            }
        })
        binding.secondText.setOnClickListener { onStyleClick(it) }
        binding.firstText.setOnClickListener { onSpeedTestClick(it) }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These fields must be set before super.onCreate so the base class already sees the right
        // type, pgCode and delay flag.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_DEFAULT)
        pgCode = if (type == TYPE_DEFAULT) 3328 else 3338
        delayed = intent.getBooleanExtra(EXTRA_DELAY, false)
        super.onCreate(savedInstanceState)
    }

    /**
     * The normal back handling runs first. With a null adFlyweight the adType check is false, so
     * the follow-up page for slot 8899 opens only when the stored ad has type 2.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (adFlyweight?.adType == 2) {
            CleanResultLauncher
                .launchDefaultSlot(this, pgCode, getPageId(), 8899, sourceId, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any ad views left in the slot 1040 card once the activity is destroyed.
        binding.firstCard.removeAllViews()
    }

    private fun onSafeClick(view: View) {
        AnalyticsHub.logClick(StringDecoder.decode("", ""))
        WiFiSafeActivity.start(this@WiFiOptFinishActivity, getPageId(), 3331)
    }

    private fun onHwOptClick(view: View) {
        AnalyticsHub.logClick(StringDecoder.decode("", ""))
        WiFiHWOptActivity.start(this, getPageId(), 3332)
    }

    /**
     * Both branches pass 3320 but open different screens. finish() then removes this page, so back
     * from the next screen does not return here.
     */
    private fun onStyleClick(view: View) {
        if (type == TYPE_DEFAULT) {
            AnalyticsHub.logClick(StringDecoder.decode("", ""))
            WiFiStyle2OptActivity.start(this, getPageId(), 3320)

        } else {
            AnalyticsHub.logClick(StringDecoder.decode("", ""))
            WiFiHWOptActivity.start(this, getPageId(), 3320)
        }
        finish()
    }

    private fun onSpeedTestClick(view: View) {
        AnalyticsHub.logClick(StringDecoder.decode("", ""))
        SpeedTestActivity.start(this, getPageId(), 3321)
    }

    /**
     * Takes a reference to the activity so it can hide the slot 1040 card as soon as the ad
     * reports.
     */
    private open class CardAdListener(private val activity: WiFiOptFinishActivity) :
        AdListenerAdapter() {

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
                "", "", uuid, "",
                "", adId, "", "", requestId
            )
            activity.binding.firstCard.hideView()
        }
    }

    /**
     * Hides the slot 1030 frame on either an ad error or a report, so the container does not stay
     * visible without an ad.
     */
    private open class FinishAdListener(private val activity: WiFiOptFinishActivity) :
        AdListenerAdapter() {

        override fun onAdError(adError: AdError) {
            activity.binding.frameLayout.hideView()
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
                "", "", uuid, "",
                "", adId, "", "", requestId
            )
            activity.binding.frameLayout.hideView()
        }
    }
}
