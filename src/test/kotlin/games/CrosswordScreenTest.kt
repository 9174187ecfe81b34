/*
 * Builds two in-memory dictionaries and hands their DAOs to DictionaryLoader before the activity
 * starts, so the fragment's level load reads this data. It then waits for the five option views,
 * clicks the one reading 心, and waits for the reward dialog in the fragment's child fragments.
 * After the claim click, it waits for the character to appear in the crossing cell. The looper
 * clock moves through awaitUntil and playUntil only, so each later step sees the work posted by
 * the one before.
 */
package games

import android.content.Intent
import android.widget.TextView
import androidx.room.Room
import app.dao.entry.DictionaryLoader
import app.dao.entry.IdiomEntity
import app.dao.entry.WordEntity
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.crossword.CrosswordFragment
import com.b.w.mobile.ui.crossword.CrosswordFragmentViewModel
import com.b.w.mobile.ui.crossword.R
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One crossword level through CrosswordFragment hosted by FragmentContainerActivity: the level's two idioms cross,
 * the options show; tapping the crossing character opens the reward dialog, and claiming it places the character
 * in the crossing cell. The dictionaries' names are hidden (opened in memory, empty), so the test hands DictionaryLoader its DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class CrosswordScreenTest {
    @Test
    fun optionPlaced() {
        val app = gameApp()
        val idioms = Room.inMemoryDatabaseBuilder(app, IdiomDatabase::class.java).allowMainThreadQueries().build()
        val words = Room.inMemoryDatabaseBuilder(app, WordDatabase::class.java).allowMainThreadQueries().build()
        // Every word row holds 字, so whichever four rows the level draws as distractors, none
        // equals 心, and exactly one option can match below.
        words.wordDao().insert(*(1..2500).map { WordEntity(it, "字") }.toTypedArray())
        // The pair is stored under the index a fresh ViewModel reads. The test relies on the
        // hosted fragment's ViewModel reading that same index, so the level it plays finds this
        // row.
        idioms.idiomDao().insert(IdiomEntity(CrosswordFragmentViewModel(app).currentIndex, "一心一意", "心想事成"))
        // Both DAOs are set before the activity is built. If they were set after, the fragment's
        // first load would not see them.
        DictionaryLoader.idiomDao = idioms.idiomDao()
        DictionaryLoader.wordDao = words.wordDao()

        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", CrosswordFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // single() fails unless the container hosts exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as CrosswordFragment
        val options = fragment.binding.optionsList
        // Five is the four drawn words plus the crossing character. childCount must also reach 5
        // so every option has a laid-out view for getChildAt below.
        awaitUntil("the options") { options.adapter!!.itemCount == 5 && options.childCount == 5 }
        // 心 is the second character of 一心一意 and the first of 心想事成, the one they share.
        assertEquals("心", fragment.binding.crossView.crossLetter)

        // single() also checks that exactly one laid-out option reads 心.
        val right = (0 until 5).map { options.getChildAt(it) }.single {
            it.findViewById<TextView>(R.id.option_text)!!.text.toString() == "心"
        }
        right.performClick()
        playUntil("the reward dialog") { fragment.childFragmentManager.fragments.any { it is CommonProgressRPDialog } }
        // The dialog lives in the fragment's childFragmentManager, not the activity's.
        val dialog = fragment.childFragmentManager.fragments.first { it is CommonProgressRPDialog } as CommonProgressRPDialog
        dialog.binding.ivClaim.performClick()

        val cross = fragment.binding.crossView.findViewById<TextView>(R.id.cross_cell)!!
        // The text appears only after the claim, so the test polls instead of reading it at once.
        awaitUntil("the placed character") { cross.text.toString() == "心" }
        idioms.close()
        words.close()
    }
}
