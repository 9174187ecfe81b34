package com.b.w.mob.ui.noviceaward

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.android.util.AppContextHolder
import app.data2.NoviceAwardDayTask
import app.data2.NoviceAwardDbLoader
import app.reminder.NoviceAwardPrefs
import app.reminder.TaskListener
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
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun aPlanIsPickedAndAFinishedTaskIsClaimed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The prefs keys are hidden (all ""), so whatever an earlier test stored under "" reads as a plan already set.
        prefs.PrefsStore.getInstance().remove("")
        // The plan the third guide dialog picks: 7 days, starting today.
        NoviceAwardPrefs.setNoviceAwardDay(7)
        assertTrue(NoviceAwardPrefs.isNoviceDaySet)
        assertEquals(7, NoviceAwardPrefs.noviceAwardDay)
        assertEquals(1, NoviceAwardPrefs.currentDay)
        // The prepackaged tasks' asset name is hidden: the loader's database has none (no data).
        assertEquals(emptyList<NoviceAwardDayTask>(), NoviceAwardDbLoader.database.getTasksByDayMode(7).first())

        // A database holding the rows the prepackaged asset would: today's finished login task.
        val db = Room.inMemoryDatabaseBuilder(app, NoviceAwardDayTaskDatabase::class.java).build()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO novice_award_day_task (id, day, day_mode, lock_status, task_type, task_name, " +
                "task_progress_total, task_progress_current, task_receive, task_reward) VALUES (1, 1, 7, 0, 1, 'Log in', 1, 1, 0, 300)"
        )
        NoviceAwardDbLoader.database = db.dayTaskDao()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // What NoviceAwardActivity does on a claim: mark it received, save it, show the reward.
        val listener = object : TaskListener {
            override fun onTaskDue(task: NoviceAwardDayTask, overdue: Boolean) = Unit
            override fun onTaskDone(task: NoviceAwardDayTask) {
                task.taskReceive = true
                runBlocking { NoviceAwardDbLoader.database.updateTask(task) }
                TaskReceivedDialog.newInstance(task.taskReward).show(activity.supportFragmentManager, "")
            }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        val adapter = NoviceAwardAdapter(activity, NoviceAwardPrefs.currentDay, listener)
        list.adapter = adapter
        val tasks = NoviceAwardDbLoader.database.getTasksByDayMode(NoviceAwardPrefs.noviceAwardDay).first()
        adapter.updateItems(tasks.groupBy { it.day }.entries.toList(), true)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val dayTasks = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_day_tasks)!!
        dayTasks.measure(1080, 1920); dayTasks.layout(0, 0, 1080, 1920)
        val action = dayTasks.getChildAt(0).findViewById<android.view.View>(R.id.iv_action)!!
        assertTrue(action.isEnabled)
        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(300, NoviceAwardDbLoader.database.getCompletedTaskReward(7).first())
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TaskReceivedDialog>().single()
        assertEquals(activity.getString(R.string.task_received_reward, 300), dialog.binding.rewardText.text.toString())
    }
}
