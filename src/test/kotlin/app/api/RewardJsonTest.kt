package app.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardJsonTest {
    // The config's keys are hidden strings (all "" here), so one value fills every counter.
    @Test
    fun aRewardConfigWithEveryCounterZeroCountsAsAbsent() {
        assertNull(parseRewardConfig("{\"\": 0}"))
        val config = parseRewardConfig("{\"\": 7}")!!
        assertEquals(7, config.noviceRewardShow)
        assertEquals(7, config.rewardCeilingValue)
        assertNull(parseRewardConfig("not json"))
    }

    @Test
    fun anAppConfigsJsonCarriesItsRewardConfig() {
        val rewards = RewardConfig(1, 2, 3, 4, 5, listOf(6), 7)
        // The keys are hidden, so the reward config, put last, is the one value left.
        assertEquals(rewards.toJson().toString(), AppConfig("app", 100, rewards).toJson().optJSONObject("").toString())
    }
}
