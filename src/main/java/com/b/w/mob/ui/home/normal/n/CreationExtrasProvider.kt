/*
 * Supplies view-model creation extras from the given producer when one is set, otherwise from the
 * activity's defaults.
 */
package com.b.w.mob.ui.home.normal.n

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
