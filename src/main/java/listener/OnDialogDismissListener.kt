package listener

import android.app.Activity

/** Told with the host activity when a BaseDialog is dismissed. */
fun interface OnDialogDismissListener {
    fun onDismiss(activity: Activity)
}
