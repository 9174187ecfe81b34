/*
 * Wraps an owner producer and calls it again on each invoke, keeping no cached owner.
 */
package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
