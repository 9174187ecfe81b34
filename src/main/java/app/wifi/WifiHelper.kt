package app.wifi

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

/**
 * Wi-Fi helpers of the list screens. Not in the first commit: written from its callers, which read the
 * SSID of the network the device is connected to (quoted, as WifiInfo gives it).
 */
object WifiHelper {

    @JvmStatic
    fun getConnectionInfo(context: Context): WifiInfo =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
}
