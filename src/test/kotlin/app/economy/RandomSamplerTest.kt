/*
 * Checks that RandomSampler.splitAmount returns exactly n shares, each at least one, that sum to
 * the total. It returns an empty list when no such split exists.
 */
package app.economy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSamplerTest {
    @Test
    fun aRedPacketSplitsIntoTheAskedSharesOfAtLeastOneThatAddUpToTheTotal() {
        for ((n, total) in listOf(1 to 1L, 5 to 5L, 7 to 100L, 10 to 888L, 30 to 50_000L)) {
            // Each case runs 50 times, so many draws are checked.
            repeat(50) {
                val shares = RandomSampler.splitAmount(n, total)
                assertEquals(n, shares.size)
                assertTrue(shares.all { it >= 1 })
                assertEquals(total, shares.sum())
            }
        }
        // Fewer coins than shares cannot be split.
        assertTrue(RandomSampler.splitAmount(5, 4).isEmpty())
        // Asking for zero shares also gives an empty list.
        assertTrue(RandomSampler.splitAmount(0, 10).isEmpty())
    }
}
