/*
 * Supplies view model CreationExtras: the caller's producer first, then the owner's defaults if
 * the owner has a default factory, else Empty.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    // The lazy owner is only resolved when extrasProducer is null or yields null.
    return extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
