package com.bw.ui_valrilio

import android.os.Looper
import app.android.util.AppContextHolder
import app.android.util.ClickThrottle
import com.app.ui_valrilio.data.DevInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/**
 * The LAN scan over a subnet the test makes on this machine: a random /24 of the loopback range
 * (127.x.y.0/24, all of which the kernel answers), with this device given as its .1. The scan screen's
 * view model sweeps it and its list adapter shows this device first, then the hosts found. Its 253 pings
 * run at once, and on a loaded machine a few replies can miss the code's 800 ms, so the count isn't fixed.
 */
@RunWith(RobolectricTestRunner::class)
class ScanDeviceActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aTapOnTheCountScansAgain() {
        val controller = Robolectric.buildActivity(ScanDeviceActivity::class.java)
        controller.get().viewModel.localIp = "" // no network: each scan ends at once, with no devices
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the first scan shows the loading
        activity.dismissLoadingDialog()
        shadowOf(Looper.getMainLooper()).idle()

        ClickThrottle.lastClickTime = 0 // no tap before this one
        activity.binding.countText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.loadingDialog.isAdded)
    }

    @Test
    fun scanListsTheHostsOfATestMadeLoopbackSubnet() {
        val app = RuntimeEnvironment.getApplication()
        val prefix = "127.${Random.nextInt(1, 255)}.${Random.nextInt(0, 255)}"
        val viewModel = ValriLioViewModel(app)
        viewModel.localIp = "$prefix.1"
        viewModel.scanDevices()

        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.devices.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val found = viewModel.devices.value
        assertTrue(found.isNotEmpty())
        assertEquals(found.size, found.map { it.ip }.distinct().size)
        assertTrue(found.all { it.ip!!.startsWith("$prefix.") && it.ip != "$prefix.1" })

        val adapter = ScanDevAdapter(app)
        adapter.addHeader()
        adapter.setHeader(DevInfo(ip = "$prefix.1"))
        adapter.setData(found)
        assertEquals(found.size + 1, adapter.itemCount)
    }
}
