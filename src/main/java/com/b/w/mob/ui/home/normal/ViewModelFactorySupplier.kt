/*
 * Chooses the factory for creating a view model: the owner's default factory when the owner offers
 * one, otherwise the fragment's default factory.
 */
package com.b.w.mob.ui.home.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier<OWNER : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val owner: Lazy<OWNER>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            // The elvis fallback to the fragment's factory covers a null default from the owner.
            ownerValue.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
