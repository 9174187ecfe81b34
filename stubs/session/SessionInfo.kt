/*
 * Stand-in for session.SessionInfo of the device and attribution SDK the app links (not to be
 * had): the session id, the attribution time and the attribution kind. The session starts when
 * this class is first used; there is no attribution (time 0, kind 0).
 */
package session

import java.util.UUID

object SessionInfo {
    private val id: String = UUID.randomUUID().toString()

    @JvmStatic
    fun getSid(): String = id

    @JvmStatic
    fun getAtm(): Long = 0L

    @JvmStatic
    fun getAtrb(): Int = 0
}
