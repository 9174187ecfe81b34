/*
 * Holds a lazily built list of sixteen strings from Strings.decode and exposes it through
 * itemsFlow, a MutableStateFlow that starts with that list.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.ad.resolve.StringLookup as Strings

class WalletV2ViewModel(
  application: Application
) : BaseViewModel(application) {

  val initialItems: List<String> by lazy {
    listOf(
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", "")
    )
  }

  /**
   * Building the flow reads initialItems, so the lazy list is built when the view model is
   * constructed. Collectors first get the sixteen-string list, and assigning value replaces it.
   */
  val itemsFlow = MutableStateFlow(initialItems)
}
