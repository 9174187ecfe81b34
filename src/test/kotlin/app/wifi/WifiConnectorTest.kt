/*
 * Hands WifiConnector the Robolectric Wi-Fi and connectivity services through a wrapped context.
 * It then checks that repeated calls do not pile up state: two suggestions register one
 * ConnectionReceiver, and two specifier requests leave one network callback.
 */
package app.wifi

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiConnectorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One network object is reused, so both calls in each test target the same network.
     */
    private val network = WifiNetwork2("home-net", 3, "")

    private fun initServices() {
        // initServices asks for the Wi-Fi, then the connectivity service, both by one hidden name ("").
        val services = ArrayDeque(listOf(app.getSystemService(Context.WIFI_SERVICE)!!, app.getSystemService(Context.CONNECTIVITY_SERVICE)!!))
        // Only the wrapper's application context intercepts the lookup. Each intercepted lookup
        // pops one service from the queue, so the Wi-Fi and connectivity order must match the
        // order initServices asks in.
        WifiConnector.initServices(object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = object : ContextWrapper(app) {
                override fun getSystemService(name: String): Any? = if (name == "") services.removeFirst() else super.getSystemService(name)
            }
        })
    }

    @Test
    fun repeatedSuggestionsShareOneReceiver() {
        initServices()
        WifiConnector.addSuggestion(app, network, "password")
        WifiConnector.addSuggestion(app, network, "password")
        // Receivers are counted by type, so other registrations in the app do not affect the
        // count.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is WifiConnector.ConnectionReceiver })
    }

    @Test
    fun aNewConnectionRequestReplacesTheLastOne() {
        initServices()
        WifiConnector.connectWithSpecifier(network, "password")
        WifiConnector.connectWithSpecifier(network, "password")
        // Reads the callbacks through the shadow of the same connectivity service that was handed
        // to initServices.
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)
    }
}
