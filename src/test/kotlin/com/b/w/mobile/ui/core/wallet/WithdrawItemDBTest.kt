package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import app.android.util.AppContextHolder
import app.wallet.WithdrawItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawItemDBTest {
    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    private fun items(): List<WithdrawItem> = runBlocking { WithdrawItemDB.dao.getAllItems().first() }

    @Test
    fun theTableIsSeededWithTheConfiguredCashItemsAndTakesADrawnItem() {
        // Opening the database creates it; its callback seeds the reward config's amounts (5000 and 10000).
        var seeded = items()
        repeat(100) {
            if (seeded.size >= 2) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            seeded = items()
        }
        // (The table is the app's one object: other tests of this run may have added items after the seed.)
        assertEquals(listOf(5000, 10000), seeded.map { it.cash }.take(2))

        // A drawn prize is written as its own item.
        val before = seeded.size
        runBlocking { WithdrawItemDB.dao.insertItem(WithdrawItem(0, 30, 30, "draw-test", 1, 3, false, false, false, false)) }
        val after = items()
        assertEquals(before + 1, after.size)
        assertTrue(runBlocking(Dispatchers.IO) { WithdrawItemDB.dao.getItemsByFlag("draw-test") }.single().cash == 30)
    }
}
