package admanager

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest
import SyraLio.FlyweightAd
import SyraLio.RewardVerifiable
import SyraLio.RewardVerifyCallback
import ValvaNor.AdListener
import ad.adapter.AdProvider
import ad.json.AdInfo2
import ad.json.AdSlot2
import ad.json.ParallelConfig
import ad.json.WaterfallConfig
import ad.json.toJson
import ad.topon.status.AnythinkSdkInitializer
import ads.cluster.AdConfig
import ads.cluster.AdSdk
import adslot.AdSlotStore
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.keys.KsAdFactory
import app.ads.base.AdBaseFactory
import app.ads.gdt.GdtAdFactory
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each ad network through the project's own code: its workshop registered as AppInitializer registers it,
 * a strategy given to AdSdk.setStrategy that names the network, AdManager.loadAd answering the network's
 * reward video from the SDK stand-in, and its show reporting shown, reward verified and closed.
 */
@RunWith(RobolectricTestRunner::class)
class AdNetworksTest {

    /**
     * The hidden JSON keys make an ad keep only its `enable` value, which reads back as its platform id, ad id,
     * model and price: so an ad's model is its platform id, never one of the models 100…600 that a workshop's
     * createAd switches on. This workshop is the network's own factory, handed the model the slot means (400,
     * reward video); SDK start, init and ad making are the factory's.
     */
    class ModelOf(private val model: Int, val network: AdBase) : AdBase() {
        override val adType: Int get() = network.adType
        override fun onLoad(context: Context) = network.onLoad(context)
        override fun show(context: Context) = network.show(context)
        override fun createAd(adInfo: AdRequest): AdAdapter? = network.createAd(adInfo.copy(modelId = model))
        override fun createSplash(adInfo: AdRequest) = network.createSplash(adInfo)
        override fun createInterstitial(adInfo: AdRequest) = network.createInterstitial(adInfo)
        override fun createBanner(adInfo: AdRequest) = network.createBanner(adInfo)
        override fun createNative(adInfo: AdRequest) = network.createNative(adInfo)
        override fun createDraw(adInfo: AdRequest) = network.createDraw(adInfo)
        override fun createReward(adInfo: AdRequest) = network.createReward(adInfo)
        override fun createFeed(adInfo: AdRequest) = network.createFeed(adInfo)
        override fun createExpress(adInfo: AdRequest) = network.createExpress(adInfo)
    }

    private class Answer : AdListener {
        @Volatile var ad: AdAdapter? = null
        @Volatile var failed = false
        override fun onAdLoaded(adFlyweight: AdAdapter) { ad = adFlyweight }
        override fun onAdFailed() { failed = true }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
        // AdSdk.init keeps the first config: the same one AdManagerTest gives.
        AdSdk.init(app, AdConfig.Builder().setTrackListener(AdManagerTest.tracker).build())
        // ...and the app context of the first test's application: the SDKs are given this test's.
        ads.cluster.DisplayUtils.appContext = app
        // The registry keeps the first workshop of a platform: start from none, as at app start.
        AdManager.instance.releaseResources()
        forgetLoadedStrategy()
    }

    @After
    fun tearDown() {
        AdManager.instance.releaseResources()
        forgetLoadedStrategy()
    }

    /** The slot store keeps a loaded strategy for 12 hours: each test's strategy is read afresh, as after that expiry. */
    private fun forgetLoadedStrategy() {
        AdSlotStore::class.java.getDeclaredField("record").apply { isAccessible = true }.set(AdSlotStore.instance, null)
    }

    /** The strategy the server would send, written by the code's own toJson, with one ad of [platformId] in slot 0. */
    private fun strategyNaming(platformId: Int): String {
        val ads = listOf(AdInfo2(platformId, "$platformId", "$platformId", platformId, platformId))
        val slot = AdSlot2(0, "", 1, 0, null, ParallelConfig(1, 3000, ads), WaterfallConfig(ads))
        return ad.json.AdConfig(mapOf(platformId to "$platformId"), listOf(platformId), listOf(slot)).toJson().toString()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun findByTag(view: View, tag: String): View? {
        if (view.tag == tag) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByTag(view.getChildAt(i), tag)?.let { return it }
        return null
    }

    /** Registers [network] under [platformId], loads slot 0 and shows the answer: returns what its listener heard. */
    private fun loadAndShow(platformId: Int, network: AdBase, width: Int, model: Int = 400): List<String> {
        AdSdk.registerAdWorkshop(platformId, ModelOf(model, network))
        AdSdk.setStrategy(strategyNaming(platformId))

        val answer = Answer()
        AdManager.instance.loadAd(0, width, 1, answer, GlobalScope)
        waitFor("the answer from platform $platformId") { answer.ad != null || answer.failed }
        assertFalse(answer.failed)
        val ad = answer.ad as FlyweightAd
        assertEquals(platformId, ad.adInfo.platformInfo!!.platformId)
        assertEquals(2, ad.adType)

        val events = mutableListOf<String>()
        (ad as? RewardVerifiable)?.setRewardVerifyCallback(object : RewardVerifyCallback {
            override fun onVerified() { events += "reward verified" }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        ad.show2(activity, container, object : SyraLio.AdListenerAdapter() {
            override fun onAdShown() { events += "shown" }
            override fun onAdClosed() { events += "closed" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, ad.adType)

        val close = findByTag(activity.window.decorView, "stand-in-close") ?: findByTag(container, "stand-in-close")
        assertNotNull("the stand-in's placeholder with its close", close)
        close!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun gdtRewardVideo() {
        assertEquals(listOf("shown", "reward verified", "closed"), loadAndShow(2, GdtAdFactory(), 2001))
    }

    @Test
    fun baiduRewardVideo() {
        assertEquals(listOf("shown", "reward verified", "closed"), loadAndShow(3, AdProvider(), 2002))
    }

    @Test
    fun kuaishouRewardVideo() {
        assertEquals(listOf("shown", "reward verified", "closed"), loadAndShow(5, KsAdFactory(), 2003))
    }

    @Test
    fun kuaishouFullScreenVideoReportsItsClose() {
        assertEquals(listOf("shown", "closed"), loadAndShow(5, KsAdFactory(), 2007, model = 300))
    }

    @Test
    fun topOnRewardVideo() {
        assertEquals(listOf("shown", "reward verified", "closed"), loadAndShow(1002, AnythinkSdkInitializer(), 2004))
    }

    @Test
    fun csjGroMoreRewardVideo() {
        assertEquals(listOf("shown", "reward verified", "closed"), loadAndShow(1001, AdBaseFactory(), 2005))
    }

    @Test
    fun baiduFeedBannerLoads() {
        AdSdk.registerAdWorkshop(3, ModelOf(600, AdProvider()))
        AdSdk.setStrategy(strategyNaming(3))
        val answer = Answer()
        AdManager.instance.loadAd(0, 2006, 1, answer, GlobalScope)
        waitFor("the answer from the Baidu banner") { answer.ad != null || answer.failed }
        assertFalse(answer.failed)
        assertEquals(2, (answer.ad as FlyweightAd).adType)
    }
}
