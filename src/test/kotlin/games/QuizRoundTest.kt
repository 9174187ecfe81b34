package games

import androidx.room.Room
import app.pass.PassCount
import app.qa.db.PrefilledDbSource
import app.qa.db.QuestionAnswer
import com.b.w.mobile.ui.qa.QAFragmentViewModel
import com.b.w.mobile.ui.qa.db.QADatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One quiz round through QAFragmentViewModel over QADatabase (Room's generated QADatabase_Impl): a wrong answer
 * leaves the question and the count; the right answer is rewarded (the count goes up) and the next question loads.
 */
@RunWith(RobolectricTestRunner::class)
class QuizRoundTest {
    @Test
    fun wrongThenRightAnswer() {
        val app = gameApp()
        val db = Room.inMemoryDatabaseBuilder(app, QADatabase::class.java).allowMainThreadQueries().build()
        // The stored progress key is a hidden string (""), shared with the other games: start where it stands.
        val viewModel = QAFragmentViewModel(app)
        val at = viewModel.counter
        db.getConfigDao().insert(QuestionAnswer(at, "q1", "right1", "wrong1"), QuestionAnswer(at + 1, "q2", "right2", "wrong2"))
        PrefilledDbSource.dao = db.getConfigDao()
        viewModel.updateConfig(PassCount(5))
        viewModel.loadFirstItem()
        awaitUntil("the first question") { viewModel.firstItemFlow.value != null }
        val question = viewModel.firstItemFlow.value!!
        assertEquals("q1", question.question)

        // Wrong answer: QAFragment shakes the button and plays the wrong-answer sound; nothing else changes.
        val wrong = question.answerIncorrect
        if (wrong == question.answerCorrect) viewModel.incrementCounter()
        assertEquals(at, viewModel.countFlow.value)
        assertEquals("q1", viewModel.firstItemFlow.value!!.question)

        // Right answer: the reward dialog's callback counts it and the next question comes.
        if (question.answerCorrect == "right1") viewModel.incrementCounter()
        awaitUntil("the next question") { viewModel.firstItemFlow.value?.question == "q2" }
        assertEquals(at + 1, viewModel.countFlow.value)
        assertEquals(at + 1, viewModel.counter)
        db.close()
    }
}
