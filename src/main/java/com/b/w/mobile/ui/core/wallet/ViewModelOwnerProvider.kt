/*
 * Calls the wrapped function on every invoke, so the owner is resolved at each call and not
 * stored.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val delegate: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return delegate()
    }
}
