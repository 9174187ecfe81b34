/*
 * Samples DefaultRewardRules.taskRewardFor at completed-task counts across its bands. Each sample
 * must stay in a narrow range, rewards fall band by band, and the reward ends at a floor of one.
 */
package app.reward.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultRewardRulesTest {
    @Test
    fun taskRewardsShrinkInBandsAsTasksAreCompleted() {
        val rules: RewardRules = DefaultRewardRules
        // Runs 20 times so that any variation within a band is checked against its range.
        repeat(20) {
            assertTrue(rules.taskRewardFor(0) in 1780..1790)
            assertTrue(rules.taskRewardFor(8) in 1700..1710)
            assertTrue(rules.taskRewardFor(9) in 1140..1150)
            assertTrue(rules.taskRewardFor(17) in 600..610)
            assertTrue(rules.taskRewardFor(24) in 400..405)
            assertTrue(rules.taskRewardFor(38) in 200..203)
            assertTrue(rules.taskRewardFor(50) in 50..60)
            assertTrue(rules.taskRewardFor(100) in 10..20)
        }
        // From 159 on, the reward is exactly 1, even for very large counts.
        assertEquals(1, rules.taskRewardFor(159))
        assertEquals(1, rules.taskRewardFor(10_000))
        // Every later band pays less than the one before it.
        val firstOfBand = listOf(0, 9, 14, 18, 25, 39, 89, 159)
        firstOfBand.zipWithNext().forEach { (earlier, later) ->
            assertTrue(rules.taskRewardFor(later) < rules.taskRewardFor(earlier))
        }
    }
}
