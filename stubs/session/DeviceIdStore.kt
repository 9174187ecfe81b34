/*
 * Stand-in for session.DeviceIdStore of the device and attribution SDK the app links (not to be
 * had): the SDK's device id (ldid), here a random UUID made once per process.
 */
package session

import java.util.UUID

object DeviceIdStore {
    private val id: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun getLdid(): String = id
}
