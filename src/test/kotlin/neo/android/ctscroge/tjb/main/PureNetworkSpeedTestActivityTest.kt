/*
 * Robolectric tests of PureNetworkSpeedTestActivity, each of which sets up AppContextHolder and
 * MMKV with the test application before it builds the activity. The first test recreates the
 * activity, as a rotation would, and expects exactly one PureNetworkSpeedTestFragment afterwards.
 * The second test starts a speed test with no connection and expects the fragment's
 * ConnectivityReceiver to be registered once, even after two taps. It then expects that receiver
 * to be gone once the fragment is removed.
 */
package neo.android.ctscroge.tjb.main

import android.os.Looper
import app.android.util.AppContextHolder
import app.device.NetworkUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PureNetworkSpeedTestActivityTest {
    @Test
    fun aRecreatedSpeedTestRunsOneSpeedTest() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        val controller = Robolectric.buildActivity(PureNetworkSpeedTestActivity::class.java).setup()
        controller.recreate() // a rotation
        // Runs the main looper dry, so any fragment transaction posted during recreation runs
        // before the count; without this, a duplicate added late would go unseen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is PureNetworkSpeedTestFragment })
    }

    @Test
    fun offlineStartsWaitWithOneReceiverThatGoesWithThePage() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // Clearing the flag lets init run again here, even if an earlier test already initialized
        // NetworkUtils.
        NetworkUtils.initialized = false
        NetworkUtils.init(app) // no connection
        val activity = Robolectric.buildActivity(PureNetworkSpeedTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single { it is PureNetworkSpeedTestFragment } as PureNetworkSpeedTestFragment
        fragment.binding.btnStart.performClick()
        // The second tap must not register a second receiver, and the count of 1 below checks
        // this.
        fragment.binding.btnStart.performClick()
        // Matches by class name because the receiver is a nested class of the fragment; it is a
        // lambda so that it counts again after the removal.
        val receivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver.javaClass.name == PureNetworkSpeedTestFragment::class.java.name + "\$ConnectivityReceiver" } }
        assertEquals(1, receivers())
        // commitNow removes the fragment synchronously, so the count straight after it sees the
        // receiver unregistered.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(0, receivers())
    }
}
