package games

import android.content.Intent
import android.view.View
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.pwheel.PrizeWheelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The prize wheel through PrizeWheelFragment hosted by FragmentContainerActivity: a spin with tickets turns the wheel,
 * spends a ticket and opens the reward dialog; with none left the spin button does nothing. The spin button's idle
 * pulse repeats without end, so the clock is moved frame by frame (playUntil).
 */
@RunWith(RobolectricTestRunner::class)
class WheelScreenTest {
    @Test
    fun spinWithAndWithoutTickets() {
        val app = gameApp()
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", PrizeWheelFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as PrizeWheelFragment
        val binding = fragment.binding
        playUntil("the treasure boxes") { binding.treasureList.childCount == 4 }
        // The day's tickets are kept under a hidden key that the other games share: the day starts with 5.
        val tickets = 5
        fragment.viewModel.ticketCount.value = tickets
        playUntil("the tickets shown") { binding.textCount.text.toString() == "$tickets" }
        assertEquals("$tickets", binding.textCount.text.toString())
        binding.enabledSwitch.isChecked = false // auto-spin off: one round

        binding.spinButton.performClick()
        assertFalse(binding.spinButton.isClickable)
        val dialogs = { fragment.childFragmentManager.fragments.filterIsInstance<CommonProgressRPDialog>() }
        playUntil("the reward dialog") { dialogs().isNotEmpty() }
        assertEquals(tickets - 1, fragment.viewModel.ticketCount.value)
        assertEquals("${tickets - 1}", binding.textCount.text.toString())
        assertEquals(View.GONE, binding.animationView.visibility)
        assertTrue(binding.spinButton.isClickable)
        dialogs()[0].binding.ivClaim.performClick()
        // 100 ms after it opens the dialog shows the progress, and under 5 the count still to go in its (hidden) colours.
        val dialog = dialogs()[0].binding
        playUntil("the progress") { dialog.tvProgress.text.isNotEmpty() }
        val cash = WalletManager.storedCash
        assertEquals(if (cash >= 5) "" else "  ${5 - cash}", dialog.tvTip.text.toString())

        // No tickets left: the spin button does nothing.
        fragment.viewModel.ticketCount.value = 0
        val spins = fragment.viewModel.spinCount.value
        binding.spinButton.performClick()
        assertTrue(binding.spinButton.isClickable)
        assertEquals(spins, fragment.viewModel.spinCount.value)
    }
}
