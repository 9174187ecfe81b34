/*
 * Checks the novice award plan and its award page under Robolectric. The first test sets a 7-day
 * plan through NoviceAwardPrefs and reads the loader's own database, which it finds empty. The
 * second test replaces the loader's DAO with an in-memory Room database holding one task. It then
 * walks the three guide dialogs to pick the 14-day plan, opens NoviceAwardActivity from the intent
 * that pick started, claims the task and checks both the reward dialog and the stored reward.
 */
package com.b.w.mob.ui.noviceaward

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.android.util.AppContextHolder
import app.data2.NoviceAwardDayTask
import app.data2.NoviceAwardDbLoader
import app.reminder.NoviceAwardPrefs
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoviceAwardTest {

    @Before
    fun setUp() {
        // AppContextHolder and MMKV are set up before each test body runs, so that prefs reads in
        // the test find a context and an initialised store.
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aPlanIsSetAndTheHiddenDatabaseHasNoTasks() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The prefs keys are hidden (all ""), so whatever an earlier test stored under "" reads as a plan already set.
        prefs.PrefsStore.getInstance().remove("")
        // The plan the third guide dialog picks: 7 days, starting today.
        NoviceAwardPrefs.setNoviceAwardDay(7)
        // Setting the day count marks the plan as set, stores 7 as its length and makes today day
        // 1 of it.
        assertTrue(NoviceAwardPrefs.isNoviceDaySet)
        assertEquals(7, NoviceAwardPrefs.noviceAwardDay)
        assertEquals(1, NoviceAwardPrefs.currentDay)
        // The prepackaged tasks' asset name is hidden: the loader's database has none (no data).
        NoviceAwardDbLoader.initDatabase(app)
        // The DAO returns a Flow; first() waits for its first emission and takes it, and the test
        // expects that emission to be an empty list.
        assertEquals(emptyList<NoviceAwardDayTask>(), NoviceAwardDbLoader.database.getTasksByDayMode(7).first())
    }

    @Test
    fun theGuidesPickAPlanAndTheAwardPageClaimsATask() {
        val app = RuntimeEnvironment.getApplication()
        prefs.PrefsStore.getInstance().remove("")
        NoviceAwardPrefs.isNoviceDaySet // its first use opens the loader's database: set ours after it
        // The in-memory database is dropped with the test. Main-thread queries are allowed because
        // the page and the test's runBlocking reads run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, NoviceAwardDayTaskDatabase::class.java).allowMainThreadQueries().build()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO novice_award_day_task (id, day, day_mode, lock_status, task_type, task_name, " +
                "task_progress_total, task_progress_current, task_receive, task_reward) VALUES (1, 1, 14, 0, 1, 'Log in', 1, 1, 0, 500)"
        )
        // Swapping the loader's DAO here means the award page reads the seeded row instead of the
        // loader's empty database.
        NoviceAwardDbLoader.database = db.dayTaskDao()

        // What BaseHomeFragment.openNoviceAward does while no plan is set.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(NoviceAwardGuide0Dialog(), "").commitAllowingStateLoss()
        // Idling the main looper runs the committed transaction, so the first guide dialog is
        // attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws on zero or several matches, so each lookup also checks that the previous
        // click opened exactly one dialog of that class.
        fun <T> dialog(c: Class<T>) = home.supportFragmentManager.fragments.filterIsInstance(c).single()
        val gifts = dialog(NoviceAwardGuide0Dialog::class.java).binding.recyclerView
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) returns null.
        gifts.measure(1080, 1920); gifts.layout(0, 0, 1080, 1920)
        gifts.getChildAt(0).findViewById<android.view.View>(R.id.next_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(NoviceAwardGuide1Dialog::class.java).binding.btn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plans = dialog(NoviceAwardGuide2Dialog::class.java).binding.modeList
        plans.measure(1080, 1920); plans.layout(0, 0, 1080, 1920)
        plans.getChildAt(2).findViewById<android.view.View>(R.id.click_area)!!.performClick() // the 14-day plan
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the plan stores 14 as its length and starts NoviceAwardActivity from the home
        // activity.
        assertEquals(14, NoviceAwardPrefs.noviceAwardDay)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(NoviceAwardActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(NoviceAwardActivity::class.java, started).setup().get()
        val days = page.binding.dayList
        var dayTasks: RecyclerView? = null
        // The day list may fill after work off the main thread. Each round idles the looper, lays
        // the list out and takes the first day's inner task list. A miss sleeps 20 ms and retries,
        // for up to 500 rounds.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            days.measure(1080, 1920); days.layout(0, 0, 1080, 1920)
            dayTasks = days.getChildAt(0)?.findViewById(R.id.rv_day_tasks) ?: run { Thread.sleep(20); null } ?: continue
            break
        }
        dayTasks!!.measure(1080, 1920); dayTasks.layout(0, 0, 1080, 1920)
        // Clicking the first task's action view claims the seeded task.
        dayTasks.getChildAt(0).findViewById<android.view.View>(R.id.iv_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = page.supportFragmentManager.fragments.filterIsInstance<TaskReceivedDialog>().single()
        // The dialog's text is the formatted reward string with 500, the seeded row's reward.
        assertEquals(page.getString(R.string.task_received_reward, 500), shown.binding.rewardText.text.toString())
        // The received flag may be written after the dialog shows, so the test polls the row, up
        // to 500 times 20 ms, until taskReceive is true.
        for (i in 0 until 500) if (db.dayTaskDao().getTasksByDayMode(14).let { runBlocking { it.first() } }.single().taskReceive) break else Thread.sleep(20)
        // With one received task worth 500, the completed reward for the 14-day mode is 500.
        assertEquals(500, runBlocking { db.dayTaskDao().getCompletedTaskReward(14).first() })
    }
}
