/*
 * Mutable data class tying a display name and lock flag to a platform ScanResult, with a toString
 * that writes the fields in order and ends with a parenthesis.
 */
package app.wifi

import android.net.wifi.ScanResult
import app.ad.resolve.StringLookup
import ads.feed.StringAppender

data class WifiScanItem(var name: String, var locked: Boolean, var scanResult: ScanResult) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.run {
            stringBuilder.append(StringLookup.lookup("", ""))
            StringAppender.appendStringResolved(stringBuilder, name, "", "")
            stringBuilder.append(locked)
            stringBuilder.append(StringLookup.lookup("", ""))
            // Appending the ScanResult as an object embeds that object's own toString text.
            stringBuilder.append(scanResult)
            stringBuilder.append(')')
        }
        return stringBuilder.toString()
    }
}
