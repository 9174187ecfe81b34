/*
 * Holds three integer flows, each starting at 0, for ad-watch progress toward a withdrawal.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawAdProgressViewModel(application: Application) : BaseViewModel(application)  {


    val progress = MutableStateFlow(0)

    val watchedCount = MutableStateFlow(0)

    val target = MutableStateFlow(0)





}
