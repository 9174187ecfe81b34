/*
 * Blocks its calling thread in a poll loop that pushes the download test's live speed into the
 * fragment's views every 300 ms, then announces the final speed on an application-scoped event
 * bus.
 */
package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.DownloadTest
import app.ad.resolve.StringLookup
import app.wifi.SpeedTestEvents

class DownloadPollingTask(private val downloadTest: DownloadTest, private val fragment: PureNetworkSpeedTestFragment) : () -> Unit {

    // Refreshes the progress every 300 ms until the test is done, then posts the final result on the bus.
    override fun invoke() {
        while (true) {
            Thread.sleep(300L)
            // The loop also ends when the binding's third text view is null, and the final event
            // below is posted in either case.
            if (downloadTest.isDone || fragment.binding.thirdTextView == null) break
            // The update is only scheduled on the main dispatcher, and the loop sleeps again
            // without waiting for it.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                DownloadProgressUpdater(fragment, downloadTest).update()
            }
        }
        // Listeners keyed by the SpeedTestEvents class name receive the formatted current speed.
        ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(SpeedTestEvents::class.java.name, SpeedTestEvents(fragment.speedFormat.format(downloadTest.currentSpeed), StringLookup.decode("", "")), 0L)
    }
}
