package com.b.w.mob.ui.home

import admanager.StandInNetwork
import android.content.ComponentName
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.android.util.AppContextHolder
import app.media.PlacementStore
import app.netspeed.NetSpeedService
import app.netspeed.NotificationReceiver
import com.b.w.mob.ui.home.normal.n.PureWifiHomeActivity
import com.b.w.mob.ui.home.normal.n.WifiFcwOptActivity
import com.b.w.mob.ui.home.normal.n.WifiOptActivity
import com.b.w.mob.ui.home.normal.n.WifiOptSuccessActivity
import com.b.w.mob.ui.home.normal.n.WifiWljsOptActivity
import com.b.w.mob.ui.home.pure.PureWifiHomeFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowTrafficStats
import prefs.PrefsStore
import java.time.Duration

/** The Wi-Fi tools through the app's screens: an optimise flow to its success page, the traffic monitor's totals. */
@RunWith(RobolectricTestRunner::class)
class WifiToolsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @After
    fun tearDown() = StandInNetwork.stopServing()

    private fun registerHiddenService(context: Context, service: Any) {
        var base: Context = context
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", service)
    }

    /** Runs the main looper's clock forward in steps, giving background work (Lottie's loads, Dispatchers.IO) real time. */
    private fun runUntil(maxSteps: Int = 200, done: () -> Boolean) {
        repeat(maxSteps) {
            if (done()) return
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    @Test
    fun anOptimiseRunsScanAndOptimiseWithoutAdsAndOpensTheSuccessPage() {
        // No ad strategy here: the interstitial and the reward ad fail, so the progress goes on past 90% by itself,
        // the finish animation (its asset name is hidden) ends at once and the success page opens.
        // (Both failures come from AdSlotLoader's load on Dispatchers.IO; a listener added after that load ended was once
        // never told, which stalled this flow at 90%.)
        val controller = Robolectric.buildActivity(WifiOptActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        runUntil { next = shadowOf(activity).peekNextStartedActivityForResult()?.intent; next != null }

        assertNotNull("success page started", next)
        assertEquals(WifiOptSuccessActivity::class.java.name, next!!.component!!.className)
        assertEquals("100%", activity.binding.optProgressText.text.toString())

        // The success page: done closes it with the result the list waits for.
        val success = Robolectric.buildActivity(WifiOptSuccessActivity::class.java, next).setup().get()
        success.binding.successButton.performClick()
        assertEquals(1001, shadowOf(success).resultCode)
        app.clearNextStartedActivities()
    }

    @Test
    fun anOptimiseWhoseInterstitialFailsToShowGoesOnToTheSuccessPage() {
        StandInNetwork.serveSlot(1020, StandInNetwork.SHOW_FAILS)
        val activity = Robolectric.buildActivity(WifiOptActivity::class.java, Intent()).setup().get()
        var next: Intent? = null
        runUntil { next = shadowOf(activity).peekNextStartedActivityForResult()?.intent; next != null }
        assertEquals(WifiOptSuccessActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theWifiCheckOffersItsOptimiseWithoutAnInterstitialAndEndsWhenItsLastAdFailsToShow() {
        // Only the last ad's slot has an ad, whose show fails: the interstitial fails to load.
        StandInNetwork.serveSlot(1030, StandInNetwork.SHOW_FAILS)
        val activity = Robolectric.buildActivity(WifiFcwOptActivity::class.java, Intent()).setup().get()
        runUntil { activity.binding.scanOptimizeText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.scanOptimizeText.visibility)

        activity.binding.scanOptimizeText.performClick()
        var next: Intent? = null
        runUntil { next = shadowOf(activity).peekNextStartedActivityForResult()?.intent; next != null }
        assertEquals(WifiOptSuccessActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theNetworkSpeedUpShowsItsResultWhenItsAdClosesOrFailsToShow() {
        // A placement of the SDK's other than the hidden one: the page asks for its own slot, 1010.
        PlacementStore.setCurrentPlacement("other")
        try {
            for (platform in listOf(1000, StandInNetwork.SHOW_FAILS)) {
                StandInNetwork.serveSlot(1010, platform)
                val activity = Robolectric.buildActivity(WifiWljsOptActivity::class.java, Intent()).setup().get()
                // The result (its list) is set up once the ad is over.
                runUntil { activity.binding.adLayout.childCount > 0 || activity.binding.resultList.adapter != null }
                activity.binding.adLayout.getChildAt(0)?.performClick() // a tap closes the stand-in ad
                assertNotNull("platform $platform", activity.binding.resultList.adapter)
            }
        } finally {
            PlacementStore.setCurrentPlacement("")
        }
    }

    @Test
    fun theTrafficMonitorAddsEachSecondsRxAndTxToTodaysTotalAndStartsTheServiceWithTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(true)
        // The fragment binds NetSpeedService: Robolectric hands it the binder of a service built here.
        val app = RuntimeEnvironment.getApplication()
        // The service's notifier and the fragment's network check ask for their system services by hidden names (""):
        // each context the code asks gets the real service under that name.
        registerHiddenService(app, app.getSystemService(NotificationManager::class.java)!!)
        val serviceIntent = Intent(app, NetSpeedService::class.java)
        val service = Robolectric.buildService(NetSpeedService::class.java, serviceIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, ComponentName(app, NetSpeedService::class.java), service.onBind(serviceIntent))
        // Today's total is kept under a hidden key: "" here, which every hidden key of the app shares (other screens
        // and tests write there), so the test starts it at 0.
        PrefsStore.getInstance().putLong("", 0)
        ShadowTrafficStats.setTotalRxBytes(10_000)
        ShadowTrafficStats.setTotalTxBytes(5_000)
        val controller = Robolectric.buildActivity(PureWifiHomeActivity::class.java, Intent())
        registerHiddenService(controller.get(), app.getSystemService(ConnectivityManager::class.java)!!)
        val activity = controller.setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PureWifiHomeFragment>().single()
        val binding = fragment.binding

        // The first second (a real second: the loop runs on Dispatchers.IO) only takes the counters' start values;
        // its totals, emitted last, say it is over. Then 2048 bytes down and 1024 up in the next one.
        runUntil { binding.totalTxText.text.toString() == "0" }
        assertEquals("0", binding.rxSpeedText.text.toString())
        ShadowTrafficStats.setTotalRxBytes(12_048)
        ShadowTrafficStats.setTotalTxBytes(6_024)
        runUntil { binding.totalTxText.text.toString() == "3.0" && PrefsStore.getInstance().getLong("", 0) == 3072L }

        assertEquals("2.0", binding.rxSpeedText.text.toString())
        assertEquals("1.0", binding.txSpeedText.text.toString())
        assertEquals("3.0", binding.totalRxText.text.toString())
        assertEquals(3072L, PrefsStore.getInstance().getLong("", 0))

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(NetSpeedService::class.java.name, started.component!!.className)
        // Leaving the screen clears its view model, whose loop would go on writing the shared "" key in later tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun theNotificationsButtonHidesTheOverlayAndTheNotificationThenOffersToShowIt() {
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication()
        registerHiddenService(app, app.getSystemService(NotificationManager::class.java)!!)
        val service = Robolectric.buildService(NetSpeedService::class.java).create().get()
        val showButton = {
            shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
                .findViewById<View>(R.id.Dhhhh757hD7)!!.visibility
        }
        service.onStartCommand(Intent(app, NetSpeedService::class.java), 0, 1)
        assertEquals(View.GONE, showButton())

        // The button's action is a hidden string (""); the receiver hands it on to the service.
        NotificationReceiver().onReceive(app, Intent(""))
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertEquals(View.VISIBLE, showButton())
        service.onDestroy()
    }
}
