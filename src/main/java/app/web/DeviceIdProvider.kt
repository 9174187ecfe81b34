/*
 * Declares a contract for supplying MAC address, Android ID and OAID strings.
 */
package app.web

interface DeviceIdProvider {
    fun getMacAddress(): String
    fun getAndroidId(): String
    fun getOAID(): String
}
