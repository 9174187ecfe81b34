package neo.android.ctscroge.tjb.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.android.util.AppContextHolder
import app.media.PlacementStore
import app.device.NetworkUtils as DeviceNetworkUtils
import com.b.w.mobile.ui.core.about.AboutActivity
import com.b.w.mobile.ui.core.web.WebActivity
import com.b.w.mobile.ui.core.web.WebFragment
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.activity.DeviceInfoActivity
import neo.android.ctscroge.tjb.databinding.ItemPureHomeWifiListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult

/**
 * The restricted mode's tabs as a person reaches them: MainActivity started with the SDK config's switches set
 * (the analytics SDK stand-in reads them from the system properties sdk.restricted and sdk.extraTab), the tab
 * tapped, the next screens started from their buttons.
 *
 * The app asks for system services by hidden names (StringLookup hands back ""), so where a test needs the real
 * service it registers it under that name on the context the code asks (ShadowContextImpl.setSystemService).
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val wifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        System.setProperty("sdk.restricted", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("sdk.restricted")
        System.clearProperty("sdk.extraTab")
        PlacementStore.refresh()
    }

    private fun registerHiddenService(context: Context, service: Any) {
        var base: Context = context
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", service)
    }

    /** MainActivity in restricted mode, its tab [index] tapped: the home, the tools box (the extra tab), the settings. */
    private fun <F : Fragment> openTab(index: Int, tab: Class<F>, extraTab: Boolean = true): F {
        System.setProperty("sdk.extraTab", extraTab.toString())
        val (main, page) = openMainTab(index, tab)
        assertEquals(if (extraTab) 3 else 2, main.binding.tabBar.childCount)
        return page
    }

    private fun <A : Activity> startNext(cls: Class<A>): A {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun homeTabListsTheScanResults() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        registerHiddenService(app, wifiManager)
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
            ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:66", "[ESS]", -60, 2437),
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:77", "[WPA2-PSK-CCMP][ESS]", -70, 5180),
        ))

        val home = openTab(0, PureHomeFragment::class.java)
        val list: RecyclerView = home.binding.wifiRecyclerView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, home.binding.wifiStatusLayout.visibility)
        // One row per network name (the scanner drops repeated SSIDs), bound with its name.
        assertEquals(listOf("HomeNet", "CafeNet"), (list.adapter as PureHomeWifiListAdapter).items.map { it.name })
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals("HomeNet", ItemPureHomeWifiListBinding.bind(list.getChildAt(0)).tvPureHomeWifiItemName.text.toString())
        assertEquals("未测速", home.binding.speedText.text.toString())
    }

    @Test
    fun homeTabShowsWifiOffState() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        registerHiddenService(app, wifiManager)
        wifiManager.isWifiEnabled = false
        shadowOf(wifiManager).setWifiModifiable(false)

        val home = openTab(0, PureHomeFragment::class.java)
        assertEquals(View.VISIBLE, home.binding.wifiStatusLayout.visibility)
        assertEquals("WiFi未开启", home.binding.statusTitle.text.toString())
        assertEquals("立即开启", home.binding.enableWifiButton.text.toString())
    }

    @Test
    fun speedTestFromHomeTabRunsToItsServerListFailure() {
        val home = openTab(0, PureHomeFragment::class.java)
        home.binding.speedTestButton.performClick()
        DeviceNetworkUtils.initialized = false
        val speedTest = startNext(PureNetworkSpeedTestActivity::class.java)
        registerHiddenService(speedTest, app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val fragment = speedTest.supportFragmentManager.fragments.first() as PureNetworkSpeedTestFragment
        val b = fragment.binding
        assertEquals(View.VISIBLE, b.pbDownload.visibility)
        assertEquals(View.INVISIBLE, b.tvDownloadNum.visibility)

        b.btnStart.performClick()
        // Connected: the test starts (start button gone, the testing animation and state line shown); the server
        // list's address is hidden, so the probe fails and no server is found: no ping, download or upload runs.
        assertEquals(View.GONE, b.btnStart.visibility)
        assertEquals(View.VISIBLE, b.lottieTesting.visibility)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(View.INVISIBLE, b.tvWifiDelay.visibility)
        assertEquals(View.INVISIBLE, b.tvDownloadNum.visibility)
        assertEquals(View.INVISIBLE, b.tvUploadNum.visibility)
        assertEquals(View.INVISIBLE, b.viewWiFiError.visibility)
    }

    @Test
    fun deviceInfoFromToolsBoxShowsBuildValues() {
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Pixel Test")
        ShadowBuild.setVersionRelease("15")
        val tools = openTab(1, PureWiFiToolsBoxFragment::class.java)
        tools.binding.llDeviceInfo.performClick()
        val info = startNext(DeviceInfoActivity::class.java)
        assertEquals("Acme Pixel Test", info.binding.concat.text.toString())
        assertEquals(Build.VERSION.RELEASE, info.binding.versionText.text.toString())
        assertEquals(View.VISIBLE, info.binding.storageRow.visibility)
    }

    @Test
    fun aboutFromSettingsShowsBuildDetailsAfterEightTaps() {
        // Without the extra tab the settings are the second of two.
        val settings = openTab(1, SettingFragment::class.java, extraTab = false)
        settings.binding.layerSettingsAbout.performClick()
        val about = startNext(AboutActivity::class.java)
        assertNotNull(about.binding.icon.drawable)
        repeat(8) { about.binding.icon.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        about.binding.icon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, about.clickCount)
    }

    @Test
    fun webPageOpensFromSettingsWithItsPageListener() {
        val settings = openTab(2, SettingFragment::class.java)
        settings.binding.layerSettingsFeedback.performClick()
        val web = startNext(WebActivity::class.java)
        ShadowLooper.idleMainLooper()
        val fragment = web.supportFragmentManager.fragments.first() as WebFragment
        assertTrue(fragment.isAgentWebReady())
        val webView = fragment.binding.webContainer.getChildAt(0) as WebView
        // The page's title reaches the activity's title frame through the fragment's page listener.
        webView.webChromeClient!!.onReceivedTitle(webView, "Article")
        assertEquals("Article", web.binding.webContainer.titleView.text.toString())
        assertFalse(web.binding.webContainer.progressView.isShown)
    }

    @Test
    fun backOnTheWebPageGoesBackThroughItsHistoryThenClosesIt() {
        openTab(2, SettingFragment::class.java).binding.layerSettingsFeedback.performClick()
        val web = startNext(WebActivity::class.java)
        ShadowLooper.idleMainLooper()
        val fragment = web.supportFragmentManager.fragments.first() as WebFragment
        // Robolectric's web view keeps no history of its own: the page, then a link followed from it.
        val webView = fragment.binding.webContainer.getChildAt(0) as WebView
        listOf("https://example.org/", "https://example.org/next").forEach { shadowOf(webView).pushEntryToHistory(it) }
        web.onBackPressed()
        assertFalse(web.isFinishing)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun homeTabWaitsForItsScanWithOneReceiverThatGoesWithTheTab() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        registerHiddenService(app, wifiManager) // no scan results yet
        val home = openTab(0, PureHomeFragment::class.java)
        home.onActivityResult(1002, 0, null) // back from the location settings: it asks again
        val receivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver.javaClass.name.startsWith(PureHomeFragment::class.java.name) } }
        assertEquals(1, receivers())
        home.parentFragmentManager.beginTransaction().remove(home).commitNow()
        assertEquals(0, receivers())
    }
}
