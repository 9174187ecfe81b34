package games

import app.android.util.startOfDay
import app.sync.SyncManager
import com.b.w.mobile.ui.pwheel.PrizeWheelFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsStore

/**
 * The prize wheel's counters (PrizeWheelFragmentViewModel): a spin spends a ticket and counts toward the treasure
 * boxes; with no tickets left PrizeWheelFragment's spin button stops at ticketCount 0 until an ad refills them.
 */
@RunWith(RobolectricTestRunner::class)
class WheelRoundTest {
    @Test
    fun spinWithAndWithoutTickets() {
        val app = gameApp()
        val viewModel = PrizeWheelFragmentViewModel(app)
        // The day's counters are kept under hidden keys (""): start from what they hold.
        val tickets = viewModel.ticketCount.value
        val spins = viewModel.spinCount.value
        viewModel.spin()
        assertEquals(tickets - 1, viewModel.ticketCount.value)
        assertEquals(spins + 1, viewModel.spinCount.value)
        assertEquals(1, viewModel.progressItems.value[0].state)
        viewModel.unlockSlot(1)
        assertEquals(2, viewModel.progressItems.value[0].state)

        // Spend the rest: no tickets, no spin (the fragment's guard); an ad reward refills them.
        repeat(maxOf(viewModel.ticketCount.value, 0)) { viewModel.spin() }
        assertEquals(0, viewModel.ticketCount.value)
        val bonus = viewModel.bonusCount.value
        viewModel.refillTickets()
        assertEquals(5, viewModel.ticketCount.value)
        assertEquals(bonus - 1, viewModel.bonusCount.value)
    }

    @Test
    fun aNewDayStartsWithTheInitialFiveTickets() {
        val app = gameApp()
        // The day's counters share one hidden key ("" and the day): a new day has nothing under it.
        PrefsStore.getInstance().remove("" + SyncManager.elapsedSinceServerOffset.startOfDay())
        assertEquals(5, PrizeWheelFragmentViewModel(app).ticketCount.value)
    }
}
