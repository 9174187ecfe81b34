package games

import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import app.dao.entry.DictionaryLoader
import app.dao.entry.IdiomEntity
import app.dao.entry.WordEntity
import app.levels.AdError2
import app.levels.PassTimes
import com.b.w.mobile.ui.crossword.CrosswordFragmentViewModel
import com.b.w.mobile.ui.crossword.CrosswordOptionsAdapter
import com.b.w.mobile.ui.crossword.CrosswordView
import com.b.w.mobile.ui.crossword.R
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One crossword level: CrosswordFragmentViewModel reads the level's idiom pair and four random words from the
 * Idiom/Word databases (Room's generated _Impl); the crossing character is picked from CrosswordOptionsAdapter
 * and CrosswordView places it in the crossing cell; the level moves on.
 */
@RunWith(RobolectricTestRunner::class)
class CrosswordRoundTest {
    @Test
    fun optionPlaced() {
        val app = gameApp()
        val idioms = Room.inMemoryDatabaseBuilder(app, IdiomDatabase::class.java).allowMainThreadQueries().build()
        val words = Room.inMemoryDatabaseBuilder(app, WordDatabase::class.java).allowMainThreadQueries().build()
        words.wordDao().insert(*(1..2500).map { WordEntity(it, "字") }.toTypedArray())
        DictionaryLoader.idiomDao = idioms.idiomDao()
        DictionaryLoader.wordDao = words.wordDao()

        // The level index is stored under a hidden key (""), shared with the other games: play the level it names.
        val viewModel = CrosswordFragmentViewModel(app)
        val level = viewModel.currentIndex
        idioms.idiomDao().insert(IdiomEntity(level, "一心一意", "心想事成"))
        viewModel.setConfig(PassTimes(20, 20, 10, 5))
        viewModel.loadCells()
        awaitUntil("the level") { viewModel.hintFlow.value != null && viewModel.wordListFlow.value != null }
        assertEquals(Pair("一心一意", "心想事成"), viewModel.hintFlow.value)
        assertEquals(4, viewModel.wordListFlow.value!!.size)
        assertEquals(AdError2.CURRENT, viewModel.cellsFlow.value!!.first { it.levelInt == level }.levelStatus)
        val remaining = viewModel.remainingFlow.value

        // The crossing cell CrosswordView.setWords makes for the shared character ("心").
        val crossView = CrosswordView(app)
        crossView.addView(TextView(app).apply { id = R.id.cross_cell })
        val cross = "心"
        val options = CrosswordOptionsAdapter(app)
        options.setListener { option, _ ->
            if (option == cross) {
                crossView.showAnswerRight(option, MainScope())
                viewModel.moveNext()
            }
        }
        options.updateItems((viewModel.wordListFlow.value!! + cross).shuffled(), true)
        val position = options.items.indexOf(cross)
        val holder = options.onCreateViewHolder(FrameLayout(app), 0)
        options.onBindViewHolder(holder, position)
        assertEquals(cross, holder.binding.optionText.text.toString())
        holder.binding.optionRoot.performClick()

        assertEquals(cross, crossView.findViewById<TextView>(R.id.cross_cell)!!.text.toString())
        assertEquals(level + 1, viewModel.currentIndex)
        assertEquals(remaining - 1, viewModel.remainingFlow.value)
                idioms.close()
        words.close()
    }
}
