/*
 * Passes each call on to the wrapped owner function, without caching the result.
 */
package com.b.w.mobile.ui.pwheel

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
