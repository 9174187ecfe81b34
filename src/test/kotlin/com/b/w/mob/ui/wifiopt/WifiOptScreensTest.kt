package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import app.android.util.AppContextHolder
import app.device.NetworkUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import prefs.PrefsStore
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import com.b.w.mobile.ui.core.FragmentContainerActivity
import neo.android.ctscroge.tjb.main.PureWiFiToolsBoxFragment
import java.time.Duration

/** The Wi-Fi tools of wifiopt through their screens: the safety check's result, the hardware optimise and the speed test to their finish pages. */
@RunWith(RobolectricTestRunner::class)
class WifiOptScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    /**
     * Builds [cls] on a connected Wi-Fi. NetworkUtils asks for both its services by one hidden name (""): it reads the
     * connection from the context it is given and the Wi-Fi from that context's application context, so it gets a
     * context of each that answers "" with its service.
     */
    private fun <T : android.app.Activity> connected(cls: Class<T>): ActivityController<T> {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifiContext = serving(app, app.getSystemService(Context.WIFI_SERVICE)!!)
        NetworkUtils.initialized = false
        NetworkUtils.init(object : ContextWrapper(serving(app, cm)) {
            override fun getApplicationContext(): Context = wifiContext
        })
        return Robolectric.buildActivity(cls, Intent())
    }

    private fun serving(base: Context, service: Any) = object : ContextWrapper(base) {
        override fun getSystemService(name: String): Any? = if (name == "") service else super.getSystemService(name)
    }

    /** The Wi-Fi page asks its own context for the Wi-Fi by the hidden name (""): the base context answers it. */
    private fun servingWifiToPages() {
        var base: Context = app
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", app.getSystemService(Context.WIFI_SERVICE)!!)
    }

    private fun nextStarted(activity: android.app.Activity): Intent? {
        repeat(300) {
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        return null
    }

    @Test
    fun theSafetyCheckShowsSignalSpeedAndWifiName() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val id = wifi.addNetwork(WifiConfiguration().apply { SSID = "home-net" })
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setNetworkId(id)
            shadowOf(it).setRssi(-50)
        })
        val check = connected(WiFiSafeActivity::class.java).setup().get()
        // The server list's address is hidden, so the locator fails; the nearest server's entry is given here as its
        // answer would be, with a loopback host: ping and speed fail there and the check goes on with made-up values.
        check.startPingTest(listOf("0", "0", "", "", "", "", "127.0.0.1"))
        val next = nextStarted(check)
        assertEquals(WiFiSafeFinishActivity::class.java.name, next!!.component!!.className)

        val result = Robolectric.buildActivity(WiFiSafeFinishActivity::class.java, next).setup().get()
        val speed = next.getDoubleExtra(WiFiSafeFinishActivity.SPEED_KEY, 0.0)
        // A strong signal (level 4 of 5) reads as 60-80%; a speed of 1-60 fills 30% of the bar and more with speed.
        val percent = result.binding.percentText.text.toString().removeSuffix("%").toInt()
        assertTrue("$percent", percent in 60..80)
        assertTrue("$speed", speed in 1.0..11.0)
        assertEquals(((0.6779661016949152 * (speed - 1)) + 30.0).toInt(), result.binding.progressBar.progress)
        assertEquals("home-net", result.binding.wifiNameText.text.toString())
    }

    @Test
    fun aSafetyCheckWhoseServerListFailsGoesOnToItsResult() {
        // The server list's address is hidden, so its request fails.
        val check = connected(WiFiSafeActivity::class.java).setup().get()
        assertEquals(WiFiSafeFinishActivity::class.java.name, nextStarted(check)?.component?.className)
    }

    @Test
    fun theHardwareOptimiseRunsItsFiveStepsToTheFinishPage() {
        PrefsStore.getInstance().remove("") // the last optimise's time is under a hidden key, which other screens share
        val opt = connected(WiFiHWOptActivity::class.java).setup().get()
        val next = nextStarted(opt)
        assertEquals(WiFiOptFinishActivity::class.java.name, next!!.component!!.className)
        with(opt.binding) {
            listOf(firstImage, secondImage, thirdImage, fourthImage, fifthImage).forEach { assertEquals(View.VISIBLE, it.visibility) }
        }

        // Its type and "delayed" extras share the hidden key "": the flag, put last, stays. A first optimise is "delayed",
        // so the page shows the gain, 5-10%.
        val finish = Robolectric.buildActivity(WiFiOptFinishActivity::class.java, next).setup().get()
        assertTrue(finish.binding.thirdText.text.toString(), Regex("([5-9]|10)%").matches(finish.binding.thirdText.text))
    }

    @Test
    fun theSpeedTestWithoutItsServerListEndsOnTheFinishPageWithMadeUpValues() {
        val test = connected(SpeedTestActivity::class.java).setup().get()
        val next = nextStarted(test)
        assertEquals(SpeedTestFinishActivity::class.java.name, next!!.component!!.className)

        // Its extras' keys are hidden strings (all ""), so the last one, the upload speed, is what the grid shows.
        val finish = Robolectric.buildActivity(SpeedTestFinishActivity::class.java, next).setup().get()
        val upload = next.getStringExtra(SpeedTestFinishActivity.EXTRA_UPLOAD_SPEED)
        assertNotNull(upload)
        assertTrue(upload!!, Regex("\\d+\\.\\d\\d").matches(upload))
        assertEquals(View.VISIBLE, finish.binding.cardPrimary.visibility)
    }

    @Test
    fun theArcsStepPerFrameSweepsItsHalfCircleInTheDurationGiven() {
        val arc = ArcProgressView(app)
        arc.setDuration(2000)
        // 2 s is 125 frames of 16 ms.
        assertEquals(180f, arc.sweepStep * (2000 / ArcProgressView.FRAME_DELAY), 0.01f)
    }

    @Test
    fun theToolsBoxMenuOpensTheWifiPageWhoseSafetyEntryStartsTheCheck() {
        connected(WiFiSafeActivity::class.java)
        servingWifiToPages()
        val tools = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent().putExtra("", PureWiFiToolsBoxFragment::class.java.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (tools.supportFragmentManager.fragments.single() as PureWiFiToolsBoxFragment).binding.linMenu.performClick()

        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, nextStarted(tools)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = page.supportFragmentManager.fragments.single() as WiFiMainFragment
        main.binding.secondEnterItem.performClick()
        assertEquals(WiFiSafeActivity::class.java.name, nextStarted(page)!!.component!!.className)
    }

    @Test
    fun theWifiPageLetsGoOfItsReceiverWithItsView() {
        connected(WiFiSafeActivity::class.java)
        servingWifiToPages()
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent().putExtra("", WiFiMainFragment::class.java.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val receivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver.javaClass.name.startsWith(WiFiMainFragment::class.java.name) } }
        assertEquals(1, receivers())
        page.supportFragmentManager.beginTransaction().remove(page.supportFragmentManager.fragments.single()).commitNow()
        assertEquals(0, receivers())
    }

    @Test
    fun aSpeedTestStartedOfflineStartsItsProbeOnceWhenTheNetworkComesBack() {
        NetworkUtils.initialized = false
        NetworkUtils.init(app) // no connection
        val test = Robolectric.buildActivity(SpeedTestActivity::class.java, Intent()).setup()
        test.pause()
        connected(SpeedTestActivity::class.java) // back before the page resumes, which starts the probe
        test.resume()
        app.sendBroadcast(Intent("")) // the connectivity broadcast's action is hidden
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, test.get().binding.errorView.visibility)
    }
}
