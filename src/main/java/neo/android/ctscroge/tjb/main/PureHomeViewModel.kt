/*
 * Holds the home screen state as a StateFlow that stays null until a caller assigns a value.
 */
package neo.android.ctscroge.tjb.main

import android.app.Application
import app.wifi.SpeedTestEvents as HomeData
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PureHomeViewModel(application: Application) : BaseViewModel(application) {

    val homeState = MutableStateFlow<HomeData?>(null)

}
