/*
 * Wraps an owner producer as a function object, and each call runs the producer again.
 */
package com.b.w.mob.ui.home.normal

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSupplier<OWNER : ViewModelStoreOwner>(
    private val ownerProducer: () -> OWNER,
) : () -> OWNER {
    override fun invoke(): OWNER = ownerProducer()
}
