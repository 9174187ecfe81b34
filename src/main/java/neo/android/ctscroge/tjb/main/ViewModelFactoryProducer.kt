/*
 * Picks the view model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package neo.android.ctscroge.tjb.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    // Reading ownerDelegate.value creates the lazy owner on first use.
    val hasProvider = ownerDelegate.value as? HasDefaultViewModelProviderFactory
    return hasProvider?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
