/*
 * Holds the mutable state of a Wi-Fi list screen: texts, a step counter, networks and progress.
 */
package com.b.w.mob.ui.home.normal.n

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.ad.resolve.StringLookup
import app.wifi.WifiNetwork

class FreeWifiViewModel(application: Application) : BaseViewModel(application) {
    var title: String = StringLookup.lookup("", "")
    var subtitle = ""
    var step = 1
    var items = ArrayList<WifiNetwork>()
    /**
     * No replay, but one buffered slot lets tryEmit succeed while a collector is busy.
     */
    val progressFlow = MutableSharedFlow<Int>(0, 1)
}
