package app.device

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {
    @Test
    fun theConnectedBssidIsAskedOfTheContextGivenBeforeAnyInit() {
        val appContext = NetworkUtils.appContext
        NetworkUtils.appContext = null
        try {
            // The Wi-Fi service's name is hidden (""), so no service answers and there is no BSSID.
            assertNull(NetworkUtils.getConnectedBssid(RuntimeEnvironment.getApplication()))
        } finally {
            NetworkUtils.appContext = appContext
        }
    }
}
