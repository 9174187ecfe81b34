/*
 * Checks AuthRemindManager when its auth models cannot be read, and builds the twelve reminder
 * classes by reflection from a FragmentActivity. The first test waits for RxJava's io scheduler
 * and the main looper, then expects no callback and no AuthReminderDialog. The second test takes
 * the overlay reminder from denied through showing to confirm and checks the settings intent it
 * starts. It also checks that the group reminder launches AuthGroupActivity.
 */
package com.b.w.mob.ui.cleancore.authremind

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.android.util.AppContextHolder
import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AuthRemindManagerTest {

    /**
     * Fully qualified class names, loaded by reflection below. A renamed or moved reminder makes
     * Class.forName throw.
     */
    private val reminders = listOf(
        "AuxiliaryFunReminder", "BootCompletedReminder", "CallReminder", "GroupReminder",
        "IgnoringBatteryOptimizationsReminder", "NotificationManagerReminder", "NotifyReminder", "PackageUsageReminder",
        "PowerProtectReminder", "SystemWindowReminder", "WallPaperReminder", "WriteStorageReminder"
    ).map { "com.b.w.mob.ui.cleancore.authremind.reminders.$it" }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aManagerRunTakesItsNoDataPath() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The auth-model asset's name is hidden (""): reading the models fails.
        assertTrue(runCatching { AuthRemindManager.readAuthModels() }.isFailure)

        val calls = mutableListOf<String>()
        val callback = object : AuthRemindManager.ReminderCallback {
            override fun setHasPending(hasPending: Boolean) { calls += "pending" }
            override fun setPendingReminder(pending: AbsReminder?) { calls += "reminder" }
            override fun showReminders(reminders: MutableList<AbsReminder?>?) { calls += "show" }
        }
        val done = CountDownLatch(1)
        // A task queued on the io scheduler before the run; its latch shows the scheduler is
        // executing work.
        io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect { done.countDown() }
        AuthRemindManager.loadAndShowReminders(activity, callback, true)
        // Waits up to five seconds. A false result means the io scheduler never ran the task.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Extra time for the manager's background work, which the latch does not track, before
        // main-thread results are flushed.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // So the run ends in its error path: nothing pending, no reminder shown.
        assertEquals(emptyList<String>(), calls)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AuthReminderDialog })
    }

    @Test
    fun theRemindersAreBuiltAsTheManagerBuildsThemAndADeniedOneOpensItsSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val built = reminders.map {
            // Each reminder needs a public constructor taking a FragmentActivity, otherwise
            // getConstructor throws.
            Class.forName(it).getConstructor(FragmentActivity::class.java).newInstance(activity) as AbsReminder
        }
        // Twelve names in, twelve reminders out.
        assertEquals(12, built.size)

        // The overlay permission is not granted: denied, and its reminder's action opens Android's page for it.
        val overlay = built.single { it.javaClass.simpleName == "SystemWindowReminder" }
        // isHave is false because the test app holds no overlay permission.
        assertFalse(overlay.isHave())
        overlay.showReminder()
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after idling the main looper, so any queued work from showReminder has run.
        assertTrue(overlay.isReminderShowing())
        overlay.onConfirm()
        // The settings page is started through the application, so the application's shadow queue
        // is read here.
        val started: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started!!.action)

        // The group reminder opens the grouped-permissions page.
        built.single { it.javaClass.simpleName == "GroupReminder" }.getAuth()
        // The group page, by contrast, is started from the activity itself.
        assertEquals(AuthGroupActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
