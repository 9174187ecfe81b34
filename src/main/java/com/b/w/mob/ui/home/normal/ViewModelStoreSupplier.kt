/*
 * Yields the view model store of a lazily resolved owner, forcing that owner on the first call.
 */
package com.b.w.mob.ui.home.normal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSupplier<OWNER : ViewModelStoreOwner>(
    private val owner: Lazy<OWNER>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
