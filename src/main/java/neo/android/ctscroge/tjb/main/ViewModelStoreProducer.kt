/*
 * Returns the ViewModelStore of the lazily resolved owner, creating that owner on the first call.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
