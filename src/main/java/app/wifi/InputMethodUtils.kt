/*
 * Top-level helpers, exposed to Java as InputMethodUtils, that hide or show the soft keyboard for
 * a view, using the service fetched from the application context and cast to InputMethodManager.
 */
@file:JvmName("InputMethodUtils")
@file:Suppress("unused")

package app.wifi

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ad.resolve.StringLookup

fun hideSoftInput(context: Context, view: View) {
    val inputManager =
        context.applicationContext.getSystemService(StringLookup.lookup("", "")) as InputMethodManager
    // Hiding targets the window the view is attached to, through its token, and flags 0 asks for
    // no special hide behaviour.
    inputManager.hideSoftInputFromWindow(
        view.windowToken, 0
    )
}

fun showSoftInput2(context: Context, view: View) {
    val inputManager =
        context.applicationContext.getSystemService(StringLookup.lookup("", "")) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may handle
    // it less strictly.
    inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
