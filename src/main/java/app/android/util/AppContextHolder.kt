/*
 * Holds one process-wide Context, stored by init and returned by requireContext; requireContext
 * throws a NullPointerException if init has not run first.
 */
package app.android.util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    @JvmField
    var context: Context? = null

    fun requireContext(): Context {
        return context!!
    }

    fun init(context: Context) {
        this.context = context
    }
}
