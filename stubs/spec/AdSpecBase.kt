/*
 * Stand-in for spec.AdSpecBase of the device and attribution SDK the app links (not to be had;
 * not the app.error.AdSpecBase error class): the SDK's clock, here the device clock in ms.
 */
package spec

object AdSpecBase {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}
