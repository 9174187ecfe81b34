package com.b.w.mob.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import app.android.util.AppContextHolder
import com.b.w.mob.ui.home.databinding.ItemNearbyWifiBinding
import com.b.w.mob.ui.home.normal.n.FreeWifiScanActivity
import com.b.w.mob.ui.home.normal.n.NearbyWifiListActivity
import com.b.w.mob.ui.home.normal.n.dialog.FreeWifiConnectDialog
import com.b.w.mob.ui.home.normal.n.dialog.FreeWifiRemindDialog
import com.b.w.mobile.ui.core.BaseRecyclerViewHolder
import com.tencent.mmkv.MMKV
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
import java.time.Duration

/** Free Wi-Fi: the nearby list from shadowed scan results, its location prompt, the connect flow's steps to its end. */
@RunWith(RobolectricTestRunner::class)
class FreeWifiTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    private fun scanResult(ssid: String, level: Int) = ScanResult().apply {
        SSID = ssid; this.level = level; capabilities = "[WPA2-PSK]"
    }

    /** The scanner asks for the Wi-Fi service and the screen for the location permission by hidden names (""). */
    private fun shadowWifi(vararg results: ScanResult) {
        val wifi = app.getSystemService(WifiManager::class.java)!!
        shadowOf(wifi).setScanResults(results.toList())
        var base: Context = app
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", wifi)
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    @Test
    fun theNearbyListMixesTheScannedNetworksWithGeneratedOnesStrongestFirstAndConnectRemindsWithTheName() {
        shadowOf(app).grantPermissions("")
        shadowWifi(scanResult("Cafe", -30), scanResult("Library", -1))
        val activity = Robolectric.buildActivity(NearbyWifiListActivity::class.java, Intent()).setup().get()

        val items = activity.viewModel.items
        assertEquals(10, items.size)
        assertEquals(listOf("Library", "Cafe"), items.filter { it.name == "Library" || it.name == "Cafe" }.map { it.name })
        assertEquals(items.sortedByDescending { it.level }.map { it.level }, items.map { it.level })
        assertTrue(items.first { it.name == "Cafe" }.locked)
        assertEquals(View.GONE, activity.binding.constraintLocation.visibility)

        val list = activity.binding.rvNearbyWifi
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(items.indexOfFirst { it.name == "Cafe" })
        @Suppress("UNCHECKED_CAST")
        (row as BaseRecyclerViewHolder<ItemNearbyWifiBinding>).binding.connectText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is FreeWifiRemindDialog })
        assertEquals("Cafe", activity.viewModel.subtitle)
    }

    @Test
    fun withoutTheLocationPermissionTheNearbyListSendsToSettingsAndScansOnReturn() {
        shadowWifi(scanResult("Cafe", -30))
        val activity = Robolectric.buildActivity(NearbyWifiListActivity::class.java, Intent()).setup().get()
        assertEquals(View.VISIBLE, activity.binding.constraintLocation.visibility)
        assertTrue(activity.viewModel.items.isEmpty())

        // Turned down before: the panel opens the app's settings page (the system prompt's branch asks for the
        // permission by its hidden name, "", which Android refuses).
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        activity.binding.constraintLocation.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NearbyWifiListActivity.REQUEST_CODE_LOCATION, settings.requestCode)

        shadowOf(app).grantPermissions("")
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(View.GONE, activity.binding.constraintLocation.visibility)
        assertTrue(activity.viewModel.items.any { it.name == "Cafe" })
    }

    @Test
    fun theFreeWifiScanListsNetworksThenTheConnectFlowRunsItsStepsToTheEnd() {
        val controller = Robolectric.buildActivity(FreeWifiScanActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val fm = activity.supportFragmentManager
        fun remind() = fm.fragments.filterIsInstance<FreeWifiRemindDialog>().firstOrNull()

        // Eight networks come in one by one, then step 1's reminder counts down and opens the connect dialog itself.
        runUntil { remind() != null }
        assertEquals(8, activity.viewModel.items.size)
        runUntil { fm.fragments.any { it is FreeWifiConnectDialog } }
        // Each connect step's rows tick to done, then the next reminder shows; its continue opens the next step.
        for (step in 2..4) {
            runUntil { remind()?.viewModel?.step == step }
            assertEquals(step, activity.viewModel.step)
            remind()!!.binding.continueButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Step 4's continue ends the flow: back to step 1, no dialog left, the scan page stays.
        assertEquals(1, activity.viewModel.step)
        assertTrue(fm.fragments.none { it is FreeWifiRemindDialog || it is FreeWifiConnectDialog })
        assertFalse(activity.isFinishing)
    }
}
