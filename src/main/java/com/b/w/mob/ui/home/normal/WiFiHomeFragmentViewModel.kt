package com.b.w.mob.ui.home.normal

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel

/** WifiHomeFragment's view model (its caller only creates it: it holds nothing of its own). */
class WiFiHomeFragmentViewModel(application: Application) : BaseViewModel(application)
