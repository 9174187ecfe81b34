/*
 * Immutable value holding an ssid, an integer waveLevel and a securityType string; data-class
 * equality compares all three fields.
 */
package app.wifi

data class WifiNetwork2(
    val ssid: String,
    val waveLevel: Int,
    val securityType: String
)
