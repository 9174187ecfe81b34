package app.wifi

import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiConnectorTest {
    @Test
    fun repeatedSuggestionsShareOneReceiver() {
        val app = RuntimeEnvironment.getApplication()
        // initServices asks for the Wi-Fi, then the connectivity service, both by one hidden name ("").
        val services = ArrayDeque(listOf(app.getSystemService(Context.WIFI_SERVICE)!!, app.getSystemService(Context.CONNECTIVITY_SERVICE)!!))
        WifiConnector.initServices(object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = object : ContextWrapper(app) {
                override fun getSystemService(name: String): Any? = if (name == "") services.removeFirst() else super.getSystemService(name)
            }
        })
        val network = WifiNetwork2("home-net", 3, "")
        WifiConnector.addSuggestion(app, network, "password")
        WifiConnector.addSuggestion(app, network, "password")
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is WifiConnector.ConnectionReceiver })
    }
}
