/*
 * Starts the launcher the manifest names and drives its agreement dialogs through small helpers.
 * launch builds it, run moves the main looper's clock, dialog finds the showing dialog, tap clicks
 * a view in it, and startedActivity polls the activities the app started. Every built controller
 * is kept in one list so teardown can destroy it. The stored agreement is removed before each
 * test, so each starts as a first install.
 */
package neo.android.ctscroge.tjb.launch

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ad.resolve.StringLookup
import app.launch.LaunchProgressCallback
import app.launch.ProgressController
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.AgreementDialog
import neo.android.ctscroge.tjb.main.MainActivity
import neo.android.ctscroge.tjb.main.MainViewPagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import prefs.PrefsStore
import java.time.Duration

/** The launch job from the launcher the manifest names, with the app's Application (this package's robolectric.properties). */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by launch and by the MainActivity build, and emptied of entries only by
     * aSecondStartSkipsTheAgreement.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun firstInstall() {
        // The store outlives one test in this process: forget an agreement an earlier test gave (AppLauncher's key).
        PrefsStore.getInstance().remove(StringLookup.decode("", ""))
    }

    @After
    fun closeActivities() {
        // Newest first; runCatching keeps one failing teardown from stopping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun launch(): LauncherActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launch intent names another activity.
        assertEquals(LauncherActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        controllers += controller
        // Half a second of looper time lets work posted during start, such as showing the
        // agreement, run.
        run(500)
        return controller.get()
    }

    private fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Null when no such dialog shows, which is how the second start proves the agreement was
     * skipped.
     */
    private fun dialog(activity: LauncherActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .lastOrNull { it !is PermissionHintDialog && it.dialog?.isShowing == true }

    private fun tap(dialog: DialogFragment, id: Int) {
        // Throws if the dialog has no view with that id.
        dialog.requireDialog().findViewById<View>(id)!!.performClick()
        run(500)
    }

    /** The app activity the launcher starts within [seconds] (the system's permission request passed over). */
    private fun startedActivity(seconds: Int = 10): Intent? {
        // Each round moves the clock 100 ms, so the default 10 gives 100 polls over 10 s of looper
        // time.
        repeat(seconds * 10) {
            // The sequence drains the started-activity queue until it yields null. The first
            // intent naming a component returns at once.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.let { return it }
            run(100)
        }
        // Null means nothing with a component started in the window; the decline test asserts
        // exactly that.
        return null
    }

    @Test
    fun firstRunAgreeGoesToMainActivityWithItsTabs() {
        val launcher = launch()
        val agreement = dialog(launcher)
        assertTrue(agreement is AgreementDialog)

        tap(agreement!!, R.id.agree_button)
        val main = startedActivity()

        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertNotNull(main.getStringExtra("distribution"))
        assertTrue(launcher.isFinishing)
        // Robolectric does not start the activity itself, so the test builds MainActivity from the
        // intent the launcher sent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        controllers += controller
        run(500)
        val activity = controller.get()
        // Three pages in the pager and three children in the tab bar.
        assertEquals(3, (activity.binding.viewPager.adapter as MainViewPagerAdapter).itemCount)
        assertEquals(3, activity.binding.tabBar.childCount)
    }

    @Test
    fun declineThenDeclineClosesTheApp() {
        val launcher = launch()
        tap(dialog(launcher)!!, R.id.disagree_button)

        // The first refusal brings a second dialog; only the second refusal finishes the launcher.
        val arrest = dialog(launcher)
        assertTrue(arrest is AgreementArrestDialog)
        tap(arrest!!, R.id.disagree_button)

        assertTrue(launcher.isFinishing)
        assertNull(startedActivity(seconds = 5))
    }

    @Test
    fun aSecondStartSkipsTheAgreement() {
        val first = launch()
        tap(dialog(first)!!, R.id.agree_button)
        assertNotNull(startedActivity())
        // Destroys the first launcher and drops it from the list, so the second launch is a new
        // activity.
        controllers.removeAt(0).pause().stop().destroy()

        val second = launch()
        // The agreement stored by the first run keeps the dialog from showing.
        assertNull(dialog(second))
        val main = startedActivity()
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(second.isFinishing)
    }

    @Test
    fun aLaunchWithoutProgressFillsTheBarWhenItsTimeRunsOut() {
        val shown = mutableListOf<Int>()
        ProgressController(app, object : LaunchProgressCallback {
            override fun onProgress(progress: Int) { shown += progress }
        }).startProgress(false)
        // After ten seconds of looper time, startProgress(false) has reported only one value, 100,
        // with no steps before it.
        run(10_000)
        assertEquals(listOf(100), shown)
    }
}
