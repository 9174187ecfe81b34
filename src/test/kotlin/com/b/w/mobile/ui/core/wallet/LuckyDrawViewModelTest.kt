/*
 * Checks LuckyDrawViewModel.startSpin. The spin runs on the main looper, and once it ends the
 * ResultCallback fires. At that point highlightedIndex points at a prize whose cashNum equals the
 * amount passed in.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import app.ads.callback.ResultCallback
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckyDrawViewModelTest {
    @Test
    fun theWheelStopsOnTheDrawnPrize() {
        val viewModel = LuckyDrawViewModel(RuntimeEnvironment.getApplication())
        var done = false
        viewModel.startSpin(100, object : ResultCallback {
            override fun onResult() { done = true }
        })
        // idleFor advances the looper's clock by five seconds without real waiting, which gives
        // the spin time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(done)
        // The 100 prize is the grid's second cell.
        assertEquals(100, viewModel.prizes.value[viewModel.highlightedIndex.value].cashNum)
    }

    @Test
    fun aSpinWithNoCashWonStopsOnAnEmptyCellOfTheWheel() {
        val viewModel = LuckyDrawViewModel(RuntimeEnvironment.getApplication())
        // The empty cell is picked at random: enough spins to meet each pick.
        repeat(20) {
            var done = false
            viewModel.startSpin(0, object : ResultCallback {
                override fun onResult() { done = true }
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(done)
            assertEquals(0, viewModel.prizes.value[viewModel.highlightedIndex.value].cashNum)
        }
    }
}
