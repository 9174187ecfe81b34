package com.bw.ui_valrilio

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.android.util.AppContextHolder
import com.bw.ui_valrilio.databinding.ActivityScanDeviceBinding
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
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * The LAN scan over a subnet the test makes on this machine: a random /24 of the loopback range
 * (127.x.y.0/24, all of which the kernel answers), with this device given as its .1.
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
    fun scanListsTheHostsOfATestMadeLoopbackSubnet() {
        val prefix = "127.${Random.nextInt(1, 255)}.${Random.nextInt(0, 255)}"
        val controller = Robolectric.buildActivity(ScanDeviceActivity::class.java)
        val activity = controller.get()
        activity.viewModel.localIp = "$prefix.1"
        controller.setup()

        // The activity starts the scan after a second; the sweep runs on the IO threads.
        val deadline = System.currentTimeMillis() + 60_000
        while (activity.viewModel.devices.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            Thread.sleep(200)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val found = activity.viewModel.devices.value
        assertEquals(253, found.size)
        assertTrue(found.all { it.ip!!.startsWith("$prefix.") && it.ip != "$prefix.1" })

        val list: RecyclerView = (activity.binding as ActivityScanDeviceBinding).deviceList
        // This device (the header) and the hosts found.
        assertEquals(254, list.adapter!!.itemCount)
    }
}
