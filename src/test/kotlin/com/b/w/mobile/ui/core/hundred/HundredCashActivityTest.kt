/*
 * Checks the seven-day challenge screen, whose view model publishes one state per day in
 * itemsFlow: 1 marks the day to sign today and 0 every other day. Which day gets the 1 follows the
 * time stored under SignInHelper.KEY_LAST_SIGN_TIME, so setUp removes that key and each test
 * starts with no sign-in. The states arrive after work the test cannot await directly, so the
 * helper drains the main looper and polls until they match.
 */
package com.b.w.mobile.ui.core.hundred

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import signin.SignInHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class HundredCashActivityTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        PrefsStore.remove(SignInHelper.KEY_LAST_SIGN_TIME)
    }

    /**
     * Polls at most 100 times, 20 ms apart (about two seconds), draining the main looper before
     * each read. On a timeout it returns the last states seen, so the caller's assertEquals shows
     * the actual list instead of a bare failure.
     */
    private fun awaitStates(viewModel: HundredViewModel, expected: List<Int>): List<Int> {
        var states = emptyList<Int>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            states = viewModel.itemsFlow.value.map { it.state }
            if (states == expected) return states
            Thread.sleep(20)
        }
        return states
    }

    @Test
    fun theChallengeOpensOnItsFirstDayOfSeven() {
        val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
        val states = awaitStates(activity.viewModel, listOf(1, 0, 0, 0, 0, 0, 0))
        // Seven days, the first one is today's to sign.
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), states)
        // A second idle lets the grid's adapter receive the list before its item count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val grid: RecyclerView = activity.binding.signRecycler
        assertEquals(7, grid.adapter!!.itemCount)
    }

    @Test
    fun theDayToSignCountsTheDaysSinceTheLastSignIn() {
        // Last signed two days ago: day 3 is today's.
        val now = System.currentTimeMillis()
        // The stored sign-in is two days old, so the third position (index 2) is expected to be
        // today's.
        PrefsStore.putLong(SignInHelper.KEY_LAST_SIGN_TIME, now - TimeUnit.DAYS.toMillis(2))
        val viewModel = HundredViewModel(RuntimeEnvironment.getApplication())
        viewModel.refreshItemStates()
        assertEquals(listOf(0, 0, 1, 0, 0, 0, 0), awaitStates(viewModel, listOf(0, 0, 1, 0, 0, 0, 0)))
    }

    @Test
    fun aRefreshHandsTheNewStatesToTheListsObservers() {
        val viewModel = HundredViewModel(RuntimeEnvironment.getApplication())
        val seen = CopyOnWriteArrayList<List<Int>>()
        // The Unconfined dispatcher starts the collector right away on this thread, so its first
        // entry is the value already held: all seven zeros, recorded before refreshItemStates
        // emits.
        val observer = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.itemsFlow.collect { days -> seen += days.map { it.state } }
        }
        viewModel.refreshItemStates()
        // Waits up to about two seconds for the second emission. A CopyOnWriteArrayList is used
        // because the collector may append from the emitting thread.
        repeat(100) { if (seen.size < 2) Thread.sleep(20) }
        observer.cancel()
        assertEquals(listOf(listOf(0, 0, 0, 0, 0, 0, 0), listOf(1, 0, 0, 0, 0, 0, 0)), seen)
    }

    @Test
    fun aSignInWhoseAdFailsToLoadClosesItsLoading() {
        val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
        activity.binding.btnSign.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.dialog.isAdded)
        // While the dialog is still added, the loop advances the looper by 100 ms and waits 10 ms
        // each round, which gives the failed ad load time to close it.
        repeat(100) {
            if (activity.dialog.isAdded) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10) }
        }
        assertFalse(activity.dialog.isAdded)
    }
}
