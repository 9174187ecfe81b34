/*
 * Stand-in for device.DeviceHash of the device and attribution SDK the app links (not to be had):
 * a hash id of the device, here the MD5 hex of the Android id.
 */
package device

import java.security.MessageDigest

object DeviceHash {
    @JvmStatic
    fun getHashId(): String =
        MessageDigest.getInstance("MD5").digest(DeviceInfo.getAndroidId().toByteArray())
            .joinToString("") { "%02x".format(it) }
}
