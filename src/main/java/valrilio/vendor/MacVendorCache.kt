/*
 * Keeps two shared maps: a vendor-name table filled once by `init`, and a MAC-keyed device map
 * loaded on demand from an asset through `MacVendorLoader`. Callers run `ensureLoaded` first; it
 * loads only while the device map is empty and then runs the callback on the calling thread.
 * `normalizeOui` builds a six-character upper-case prefix from a MAC string. Both lookups return
 * null for absent keys.
 */
package valrilio.vendor

import android.text.TextUtils
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import com.app.ui_valrilio.data.MacInfo
import java.util.HashMap

object MacVendorCache {
    val cacheFileName = StringLookup.lookup("", "")
    val assetName = StringLookup.lookup("", "")
    /**
     * The initial capacity of 5700 only presizes the table. `loadCache` hands this same map to the
     * loader and then logs its size.
     */
    var devicesByMac = HashMap<String, MacInfo>(5700)
    var vendorNames: HashMap<String, String> = HashMap<String, String>()
    fun lookupVendor(vendor: String): String? {
        return vendorNames[vendor]
    }

    // Removes two separator strings and returns the first six characters upper-cased,
    // or an empty string when the result is not longer than six characters.
    fun normalizeOui(macStr: String): String {
        var macStr: String? = macStr
        var normalizeMac = ""
        // Null or empty input skips every step and yields "".
        if (!TextUtils.isEmpty(macStr)) {
            if (macStr!!.contains(StringLookup.lookup("", ""))) {
                macStr = macStr.replace(StringLookup.lookup("", ""), "")
            }
            if (macStr.contains(StringLookup.lookup("", ""))) {
                macStr = macStr.replace(StringLookup.lookup("", ""), "")
            }
            // Example: a 12-character result keeps its first 6 characters, while a result of
            // exactly 6 characters gives "".
            if (macStr!!.length > 6) {
                normalizeMac = macStr.substring(0, 6)
            }
        }
        return normalizeMac.uppercase()
    }

    /**
     * Returns null before the map is loaded as well as for unknown keys.
     */
    fun getDevice(mac: String): MacInfo? {
        return if (!devicesByMac.containsKey(mac)) {
            null
        } else devicesByMac[mac]
    }

    /**
     * Runs from `init`, so the table is filled once, on first access. A repeated key overwrites
     * the earlier value.
     */
    fun populateVendors() {
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] =
            StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
        vendorNames[StringLookup.lookup("", "")] = StringLookup.lookup("", "")
    }


    /**
     * `onDone` runs once in either branch, even when loading failed, because `loadCache` catches
     * every `Throwable`. If loading leaves the map empty, each later call tries again.
     */
    fun ensureLoaded(onDone: () -> Unit) {
        if (devicesByMac.isEmpty()) {
            loadCache()
            onDone()
        } else {
            onDone()
        }
    }


     /**
      * A null `AppContextHolder.context` throws inside the try block; the exception is only
      * printed and the map keeps its previous contents.
      */
     fun loadCache() {
        try {
            MacVendorLoader.loadVendorMap(
                AppContextHolder.context!!,  // Использование AppContextHolder
                devicesByMac,
                assetName
            )
            VendorLog(StringLookup.lookup("", ""), StringLookup.lookup("", "") + devicesByMac.size)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Property initializers above run before this block, so `vendorNames` already exists when
     * `populateVendors` writes to it.
     */
    init {
        populateVendors()
    }

}
