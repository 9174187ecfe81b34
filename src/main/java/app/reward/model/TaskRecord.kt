package app.reward.model

import GarlaTor.LocalTaskManager
import app.ad.resolve.StringLookup
import logging.Logger
import prefs.PrefsStore

/**
 * The record TaskHub keeps beside its reward manager (written from its callers: TaskHub runs each task on both,
 * the home tab and the novice dialogs run positioned tasks on it through `TaskHub.taskRecord`): it counts the
 * tasks run, in the prefs store, and logs the ad each one was paid for. It pays nothing itself.
 */
class TaskRecord : LocalTaskManager {
    private val countKey: String = StringLookup.lookup("", "")

    override val ratio: Float
        get() = 1.0f

    override fun isRunning(): Boolean = PrefsStore.getInstance().getInt(countKey, 0) == 0

    override fun runTask(lastAction: Boolean, serverTaskParams: ServerTaskParams?) {
        record(serverTaskParams)
    }

    override fun runTaskAt(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        record(serverTaskParams)
    }

    private fun record(serverTaskParams: ServerTaskParams?) {
        PrefsStore.getInstance().putInt(countKey, PrefsStore.getInstance().getInt(countKey, 0) + 1)
        Logger.log(StringLookup.lookup("", "") + serverTaskParams)
    }
}
