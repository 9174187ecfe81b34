package contextutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether an image load may still start for a context: not for a missing one or a finishing or destroyed activity. */
object ContextChecker {
    @JvmStatic
    fun isAlive(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper && c.baseContext != null) c = c.baseContext
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
