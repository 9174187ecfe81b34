package com.b.w.mobile.ui.core.bus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Hands out ViewModels that live as long as the application: one instance of each class, kept in
 * a store that is never cleared. The app's event bus, [FlowBusCore], is one of them.
 */
class ApplicationScopeViewModelProvider private constructor() {
    companion object {
        private val store = ViewModelStore()
        private val provider = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())

        @Synchronized
        fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = provider[modelClass]
    }
}
