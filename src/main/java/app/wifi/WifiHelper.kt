package app.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

/**
 * Wi-Fi helpers of the list screens. Not in the first commit: written from its callers, which read the
 * SSID of the network the device is connected to (quoted, as WifiInfo gives it), and the main Wi-Fi page's
 * list, which connects to a scanned network.
 */
object WifiHelper {

    @JvmStatic
    fun getConnectionInfo(context: Context): WifiInfo =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /** The security of a scan result's capabilities: 1 WEP, 2 WPA/WPA2/WPA3 passphrase, 3 EAP, 4 open. */
    @JvmStatic
    fun getSecurityType(capabilities: String): Int = when {
        capabilities.contains("WEP") -> 1
        capabilities.contains("EAP") -> 3
        capabilities.contains("PSK") || capabilities.contains("SAE") -> 2
        else -> 4
    }

    /** Adds the network [ssid] with [password] for its [securityType] (as getSecurityType gives it) and joins it. */
    @JvmStatic
    fun connectWithPassword(context: Context, ssid: String, password: String, securityType: Int): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = WifiConfiguration().apply {
            SSID = "\"$ssid\""
            when (securityType) {
                1 -> { wepKeys[0] = "\"$password\""; allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE) }
                4 -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                else -> preSharedKey = "\"$password\""
            }
        }
        val networkId = wifiManager.addNetwork(config)
        return networkId != -1 && wifiManager.enableNetwork(networkId, true)
    }
}
