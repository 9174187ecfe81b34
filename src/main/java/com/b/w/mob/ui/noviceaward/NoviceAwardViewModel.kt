package com.b.w.mob.ui.noviceaward

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** NoviceAwardActivity's view model (written from its one call: the names its message flipper shows). Nothing
 *  supplies them in the app's code, so the list stays empty. */
class NoviceAwardViewModel(application: Application) : BaseViewModel(application) {
    val messages: StateFlow<List<String>> = MutableStateFlow(emptyList())
}
