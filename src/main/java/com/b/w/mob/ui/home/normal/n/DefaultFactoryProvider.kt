/*
 * Supplies the activity's default view-model factory, read on each invocation rather than captured
 * at construction.
 */
package com.b.w.mob.ui.home.normal.n

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
