/*
 * AndroidViewModel base letting subclasses resolve string resources through the application
 * context, with no Activity reference.
 */
package com.b.w.mobile.ui.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }
}
