/*
 * Polls the device-wide received and sent byte counters once a second on the IO dispatcher, emits
 * each second's increase as a speed, and adds it to running totals kept in PrefsStore under keys
 * formatted from the server-adjusted time. Each pass reads both stored totals, updates and emits
 * them, then writes them back, so the totals persist while the last-seen counters live only in
 * memory. The overlay flow holds whether drawing over other apps was allowed when the view model
 * was built.
 */
package com.b.w.mob.ui.home.pure

import android.app.Application
import android.net.TrafficStats
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.ad.resolve.StringLookup
import app.android.util.lastDayOfPreviousMonth
import app.android.util.startOfDay
import app.sync.SyncManager
import com.b.w.mobile.ui.core.BaseViewModel
import prefs.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PureWifiHomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Format strings that turn a day value into the preference keys used to read and write the
     * totals.
     */
    private val rxFormat = StringLookup.lookup("", "")
    private val txFormat = StringLookup.lookup("", "")

    /**
     * True below Android M, where no runtime overlay grant exists; otherwise the result of
     * Settings.canDrawOverlays at construction, not refreshed here.
     */
    val overlayPermissionFlow = MutableStateFlow(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                Settings.canDrawOverlays(application.applicationContext)
    )

    /**
     * Counter readings from the previous pass; zero means no baseline yet, so the first pass emits
     * speed 0 and adds nothing to the totals.
     */
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L
    val rxSpeedFlow = MutableSharedFlow<Long>()
    val txSpeedFlow = MutableSharedFlow<Long>()
    val totalRxFlow = MutableSharedFlow<Long>()
    val totalTxFlow = MutableSharedFlow<Long>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs until viewModelScope is cancelled; the one-second delay makes each difference
            // roughly bytes per second.
            while (true) {
                val rxBytes = TrafficStats.getTotalRxBytes()
                val txBytes = TrafficStats.getTotalTxBytes()
                val prefs = PrefsStore.getInstance()
                val syncManager = SyncManager
                val rxKey =
                    rxFormat.format(syncManager.elapsedSinceServerOffset.startOfDay())
                val todayTrafficRx = prefs.getLong(rxKey, 0)
                val prefs2 = PrefsStore.getInstance()
                val txKey =
                    txFormat.format(syncManager.elapsedSinceServerOffset.lastDayOfPreviousMonth())
                val todayTrafficTx = prefs2.getLong(txKey, 0)
                val diffRx: Long
                val diffTx: Long
                var newTotalRx = todayTrafficRx
                var newTotalTx = todayTrafficTx
                if (lastRxBytes == 0L) {
                    rxSpeedFlow.emit(0)
                } else {
                    // Clamped at zero, so a counter falling from 5,000 to 1,200 yields 0 rather
                    // than -3,800.
                    diffRx = (rxBytes - lastRxBytes).coerceAtLeast(0)
                    newTotalRx += diffRx
                    newTotalTx += diffRx
                    rxSpeedFlow.emit(diffRx)
                }
                lastRxBytes = rxBytes
                if (lastTxBytes == 0L) {
                    txSpeedFlow.emit(0)
                } else {
                    diffTx = (txBytes - lastTxBytes).coerceAtLeast(0)
                    newTotalRx += diffTx
                    newTotalTx += diffTx
                    txSpeedFlow.emit(diffTx)
                }
                lastTxBytes = txBytes
                totalRxFlow.emit(newTotalRx)
                totalTxFlow.emit(newTotalTx)
                // Keys are recomputed from the current server time before saving
                val savePrefs = PrefsStore.getInstance()
                val saveSyncManager = SyncManager
                savePrefs.putLong(
                    rxFormat.format(saveSyncManager.elapsedSinceServerOffset.startOfDay()),
                    newTotalRx
                )
                PrefsStore.getInstance().putLong(
                    txFormat.format(saveSyncManager.elapsedSinceServerOffset.lastDayOfPreviousMonth()),
                    newTotalTx
                )

                delay(1000) // 每隔 1 秒更新一次速度
            }
        }
    }
}
