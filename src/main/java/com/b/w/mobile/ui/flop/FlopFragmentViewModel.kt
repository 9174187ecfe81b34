/*
 * Holds a daily counter and an on/off flag as state flows, each read from PrefsStore at
 * construction and written back on every change; the counter's key ends with the current day's
 * start, so each new day falls back to defaultCount.
 */
package com.b.w.mobile.ui.flop

import prefs.PrefsStore
import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import app.sync.SyncManager
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FlopFragmentViewModel(app: Application) : BaseViewModel(app) {
    val defaultCount = 5
    val cacheKeyPrefix = StringLookup.lookup("", "")
    val enabledKey = StringLookup.lookup("", "")

    // The remaining count is stored under a key that changes with the day.
    val countFlow = MutableStateFlow(
        PrefsStore.getInstance().getInt(
            cacheKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(),
            defaultCount
        )
    )

    val enabledFlow = MutableStateFlow(
        PrefsStore.getInstance().getBoolean(enabledKey, true)
    )

    /**
     * There is no floor: from 0 the next value is -1. The key is rebuilt on each call, so it
     * follows a day change.
     */
    fun decrement() {
        countFlow.value = countFlow.value - 1
        PrefsStore.getInstance().putInt(
            cacheKeyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(),
            countFlow.value
        )
    }

    /**
     * The stored flag is read back with a default of true.
     */
    fun setEnabled(value: Boolean) {
        enabledFlow.value = value
        PrefsStore.getInstance().putBoolean(
            enabledKey,
            value
        )
    }
}
