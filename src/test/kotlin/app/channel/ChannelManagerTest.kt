/*
 * Checks that ChannelManager, given a default channel on a test application with no other channel
 * source, resolves to that default.
 */
package app.channel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelManagerTest {
    @Test
    fun withNoMarketOrApkChannelTheDefaultIsUsed() {
        ChannelManager.init(RuntimeEnvironment.getApplication(), "official")
        assertEquals("official", ChannelManager.resolveChannel())
    }
}
