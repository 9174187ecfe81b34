/*
 * Checks that a DownloadTest given an empty server address still ends within ten seconds. It must
 * mark itself done, call its listener and report a speed of zero.
 */
package speedtest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DownloadTestTest {
    @Test
    fun unreachableServerEndsTheRunWithNoSpeedAndTellsTheListener() {
        var completed = false
        val test = DownloadTest("")
        test.setListener { completed = true }
        test.start()
        test.join(10_000)
        assertTrue(test.isDone)
        assertTrue(completed)
        assertEquals(0.0, test.getSpeed(), 0.0)
    }
}
