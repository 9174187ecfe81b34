package com.b.w.mob.ui.home

import android.content.Context
import android.content.ContextWrapper
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.android.util.AppContextHolder
import GarlaTor.TaskHub
import app.device.NetworkUtils
import app.wallet.WalletManager
import com.b.w.mob.ui.home.normal.WifiHomeFragment
import com.b.w.mob.ui.home.normal.n.NewWifiHomeFragment
import com.b.w.mob.ui.home.normal.n.WifiOptActivity
import com.b.w.mob.ui.home.normal.n.adapter.WiFiListAdapter
import com.b.w.mob.ui.home.normal.n.adapter.WifiHomeMenuAdapter
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.crossword.CrosswordFragment
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.main.MainActivity
import neo.android.ctscroge.tjb.main.openMainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowScanResult

/**
 * MainActivity in normal mode (DeviceInfoHolder: not restricted) with its home tabs. System services and the
 * scan permission are asked for by hidden names (""): the test registers them under that name.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    private fun registerHiddenService(context: Context, service: Any) {
        var base: Context = context
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", service)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <F : Fragment> startMain(service: Any?, index: Int, tab: Class<F>): F =
        openMainTab(index, tab) { main -> if (service != null) listOf(app, main).forEach { registerHiddenService(it, service) } }.second

    @Test
    fun wifiHomeListsTheScanResultsAndATileOpensItsPage() {
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(app).grantPermissions("")
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
            ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:66", "[ESS]", -60, 2437),
        ))
        NetworkUtils.initialized = false
        val home = startMain(wifiManager, 1, NewWifiHomeFragment::class.java)

        val list = home.binding.wifiListRecycler
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("HomeNet", "CafeNet"), (list.adapter as WiFiListAdapter).items.map { it.name })

        // A menu tile (the safety analysis, id 3) opens its optimise page.
        while (shadowOf(app).nextStartedActivity != null) { }
        val menu = home.binding.menuRecycler
        val position = (menu.adapter as WifiHomeMenuAdapter).items.indexOfFirst { it.id == 3 }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(WifiOptActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun rewardsHomeShowsTheCoinBalanceAfterATaskReward() {
        val home = startMain(null, 0, WifiHomeFragment::class.java)
        val before = WalletManager.pendingCashFlow.value
        TaskHub.runTask(false, null)
        idle()
        // The reward rules pay 8888 coins a plain task; the balance shows in yuan (coins over the task ratio).
        assertEquals(before + 8888, WalletManager.pendingCashFlow.value)
        assertEquals((WalletManager.pendingCashFlow.value / TaskHub.taskManager.ratio).toString(),
            home.binding.tvWifiHomeCoinNumber.text.toString())
    }

    @Test
    fun aFunctionTileOpensItsMiniScreen() {
        val home = startMain(null, 0, WifiHomeFragment::class.java)
        while (shadowOf(app).nextStartedActivity != null) { }
        // The tile posts its alias on the bus and MainActivity opens the screen; the aliases are hidden (all ""),
        // so each tile meets the first alias, the crossword's.
        home.binding.rvWifiHomeFunc.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, opened.component?.className)
        assertEquals(CrosswordFragment::class.java.name, opened.getStringExtra(""))
        // It opens: its dictionaries' file names are hidden, so they open in memory (empty).
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, opened).setup().get()
        idle()
        assertTrue(screen.supportFragmentManager.fragments.single() is CrosswordFragment)
    }

    @Test
    fun theAdContainerPausesWithTheHomeAndResumesWhenTheUserComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        // The home's focus poll waits on the real clock (launchWhenResumed takes the default delay), so time passes for real.
        val wait = { seconds: Int -> repeat(seconds * 10) { Thread.sleep(100); idle() } }
        wait(2)
        val container = controller.get().supportFragmentManager.fragments.filterIsInstance<WifiHomeFragment>().single().adContainerView()
        controller.pause()
        assertFalse(container.resumed)
        controller.resume()
        wait(2)
        assertTrue(container.resumed)
    }
}
