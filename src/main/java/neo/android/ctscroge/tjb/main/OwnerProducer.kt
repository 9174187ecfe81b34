/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; the cast throws
 * ClassCastException if the result is not an owner.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class OwnerProducer(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
