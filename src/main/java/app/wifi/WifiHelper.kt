package app.wifi

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion

/**
 * Wi-Fi helpers of the list screens. Not in the first commit: written from its callers, which read the
 * SSID of the network the device is connected to (quoted, as WifiInfo gives it).
 */
object WifiHelper {

    @JvmStatic
    fun getConnectionInfo(context: Context): WifiInfo =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /** The security of a network from its scan capabilities: 1 WEP, 2 WPA/WPA2, 3 EAP, 4 open. */
    @JvmStatic
    fun getSecurityType(capabilities: String): Int = when {
        capabilities.contains("WEP") -> 1
        capabilities.contains("EAP") -> 3
        capabilities.contains("PSK") || capabilities.contains("SAE") -> 2
        else -> 4
    }

    /** Asks the system to join [ssid] (a network suggestion: the system connects when it may). */
    @JvmStatic
    fun connectToNetwork(context: Context, ssid: String, password: String, securityType: Int) {
        val builder = WifiNetworkSuggestion.Builder().setSsid(ssid)
        if (securityType == 2) builder.setWpa2Passphrase(password)
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.addNetworkSuggestions(listOf(builder.build()))
    }
}
