/*
 * Acts as one task runner that forwards each run call to two lazily created delegates, a
 * TaskRewardManager and then a TaskRecord. Running state comes from the reward manager alone, and
 * the ratio is fixed at 1.0. It also keeps launch, exit and show counters plus a stored zero time
 * in PrefsStore, and reads each value fresh on every access.
 */
package GarlaTor

import app.ad.resolve.StringLookup
import app.reward.config.TaskRewardManager
import app.reward.model.ServerTaskParams
import app.reward.model.TaskRecord
import prefs.PrefsStore

object TaskHub : LocalTaskManager {
    /**
     * The preference keys are resolved once, when the object is first initialized. Each counter
     * pairs one getter with one increment method on the same key.
     */
    private val showCountKey: String = StringLookup.decode("", "")
    private val launchCountKey: String = StringLookup.decode("", "")
    private val exitCountKey: String = StringLookup.decode("", "")
    private val zeroTimeKey: String = StringLookup.decode("", "")

    val launchCount: Int
        get() = PrefsStore.getInstance().getInt(launchCountKey, 0)

    private val localTaskManager: TaskRewardManager by lazy { TaskRewardManager() }

    val taskManager: LocalTaskManager
        /**
         * Java callers see this getter as getLocalTaskManager1 rather than getTaskManager.
         */
        @JvmName("getLocalTaskManager1")
        get() = localTaskManager

    private val taskPrefs: TaskRecord by lazy { TaskRecord() }

    val taskRecord: LocalTaskManager
        get() = taskPrefs

    override val ratio: Float
        get() = 1.0f

    override fun isRunning(): Boolean = localTaskManager.isRunning()

    /**
     * The reward manager runs first and the record second, so if the first call throws, the record
     * is not updated.
     */
    override fun runTask(lastAction: Boolean, serverTaskParams: ServerTaskParams?) {
        localTaskManager.runTask(lastAction, serverTaskParams)
        taskPrefs.runTask(lastAction, serverTaskParams)
    }

    override fun runTaskAt(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        localTaskManager.runTaskAt(taskPosition, serverTaskParams)
        taskPrefs.runTaskAt(taskPosition, serverTaskParams)
    }

    val exitCount: Int
        get() = PrefsStore.getInstance().getInt(exitCountKey, 0)

    val zeroTime: Long
        get() = PrefsStore.getInstance().getLong(zeroTimeKey, 0L)

    val showCount: Int
        get() = PrefsStore.getInstance().getInt(showCountKey, 0)

    fun incrementLaunchCount() {
        // An absent key reads as 0, so the first call stores 1.
        val count = PrefsStore.getInstance().getInt(launchCountKey, 0)
        PrefsStore.getInstance().putInt(launchCountKey, count + 1)
    }

    fun incrementExitCount() {
        val count = PrefsStore.getInstance().getInt(exitCountKey, 0)
        PrefsStore.getInstance().putInt(exitCountKey, count + 1)
    }

    fun incrementShowCount() {
        val count = PrefsStore.getInstance().getInt(showCountKey, 0)
        PrefsStore.getInstance().putInt(showCountKey, count + 1)
    }

    fun setZeroTime(zeroTime: Long) {
        PrefsStore.getInstance().putLong(zeroTimeKey, zeroTime)
    }
}
