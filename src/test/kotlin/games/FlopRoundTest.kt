/*
 * Drives FlopAdapter without any activity. It binds one holder at position 4 of nine closed, still
 * cards and clicks its image. It then moves the main looper's clock 5 s so the flip finishes, and
 * checks the recorded index, the card's state and the ViewModel's count.
 */
package games

import android.os.Looper
import android.widget.FrameLayout
import com.b.w.mobile.ui.flop.FlopAdapter
import com.b.w.mobile.ui.flop.FlopFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.flop.AnimState
import ui.flop.FlopState
import ui.flop.OnIndexSelectListener
import java.time.Duration

/**
 * One flop pick: FlopAdapter's nine cards, a tap flips the card (its animation runs to the end), the card stays
 * open and FlopFragment's listener hears the index; the day's count goes down (FlopFragmentViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class FlopRoundTest {
    @Test
    fun pickACard() {
        val app = gameApp()
        val viewModel = FlopFragmentViewModel(app)
        val count = viewModel.countFlow.value
        var picked = -1
        val adapter = FlopAdapter(app, object : OnIndexSelectListener {
            override fun onIndexSelected(index: Int) {
                picked = index
                // Because of the != 0 guard, the count - 1 check at the end expects the stored
                // count to start above zero.
                if (viewModel.countFlow.value != 0) viewModel.decrement()
            }
        })
        adapter.updateItems(List(9) { FlopState(false, AnimState.STILLNESS) }, true)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // Only position 4 is bound, so the click below acts on that card.
        adapter.onBindViewHolder(holder, 4)
        assertTrue(holder.binding.image.isEnabled)

        holder.binding.image.performClick()
        // The click switches the card to RUNNING at once, before any frame runs.
        assertEquals(AnimState.RUNNING, adapter.items[4].flopAnimStatus)
        // Five seconds of looper time lets the flip animation end and its end callback report the
        // index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(4, picked)
        assertTrue(adapter.items[4].flopped)
        // The opened card's image is disabled, so it cannot be picked a second time.
        assertFalse(holder.binding.image.isEnabled)
        assertEquals(count - 1, viewModel.countFlow.value)
    }
}
