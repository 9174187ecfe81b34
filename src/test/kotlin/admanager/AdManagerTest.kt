/*
 * Drives AdManager, the networks' workshops and FlyweightAd end to end under Robolectric. Two
 * StandInNetwork workshops serve platforms 1000 and 1002, priced 300 and 800, and the strategy is
 * built with the code's own JSON writer. Tests poll the main looper for asynchronous answers and
 * read the shared RecordingTrackListener's events, strings whose first word is the report name and
 * which contain the ad's uuid. Besides loading, showing and failing ads, they cover cache queries,
 * refresh and release, the strategy and first-task server requests taking their failure paths,
 * activity tracking and the reward loader's timeout.
 */
package admanager

import SyraLio.ActivityTracker
import SyraLio.AdAdapter
import SyraLio.AdRequest
import SyraLio.AdWorkshopRegistry
import SyraLio.FlyweightAd
import SyraLio.TimeoutAdLoader
import ValvaNor.AdListener
import WelviNex.PlatformRegistry
import ad.json.AdInfo2
import ad.json.AdSlot2
import ad.json.ParallelConfig
import ad.json.WaterfallConfig
import ad.json.toJson
import ads.cluster.AdConfig
import ads.cluster.AdSdk
import adslot.AdSlotStore
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.event.FirstTaskManager
import app.ads.strategy.AdStrategyLoader
import app.android.util.AppContextHolder
import app.error.AppError
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    companion object {
        /** AdSdk.init takes the first config only, so every test reads the same tracker. */
        val tracker = RecordingTrackListener()

        /**
         * The strategy the server would send, written by the code's own toJson. The hidden JSON keys
         * are all "", so each object keeps only the last field its toJson writes: an ad keeps its
         * `enable` value (read back as platform id, ad id, model and price), a slot keeps its bottom
         * list (read back as slot 0's bidding, price and bottom lists), and the strategy keeps its slots.
         * So the two ads are on platforms 1000 and 1002 and every field agrees with that.
         */
        fun strategyJson(): String {
            val ads = listOf(AdInfo2(1000, "1000", "1000", 1000, 1000), AdInfo2(1002, "1002", "1002", 1002, 1002))
            val slot = AdSlot2(0, "", 1, 0, null, ParallelConfig(2, 3000, ads), WaterfallConfig(ads))
            return ad.json.AdConfig(mapOf(1000 to "", 1002 to ""), listOf(1000, 1002), listOf(slot)).toJson().toString()
        }
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
        // Called in every setUp, but only the first call's config counts; that is why the tracker
        // lives in the companion and is cleared after the strategy is set.
        AdSdk.init(app, AdConfig.Builder().setTrackListener(tracker).build())
        // As AppInitializer registers the networks' workshops.
        AdSdk.registerAdWorkshop(1000, StandInNetwork(1000))
        AdSdk.registerAdWorkshop(1002, StandInNetwork(1002))
        // Prices are given as strings; whenever both networks load, the 800 ad outbids the 300
        // one.
        StandInNetwork.prices[1000] = "300"
        StandInNetwork.prices[1002] = "800"
        // failing is shared static state, so each test starts with both networks loading.
        StandInNetwork.failing.clear()
        AdSdk.setStrategy(strategyJson())
        // Cleared after setStrategy, so each test sees only its own reports.
        tracker.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
        // that work finishing off the main thread has its posted callbacks run.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private class Answer : AdListener {
        /**
         * Volatile because the listener may be called on a thread other than the one polling in
         * waitFor.
         */
        @Volatile var ad: AdAdapter? = null
        @Volatile var failed = false
        override fun onAdLoaded(adFlyweight: AdAdapter) { ad = adFlyweight }
        override fun onAdFailed() { failed = true }
    }

    /** AdManager.loadAd for [slotId] at a size of its own (the cache keys ads by id and size). */
    private fun load(slotId: Int, width: Int, height: Int = 1): Answer {
        // Each test passes a width of its own, so no load is answered from an ad that another test
        // cached.
        val answer = Answer()
        AdManager.instance.loadAd(slotId, width, height, answer, GlobalScope)
        waitFor("the answer for slot $slotId") { answer.ad != null || answer.failed }
        return answer
    }

    /**
     * Keeps, in order, the report names (the text before the first space) of the events that
     * mention this ad's uuid.
     */
    private fun reportsOf(ad: FlyweightAd) = tracker.events.filter { it.contains(ad.uuid) }.map { it.substringBefore(' ') }

    @Test
    fun loadAdAnswersTheBestPricedReadyAdAndItsShowReportsShownAndClosed() {
        val answer = load(0, 101)

        val ad = answer.ad as StandInAd
        assertFalse(answer.failed)
        // 800 beats 300, so the ad from platform 1002 answers.
        assertEquals(1002, ad.adInfo.platformInfo!!.platformId)
        assertEquals(800, ad.currentPrice())
        // 2 is the state a loaded ad reaches; the lifecycle test below traces 0, 1, 2, 4, 6 and 5.
        assertEquals(2, ad.adType)
        // Both ads of the price list were asked, each network's SDK started once.
        assertEquals(2, tracker.events.count { it.startsWith("onPrice") })
        assertEquals(1, (AdWorkshopRegistry.getAdWorkshop(1002) as StandInNetwork).sdkStarted)

        val container = FrameLayout(activity)
        val listener = RecordingAdListener()
        ad.show2(activity, container, listener)
        // show2 puts the ad's view into the container.
        assertEquals(1, container.childCount)
        assertEquals(listOf("shown"), listener.events)
        assertEquals(4, ad.adType)

        // A click on the placeholder closes the ad, and the listener then gets the 800 price
        // report.
        ad.placeholder!!.performClick()
        assertEquals(listOf("shown", "closed", "reported 800"), listener.events)
        // Order matters: the price comes first, the request report comes last.
        assertEquals(listOf("onPrice", "onReportWithContent", "onResult", "onRequest"), reportsOf(ad))
    }

    @Test
    fun aSlotWithNoConfigTakesTheFailurePath() {
        // Slot 4242 is not in the strategy, so the load fails before any network is asked and
        // nothing is tracked.
        val answer = load(4242, 102)

        assertTrue(answer.failed)
        assertNull(answer.ad)
        assertTrue(tracker.events.isEmpty())
    }

    @Test
    fun anAdThatFailsToLoadTakesItsErrorPath() {
        // 1002 now fails its load, which leaves only the 300-priced ad.
        StandInNetwork.failing += 1002
        val answer = load(0, 103)

        // The failed ad reported its request failure (stage 2, then the error code 1); the other answers.
        val ad = answer.ad as StandInAd
        assertEquals(1000, ad.adInfo.platformInfo!!.platformId)
        assertEquals(300, ad.currentPrice())
        assertTrue(tracker.events.any { it.startsWith("onReportWithContent") && it.endsWith(" 0 21") })

        // When every ad fails, the slot fails.
        StandInNetwork.failing += 1000
        // Width 104 is new, so the ad of 1000 cached at width 103 cannot answer this load.
        assertTrue(load(0, 104).failed)
    }

    @Test
    fun cacheQueriesRefreshAndRelease() {
        load(0, 105)
        // After the answer, the size-105 entry counts as cached but not as ready.
        assertTrue(AdManager.instance.hasCachedAdForSize(0, 105, 1))
        assertFalse(AdManager.instance.hasReadyAdForSize(0, 105, 1))
        assertFalse(AdManager.instance.hasCachedAdForSize(0, 106, 1))
        assertFalse(AdManager.instance.hasCachedAd(4242))
        assertNotNull(AdSlotStore.instance.findSlot(0))

        // Refresh loads slot 0 at a new size; the wait polls until that size is cached.
        AdManager.instance.refreshSlot(0, 106, 1)
        waitFor("the refreshed slot") { AdManager.instance.hasCachedAdForSize(0, 106, 1) }

        // Release unregisters the workshops, so the next load finds none and fails; setUp
        // registers them again for the next test.
        AdManager.instance.releaseResources()
        assertNull(AdWorkshopRegistry.getAdWorkshop(1002))
        assertTrue(load(0, 107).failed)
    }

    @Test
    fun flyweightAdLifecycleReportsEachStepToTheTrackListener() {
        val network = AdWorkshopRegistry.getAdWorkshop(1002)!!
        // Built by hand for slot 7, so the ad goes straight to the workshop and skips AdManager.
        val request = AdRequest(7, PlatformRegistry.findPlatform(1002), "1002", 100, "", 0, 0)
        val ad = network.createAd(request) as StandInAd
        assertEquals(0, ad.adType)
        // Each createAd gives a new uuid, which lets reportsOf pick out one ad's events.
        assertNotEquals(ad.uuid, (network.createAd(request) as StandInAd).uuid)

        ad.startLoad()
        assertEquals(1, ad.adType)
        // startLoad returns with the ad at 1 (loading); the load finishes later and moves it to 2.
        waitFor("the load") { ad.adType == 2 }
        assertEquals(800, ad.currentPrice())

        val listener = RecordingAdListener()
        ad.show2(activity, FrameLayout(activity), listener)
        assertEquals(4, ad.adType)
        // The clicked price reappears in the onTimeout report that is checked below.
        ad.clickWithPrice("800")
        ad.placeholder!!.performClick()
        assertTrue(listener.events.containsAll(listOf("shown", "closed", "reported 800")))
        assertEquals(listOf("onPrice", "onReportWithContent", "onResult", "onTimeout", "onRequest"), reportsOf(ad))
        assertTrue(tracker.events.contains("onTimeout ${ad.uuid} 800"))
        ad.destroy()
        // 6 is the destroyed state.
        assertEquals(6, ad.adType)

        // A show over a finishing activity fails to render: the listener gets the error.
        val other = network.createAd(request) as StandInAd
        val failedShow = RecordingAdListener()
        activity.finish()
        other.show2(activity, FrameLayout(activity), failedShow)
        // 5 is the render-failed state, as opposed to the 4 that a shown ad reaches.
        assertEquals(5, other.adType)
        assertEquals(listOf("error -7002"), failedShow.events)
    }

    @Test
    fun theStrategyRequestTakesItsFailurePath() {
        var failed = false
        var succeeded = false
        // Both flags are polled, so a success also ends the wait and then fails the assertion
        // instead of timing out.
        AdStrategyLoader.fetchStrategy(onSuccess = { succeeded = true }, onFailed = { failed = true })
        waitFor("the strategy request") { failed || succeeded }
        assertTrue(failed)
        assertFalse(succeeded)
    }

    @Test
    fun firstTaskStatusRequestFailsAndLeavesTheNoviceStateAlone() {
        FirstTaskManager.addNoviceCount(2600)
        assertEquals(2600, FirstTaskManager.getNoviceCount())
        // Adding 2600 makes the user count as high-value; the failed fetch has to leave that count
        // as it was.
        assertTrue(FirstTaskManager.isHighValueUser())
        FirstTaskManager.fetchFirstTaskStatus()
        // The server call fails; a success would have stored the novice flag under the same hidden key.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2600, FirstTaskManager.getNoviceCount())
    }

    @Test
    fun aRequestWithNoPlatformFindsNoWorkshopAndAClickWithNoThirdPartyIdIsReported() {
        // A null platform id finds no workshop, and no error is raised.
        assertNull(AdWorkshopRegistry.getAdWorkshop(null))
        // The third-party ad id is null here; clickDefault still sends an onTimeout report for
        // this ad.
        val request = AdRequest(7, PlatformRegistry.findPlatform(1002), null, 100, "", 0, 0)
        val ad = AdWorkshopRegistry.getAdWorkshop(1002)!!.createAd(request) as StandInAd
        ad.clickDefault()
        assertTrue(tracker.events.any { it.startsWith("onTimeout ${ad.uuid} ") })
    }

    @Test
    fun theTrackedActivityIsTheShownOneAfterTheOneBelowItIsDestroyed() {
        val callbacks = ActivityTracker()
        val app = RuntimeEnvironment.getApplication()
        // Registered only around the lifecycle calls, so the tracker sees both setups and the
        // destroy.
        app.registerActivityLifecycleCallbacks(callbacks)
        val below = Robolectric.buildActivity(Activity::class.java).setup()
        val shown = Robolectric.buildActivity(Activity::class.java).setup()
        // Destroying the activity underneath leaves currentActivity on the one still shown.
        below.pause().stop().destroy()
        app.unregisterActivityLifecycleCallbacks(callbacks)
        assertSame(shown.get(), callbacks.currentActivity)
    }

    @Test
    fun anAdShownLongerThanTheLoadTimeoutCompletesWhenClosed() {
        val results = mutableListOf<String>()
        // A 5000 ms load timeout; the ad is shown before it runs out.
        val loader = object : TimeoutAdLoader(5000L) {
            override fun onAdComplete() { results += "complete" }
            override fun onAdFailed(adError: AppError) { results += "failed ${adError.errorCode}" }
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
        }
        loader.onAdShown()
        // idleFor moves the looper's clock 6 s, past the 5000 ms timeout, without real waiting;
        // the result list shows no failure was reported while the ad was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        loader.onAdClosed()
        // Closing the ad completes it exactly once.
        assertEquals(listOf("complete"), results)
    }
}
