/*
 * Runs one permission reminder under Robolectric, from the denied check through its dialog to
 * closing. setUp gives each test's application the app context holder and MMKV storage. The test
 * builds a real activity and constructs the reminder reflectively. It shows the reminder and idles
 * the main looper so the dialog is attached, checks the dialog's title and message against the
 * string resources, and finally checks that the action text clears the reminder's showing state.
 */
package com.b.w.mob.ui.cleancore.authremind

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import com.b.w.mob.ui.cleancore.R
import com.b.w.mob.ui.cleancore.authremind.reminders.IgnoringBatteryOptimizationsReminder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthReminderTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // MMKV keeps its files under the application's own files directory, so each Robolectric
        // application gets its own store.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aDeniedPermissionsReminderShowsItsDialogAndConfirmCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built as AuthRemindManager builds every reminder: by its FragmentActivity constructor.
        val reminder = IgnoringBatteryOptimizationsReminder::class.java
            .getConstructor(androidx.fragment.app.FragmentActivity::class.java).newInstance(activity)
        // The power service's name is hidden, so the app is not exempt from battery optimisation: denied.
        assertFalse(reminder.isHave())

        reminder.showReminder()
        // Idling runs whatever the show queued, such as the dialog fragment's commit. The fragment
        // lookup below needs the dialog attached, and single() throws if it finds none or more
        // than one.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reminder.isReminderShowing())
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AuthReminderDialog>().single()
        assertEquals(activity.getString(R.string.battery_title), dialog.binding.titleText.text.toString())
        assertEquals(activity.getString(R.string.battery_content), dialog.binding.messageText.text.toString())

        // The action text acts as the confirm button. Its dismissal is only processed after the
        // next idle, so the check that the reminder has stopped showing must follow that idle.
        dialog.binding.actionText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(reminder.isReminderShowing())
    }
}
