/*
 * Robolectric test of MainActivity's back press. setUp initializes MMKV and AppContextHolder
 * before each test, and the test then builds the activity. The test checks that the dialog's home
 * button dismisses the dialog and starts an activity whose flags include FLAG_ACTIVITY_NEW_TASK.
 * It also checks that MainActivity is not finishing afterwards.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.os.Looper
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's back press shows QuitHintDialog; its home button closes it and starts the (hidden) home intent. */
@RunWith(RobolectricTestRunner::class)
class QuitHintDialogTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    @Test
    fun backShowsTheQuitHintAndHomeLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // Moves the main looper's clock on by one second, so work that was posted or delayed to
        // show the dialog has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<QuitHintDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)

        // Drains any activities started during setup, so the next one read below is the one the
        // home button starts.
        while (shadowOf(app).nextStartedActivity != null) { }
        dialog.binding.homeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The home intent's action and category are hidden strings (""): a new task, the code's flags.
        val home: Intent = shadowOf(app).nextStartedActivity
        // Masks out only the new-task bit, so any other flags the code adds don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertTrue(activity.supportFragmentManager.fragments.none { it is QuitHintDialog })
        // Going home must leave MainActivity alive rather than finish it.
        assertTrue(!activity.isFinishing)
    }
}
