package games

import android.view.View
import app.android.util.startOfDay
import app.sync.SyncManager
import prefs.PrefsStore
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.flop.FlopActivity
import com.b.w.mobile.ui.flop.FlopFragment
import com.b.w.mobile.ui.flop.FlopFragmentViewModel
import com.b.w.mobile.ui.flop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One flop pick through FlopActivity: a tap flips a card, the day's count goes down and the reward dialog opens;
 * claimed and closed, it flips the next card by itself (auto-flop on). The cards pulse one after
 * another without end, so the clock is moved frame by frame (playUntil).
 */
@RunWith(RobolectricTestRunner::class)
class FlopScreenTest {
    @Test
    fun pickACard() {
        val app = gameApp()
        // The day's count is kept under a hidden key that the other games share: start the day at 30 picks.
        val model = FlopFragmentViewModel(app)
        PrefsStore.getInstance().putInt(model.cacheKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), 30)
        val count = 30
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as FlopFragment
        val list = fragment.binding.recyclerView
        val cards = { (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.image)!! } }
        playUntil("the cards") { list.childCount == 9 }
        assertEquals("$count", fragment.binding.countText.text.toString())
        fragment.binding.toggle.isChecked = true // auto-flop (kept under a hidden key, shared with the other games)

        cards()[4].performClick()
        val dialogs = { fragment.childFragmentManager.fragments.filterIsInstance<CommonProgressRPDialog>() }
        playUntil("the reward dialog") { dialogs().isNotEmpty() }
        assertEquals("${count - 1}", fragment.binding.countText.text.toString())
        assertEquals(listOf(4), cards().indices.filter { !cards()[it].isEnabled })
        dialogs()[0].binding.ivClaim.performClick()
        dialogs()[0].binding.ivClose.performClick()

        playUntil("the next card flipped") { !cards()[5].isEnabled }
        assertEquals("${count - 2}", fragment.binding.countText.text.toString())
    }

    @Test
    fun theAutoFlopPassesOverACardThatIsOpenAlready() {
        val app = gameApp()
        val model = FlopFragmentViewModel(app)
        PrefsStore.getInstance().putInt(model.cacheKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), 30)
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as FlopFragment
        val list = fragment.binding.recyclerView
        val cards = { (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.image)!! } }
        val dialogs = { fragment.childFragmentManager.fragments.filterIsInstance<CommonProgressRPDialog>() }
        playUntil("the cards") { list.childCount == 9 }

        // Card 5 first, its reward closed unclaimed; then card 4 with auto-flop on, claimed.
        fragment.binding.toggle.isChecked = false
        cards()[5].performClick()
        playUntil("the reward dialog") { dialogs().isNotEmpty() }
        dialogs()[0].binding.ivClose.performClick()
        playUntil("the dialog closed") { dialogs().isEmpty() }
        fragment.binding.toggle.isChecked = true
        cards()[4].performClick()
        playUntil("the second reward dialog") { dialogs().isNotEmpty() }
        dialogs()[0].binding.ivClaim.performClick()
        dialogs()[0].binding.ivClose.performClick()

        playUntil("the card after the open one flipped") { !cards()[6].isEnabled }
        assertEquals("27", fragment.binding.countText.text.toString())
    }

    @Test
    fun aDayWithNoStoredCountStartsAtTheDefaultFive() {
        val app = gameApp()
        PrefsStore.getInstance().remove(FlopFragmentViewModel(app).cacheKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay())
        assertEquals(5, FlopFragmentViewModel(app).countFlow.value)
    }
}
