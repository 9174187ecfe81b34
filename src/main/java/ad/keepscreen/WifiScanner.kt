/*
 * Wraps the platform Wi-Fi and location services behind the application context from
 * AppContextHolder. Each call looks its service up again, so nothing is cached between calls.
 * Every method throws NullPointerException if AppContextHolder.context is still null. A missing or
 * uncastable WifiManager turns into null or false instead of an exception.
 */
package ad.keepscreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.android.util.AppContextHolder
import app.ad.resolve.StringLookup

object WifiScanner {
    @SuppressLint("MissingPermission")
    fun getUniqueScanResults(): List<ScanResult>? {
        val wifiManager = AppContextHolder.context!!
            .applicationContext.getSystemService(StringLookup.lookup("", "")) as? WifiManager
        // Reads the results the system already holds. Returns null when the Wi-Fi service cannot
        // be obtained.
        val scanResults = wifiManager?.scanResults ?: return null
        // Filter out results with empty SSID
        val filtered = scanResults.filter { it.SSID.isNotEmpty() }
        // Deduplicate by SSID, keeping first occurrence
        val seen = mutableSetOf<String>()
        // seen.add is false for an SSID already kept, so [A, "", B, A] becomes [A, B] in scan
        // order.
        return filtered.filter { seen.add(it.SSID) }
    }

    fun isWifiEnabled():Boolean {
        val wifiManager = AppContextHolder.context!!
            .applicationContext.getSystemService(StringLookup.lookup("", "")) as? WifiManager
        // A null manager compares unequal to true, so it falls through to false.
        if (wifiManager?.isWifiEnabled == true){
            return true
        }
        return false
    }

    fun setWifiEnabled(enable:Boolean):Boolean{
        val wifiManager = AppContextHolder.context!!
            .applicationContext.getSystemService(StringLookup.lookup("", "")) as? WifiManager
        // Gives the platform's own result, or false when no manager is available.
        return wifiManager?.setWifiEnabled(enable) == true
    }

    /** Location is on for a Wi-Fi scan; with [checkPermission], the fine-location permission is granted too. */
    fun isLocationEnabled(checkPermission: Boolean): Boolean {
        val context = AppContextHolder.context!!
        // The permission is checked before the service, so a missing grant returns false without
        // querying location.
        if (checkPermission && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return false
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
