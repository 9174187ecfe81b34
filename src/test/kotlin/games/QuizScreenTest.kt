package games

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.room.Room
import app.qa.db.PrefilledDbSource
import app.qa.db.QuestionAnswer
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.qa.QAFragment
import com.b.w.mobile.ui.qa.QAFragmentViewModel
import com.b.w.mobile.ui.qa.db.QADatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One quiz round through QAFragment hosted by FragmentContainerActivity: the question and its two answers show;
 * an answer tap opens the reward dialog (CommonProgressRPDialog) and claiming counts it and brings the next
 * question. The right-answer marker tag is a hidden string (""), as is the wrong button's tag, so in this build
 * both buttons take the right-answer path (the wrong path, shake and sound, needs the hidden marker).
 */
@RunWith(RobolectricTestRunner::class)
class QuizScreenTest {
    @Test
    fun answerAndClaim() {
        val app = gameApp()
        val db = Room.inMemoryDatabaseBuilder(app, QADatabase::class.java).allowMainThreadQueries().build()
        val at = QAFragmentViewModel(app).counter
        db.getConfigDao().insert(QuestionAnswer(at, "q1", "right1", "wrong1"), QuestionAnswer(at + 1, "q2", "right2", "wrong2"))
        PrefilledDbSource.dao = db.getConfigDao()

        // FragmentContainerActivity's two extra keys are hidden strings (both ""): the one extra names the fragment.
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", QAFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as QAFragment
        val question = fragment.binding.tvQuestion
        val answer0 = fragment.binding.btnAnswer0
        val answer1 = fragment.binding.btnAnswer1
        awaitUntil("the first question") { question.text.toString() == "q1" }
        assertEquals(setOf("right1", "wrong1"), setOf(answer0.text.toString(), answer1.text.toString()))
        assertEquals(answer0.tag, answer1.tag) // the hidden marker: both "" here

        val right = if (answer0.text == "right1") answer0 else answer1
        right.performClick()
        awaitUntil("the reward dialog") { fragment.childFragmentManager.fragments.any { it is CommonProgressRPDialog } }
        val dialog = fragment.childFragmentManager.fragments.first { it is CommonProgressRPDialog } as CommonProgressRPDialog
        assertTrue((dialog as DialogFragment).dialog?.isShowing == true)
        dialog.binding.ivClaim.performClick()

        awaitUntil("the next question") { question.text.toString() == "q2" }
        assertEquals(setOf("right2", "wrong2"), setOf(answer0.text.toString(), answer1.text.toString()))
        db.close()
    }
}
