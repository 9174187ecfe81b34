package com.b.w.mobile.ui.core.signin

import android.view.View
import android.widget.FrameLayout
import app.checkin.CheckInStore
import app.sync.ServerClock
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The daily sign-in over server days: each day the check-in opens again, a sign-in closes it for that day,
 * and the 7-day grid (SignInAdapter, as SignInDialog fills it) shows the signed days.
 */
@RunWith(RobolectricTestRunner::class)
class SignInGridTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @After
    fun tearDown() = ServerClock.daysAhead(0)

    private fun signedCells(adapter: SignInAdapter): List<Int> {
        val parent = FrameLayout(app)
        return (0 until adapter.itemCount).filter { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.binding.viewSigned.visibility == View.VISIBLE
        }.map { it + 1 }
    }

    @Test
    fun eachServerDaysSignInAddsADayToTheGrid() {
        val adapter = SignInAdapter(app)
        assertEquals(7, adapter.itemCount)
        assertEquals(emptyList<Int>(), signedCells(adapter))
        var streak = 0
        for (day in 1..3) {
            ServerClock.daysAhead(400 + day)
            // A new server day: today is not signed yet.
            assertFalse(CheckInStore.isRewardedToday())
            assertFalse(CheckInStore.isCheckedToday())
            CheckInStore.markCheckedIn()
            CheckInStore.recordCheckInTime()
            streak += 1
            adapter.updateDay(streak)
            assertTrue(CheckInStore.isRewardedToday())
            assertEquals((1..day).toList(), signedCells(adapter))
        }
        // The seventh day has its own cell.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 6)
        assertEquals(View.VISIBLE, holder.binding.viewLastDay.visibility)
    }
}
