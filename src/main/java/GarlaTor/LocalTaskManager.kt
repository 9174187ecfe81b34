/*
 * Contract for running tasks by a last-action flag or by a named position, with optional server
 * parameters.
 */
package GarlaTor

import app.reward.model.ServerTaskParams

interface LocalTaskManager {
    fun isRunning(): Boolean

    val ratio: Float

    fun runTask(
        lastAction: Boolean,
        serverTaskParams: ServerTaskParams? = null,
    )

    fun runTaskAt(
        taskPosition: String,
        serverTaskParams: ServerTaskParams? = null,
    )
}
