package signin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInHelperTest {
    @Test
    fun rewardTableSplitsThePoolDayByDay() {
        // Day 0 is fixed; each later day takes a share of what is left of the 9900-cent pool,
        // 1/5 for days 1-5, 1/10 for days 6-10 and 1/15 after.
        assertEquals(SignInHelper.FIRST_REWARD, SignInHelper.getRewardFor(0))
        assertEquals((9900 - 7990) / 5, SignInHelper.getRewardFor(1))
        assertEquals((9900 - 7990 - 382) / 5, SignInHelper.getRewardFor(2))
        val week = (0..6).sumOf { SignInHelper.getRewardFor(it) }
        assertTrue(week < SignInHelper.TOTAL_POOL)
        // Past the table, and once the pool is spent, a day is worth one cent.
        assertEquals(1, SignInHelper.getRewardFor(SignInHelper.MAX_DAYS + 1))
        assertEquals(1, SignInHelper.getRewardFor(SignInHelper.MAX_DAYS))
    }

}
