/*
 * Connects the device to one Wi-Fi network by SSID and passphrase, either through a
 * specifier-based network request or through a network suggestion. The two manager fields are
 * lateinit, so initServices must run before either connect method. Otherwise the first access
 * throws. State is shared across calls in this singleton: the callback of the latest request, and
 * one broadcast receiver created on the first suggestion. Both paths pick the passphrase kind the
 * same way, from the network's security type.
 */
package app.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.ad.resolve.StringLookup

object WifiConnector {

    @JvmField
    val LOG_TAG = StringLookup.decode("", "")

    const val MAX_NETWORK_COUNT = 999

    /**
     * Set only by initServices, and read by addSuggestion.
     */
    private lateinit var wifiManager: WifiManager

    lateinit var connectivityManager: ConnectivityManager

    /**
     * Holds the callback of the latest request so that the next call can unregister it before
     * replacing it.
     */
    lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Created and registered at most once, on the first addSuggestion call.
     */
    lateinit var receiver: BroadcastReceiver

    // Security type values; only the first selects a WPA3 passphrase
    @JvmField
    val securityWpa3 = StringLookup.decode("", "")
    @JvmField
    val securityWpa2 = StringLookup.decode("", "")
    @JvmField
    val securityWpa2Compat = StringLookup.decode("", "")
    @JvmField
    val securityWpa2Legacy = StringLookup.decode("", "")

    @SuppressLint("LongLogTag")
    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectWithSpecifier(wifi: WifiNetwork2, pass: String) {
        // The passphrase is not logged; three asterisks are written in its place.
        Log.d(LOG_TAG, StringLookup.decode("", "") + wifi + StringLookup.decode("", "") + "***")

        val builder = WifiNetworkSpecifier.Builder()
        builder.setSsid(wifi.ssid)

        // Branches are tried in order, and only securityWpa3 gives a WPA3 passphrase. The other
        // three types and any unmatched value, such as an unknown type, all fall through to WPA2.
        when (wifi.securityType) {
            securityWpa3 -> builder.setWpa3Passphrase(pass)
            securityWpa2 -> builder.setWpa2Passphrase(pass)
            securityWpa2Compat -> builder.setWpa2Passphrase(pass)
            securityWpa2Legacy -> builder.setWpa2Passphrase(pass)
            else -> builder.setWpa2Passphrase(pass)
        }

        // The request accepts only Wi-Fi transport that matches this specifier.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(builder.build())
            .build()

        // The last request gives way to this one
        if (::networkCallback.isInitialized) connectivityManager.unregisterNetworkCallback(networkCallback)
        networkCallback = WifiNetworkCallback()
        // The callback stays stored after registration, and it receives the outcome of this
        // request.
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    @SuppressLint("LongLogTag")
    @RequiresApi(Build.VERSION_CODES.Q)
    fun addSuggestion(context: Context, wifi: WifiNetwork2, pass: String) {
        Log.d(LOG_TAG, StringLookup.decode("", "") + wifi + StringLookup.decode("", "") + "***")

        val builder = WifiNetworkSuggestion.Builder()
        builder.setSsid(wifi.ssid)

        when (wifi.securityType) {
            securityWpa3 -> builder.setWpa3Passphrase(pass)
            securityWpa2 -> builder.setWpa2Passphrase(pass)
            securityWpa2Compat -> builder.setWpa2Passphrase(pass)
            securityWpa2Legacy -> builder.setWpa2Passphrase(pass)
            else -> builder.setWpa2Passphrase(pass)
        }

        val networkSuggestion: WifiNetworkSuggestion = builder.build()

        // Each call submits exactly one suggestion.
        val suggestionList: List<WifiNetworkSuggestion> = listOf(networkSuggestion)

        // Per the Android API, a return of 0 means success, and other values are error statuses.
        val errorCode = wifiManager.addNetworkSuggestions(suggestionList)

        // Codes 0 to 7 map to a log text, and any other code logs an empty text.
        val errorText = when (errorCode) {
            0 -> StringLookup.decode("", "")
            1 -> StringLookup.decode("", "")
            2 -> StringLookup.decode("", "")
            3 -> StringLookup.decode("", "")
            4 -> StringLookup.decode("", "")
            5 -> StringLookup.decode("", "")
            6 -> StringLookup.decode("", "")
            7 -> StringLookup.decode("", "")
            else -> ""
        }

        Log.d(LOG_TAG, StringLookup.decode("", "") + errorCode + StringLookup.decode("", "") + errorText)

        // The filter is built on every call, but it is used only when the receiver is registered
        // for the first time.
        val intentFilter = IntentFilter(StringLookup.decode("", ""))

        // One receiver, on the application context, for every suggestion
        if (!::receiver.isInitialized) {
            receiver = ConnectionReceiver()

            // The application context keeps the registration independent of the caller's context
            // lifetime.
            context.applicationContext.registerReceiver(receiver, intentFilter)
        }
    }

    class ConnectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action compares unequal, so it is ignored like any other action.
            if (!intent.action.equals(StringLookup.decode("", ""))) {
                return
            }

            Log.d(StringLookup.decode("", ""), StringLookup.decode("", ""))
        }
    }

    fun initServices(context: Context) {
        // Both services come from the application context, and a missing or mismatched service
        // makes the cast throw.
        wifiManager = context.applicationContext.getSystemService(StringLookup.decode("", "")) as WifiManager
        connectivityManager = context.applicationContext.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
    }

    /**
     * The callback only logs. The platform calls onAvailable when a matching network connects, and
     * onUnavailable when the request cannot be met.
     */
    class WifiNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            Log.d(StringLookup.decode("", ""), StringLookup.decode("", "") + network)
        }

        override fun onUnavailable() {
            super.onUnavailable()

            Log.d(StringLookup.decode("", ""), StringLookup.decode("", ""))
        }
    }

}
