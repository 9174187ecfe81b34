/*
 * Supplies the activity's view-model store, read on each invocation rather than at construction.
 */
package com.b.w.mob.ui.home.normal.n

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = componentActivity.viewModelStore
}
