package admanager

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.FlyweightAd
import ad.json.AdInfo2
import ad.json.AdSlot2
import ad.json.ParallelConfig
import ads.cluster.AdConfig
import ads.cluster.AdSdk
import ads.cluster.PlatformStrategyManager
import adslot.AdSlotStore
import ads.cluster.TrackListener
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.error.AppError
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/**
 * A test-only ad network: the workshop (AdBase) the registry hands AdCacheManager for a platform.
 * Its load answers on the main thread with the price [prices] gives its platform, or fails for a
 * platform in [failing]; its show puts a placeholder view into the container, reports the show,
 * and a tap on that view closes the ad. The show of an ad of platform [SHOW_FAILS] reports an error.
 */
class StandInNetwork(private val platformId: Int) : AdBase() {
    var sdkStarted = 0

    override val adType: Int
        get() = platformId

    override fun onLoad(context: Context) {
        sdkStarted++
    }

    override fun show(context: Context) {}

    // With the hidden JSON keys, an ad's model reads back as its enable value, not 100…600: every
    // model makes the same stand-in ad.
    override fun createAd(adInfo: AdRequest): AdAdapter? = StandInAd(adInfo)

    override fun createSplash(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createInterstitial(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createBanner(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createNative(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createDraw(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createReward(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createFeed(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)
    override fun createExpress(adInfo: AdRequest): AdAdapter = StandInAd(adInfo)

    companion object {
        val prices = mutableMapOf<Int, String>()
        val failing = mutableSetOf<Int>()
        const val SHOW_FAILS = 1001
        private var served = 0

        /**
         * Serves [slotId] with one ad of [platformId], as the server's strategy would. Its JSON keys are hidden, so the
         * parsed strategy is handed to PlatformStrategyManager, and the slot store, which keeps what it read for 12
         * hours, reads it afresh. [stopServing] takes it back, so that other tests' slots stay without ads.
         * [otherSlots] are served with the same ad.
         */
        fun serveSlot(slotId: Int, platformId: Int = 1000, vararg otherSlots: Int) {
            AdSdk.init(RuntimeEnvironment.getApplication(), AdConfig.Builder().setTrackListener(AdManagerTest.tracker).build())
            AdSdk.registerAdWorkshop(platformId, StandInNetwork(platformId))
            val ads = listOf(AdInfo2(platformId, "stand-in ${++served}", "$platformId", 100, 1))
            PlatformStrategyManager.getInstance().savedStrategy = ad.json.AdConfig(mapOf(platformId to ""), listOf(platformId),
                (listOf(slotId) + otherSlots.toList()).map { AdSlot2(it, "", 1, 0, null, ParallelConfig(1, 3000, ads), null) })
            forgetStrategy()
        }

        fun stopServing() {
            PlatformStrategyManager.getInstance().savedStrategy = null
            forgetStrategy()
        }

        private fun forgetStrategy() = AdSlotStore::class.java.getDeclaredField("record").run {
            isAccessible = true
            set(AdSlotStore.instance, null)
        }
    }
}

class StandInAd(adInfo: AdRequest) : FlyweightAd(adInfo) {
    var placeholder: View? = null

    override fun startLoad() {
        super.startLoad()
        val platform = adInfo.platformInfo!!.platformId
        Handler(Looper.getMainLooper()).post {
            if (platform in StandInNetwork.failing) {
                handleLoadErrorCode(-1, "no fill")
            } else {
                reportPrice(StandInNetwork.prices[platform] ?: "0")
            }
        }
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        if (adInfo.platformInfo!!.platformId == StandInNetwork.SHOW_FAILS) {
            renderFailedWithCode(-1, "no show")
            return
        }
        val view = View(activity)
        view.setOnClickListener { onDismissed() }
        parentView.addView(view)
        placeholder = view
        completeWithPrice(currentPrice().toString())
    }
}

/** Records every event an ad reports to the TrackListener, by the listener's method name. */
class RecordingTrackListener : TrackListener {
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    fun clear() = events.clear()

    override fun onResult(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, activityTime: Long, showActivity: Activity?, requestId: String) {
        events += "onResult $uuid $price $result"
    }

    override fun onReportWithContent(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, contentMap: Map<*, *>?, requestId: String) {
        events += "onReportWithContent $uuid $price $result"
    }

    override fun onShow(slotId: Int, modelId: Int, showActivity: Activity?) {
        events += "onShow $slotId"
    }

    override fun onReportError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int) {
        events += "onReportError $uuid"
    }

    override fun onPrice(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int) {
        events += "onPrice $uuid $waterfallPlatformId"
    }

    override fun onTimeout(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) {
        events += "onTimeout $uuid $price"
    }

    override fun onRequest(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) {
        events += "onRequest $uuid"
    }

    override fun onClose(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long) {
        events += "onClose $uuid"
    }
}

/** Records what an ad's show tells its listener. */
class RecordingAdListener : SyraLio.AdListenerAdapter() {
    val events = mutableListOf<String>()
    override fun onAdShown() { events += "shown" }
    override fun onAdClosed() { events += "closed" }
    override fun onAdError(adError: AppError) { events += "error ${adError.errorCode}" }
    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        events += "reported $price"
    }
}
