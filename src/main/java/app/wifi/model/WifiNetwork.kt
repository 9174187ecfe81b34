/*
 * Models one Wi-Fi network, built from a saved WifiConfiguration, a ScanResult or a bare ssid, and
 * holds its name, security class, network id and signal level. Scan results are merged in through
 * matches, which raises rssi when the scan reports a stronger signal. updateConnection attaches or
 * clears live connection details by comparing network ids. The saved and isUsable properties both
 * exclude open networks, so security should be set before saved is assigned.
 */
package app.wifi.model

import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.ad.resolve.StringLookup

/** Model object for Wifi Networks */
class WifiNetwork {
    var ssid: String
    var name: String
    var bssid: String
    var security = 0
    var priority = 0
    var rssi = 0
    var networkId = 0

    private var connectionInfo: WifiInfo? = null
    var detailedState: NetworkInfo.DetailedState? = null

    var saved = false
        set(saved) {
            // An open network can never be marked saved: with security SECURITY_NONE, assigning
            // true still stores false.
            field = !isOpen && saved
        }

    fun updateConnection(wifiInfo: WifiInfo?, detailedState: NetworkInfo.DetailedState?) {
        // Connection details attach only when both ids match and are valid; otherwise any earlier
        // connection info and state are dropped, but rssi keeps its last value.
        if (wifiInfo != null && networkId != WifiConfiguration.INVALID_NETWORK_ID && networkId == wifiInfo.networkId) {
            rssi = wifiInfo.rssi
            connectionInfo = wifiInfo
            this.detailedState = detailedState
        } else if (connectionInfo != null) {
            connectionInfo = null
            this.detailedState = null
        }
    }

    fun matches(scanResult: ScanResult): Boolean {
        if (name == scanResult.SSID && security == detectSecurity(scanResult)) {
            // A positive result means the scan level is stronger than the current rssi, so rssi
            // only ever moves toward the strongest reading seen.
            if (WifiManager.compareSignalLevel(scanResult.level, rssi) > 0) {
                rssi = scanResult.level
            }
            return true
        } else {
            return false
        }
    }

    val isUsable: Boolean
        get() = hasNetworkId && !isOpen && saved

    val isOpen: Boolean
        get() = security == SECURITY_NONE

    val hasNetworkId: Boolean
        get() = networkId != WifiConfiguration.INVALID_NETWORK_ID

    constructor(ssid: String) {
        this.ssid = ssid
        bssid = ""
        name = ""
    }

    constructor(config: WifiConfiguration) {
        ssid = ""
        bssid = ""
        // unquote returns non-null for a non-null input, so the !! holds here.
        name = config.SSID?.let { unquote(it)!! } ?: ""
        security = securityFromConfig(config)
        networkId = config.networkId
        this.config = config
        rssi = Int.MAX_VALUE
    }

    constructor(scanResult: ScanResult) {
        ssid = ""
        bssid = ""
        name = scanResult.SSID
        security = detectSecurity(scanResult)
        networkId = WifiConfiguration.INVALID_NETWORK_ID
        rssi = scanResult.level
    }

    fun detectSecurity(scanResult: ScanResult): Int {
        when {
            // Checks run top to bottom and the first capability substring found decides, matched
            // case-sensitively; with no match the network counts as open.
            scanResult.capabilities.contains(StringLookup.lookup("", ""), false) -> return SECURITY_WEP
            scanResult.capabilities.contains(StringLookup.lookup("", ""), false) -> return SECURITY_PSK
            scanResult.capabilities.contains(StringLookup.lookup("", ""), false) -> return SECURITY_EAP
        }
        return SECURITY_NONE
    }

    var config: WifiConfiguration? = null
        set(config) {
            field = config
            // An existing id wins; config only supplies one while networkId is still invalid, as
            // for networks built from a ScanResult.
            if (config != null && networkId == WifiConfiguration.INVALID_NETWORK_ID) {
                networkId = config.networkId
            }
        }

    companion object {
        const val SECURITY_NONE = 0
        const val SECURITY_WEP = 1
        const val SECURITY_PSK = 2
        const val SECURITY_EAP = 3
        fun quote(s: String): String {
            // For example, abc becomes "abc" with literal double quotes around it.
            return "\"$s\""
        }

        fun unquote(s: String?): String? {
            return s?.replace(Regex(StringLookup.resolve("", "")), "")
        }

        fun securityFromConfig(config: WifiConfiguration): Int {
            // Key management is checked before WEP keys, so a config with WPA_PSK and a WEP key
            // counts as PSK.
            return if (config.allowedKeyManagement[WifiConfiguration.KeyMgmt.WPA_PSK]) {
                SECURITY_PSK
            } else if (config.allowedKeyManagement[WifiConfiguration.KeyMgmt.WPA_EAP]
                || config.allowedKeyManagement[WifiConfiguration.KeyMgmt.IEEE8021X]
            ) {
                SECURITY_EAP
            } else if (config.wepKeys[0] != null) {
                SECURITY_WEP
            } else SECURITY_NONE
        }
    }
}
