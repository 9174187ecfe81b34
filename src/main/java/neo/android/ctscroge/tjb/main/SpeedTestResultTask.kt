/*
 * Polls a running download test every 300 ms, pushing its current speed to the fragment's download
 * views and gauge on the main thread. Polling stops once the test is done or the download number
 * view is null. The final formatted speed is then posted as a SpeedTestEvents through the
 * application-scoped FlowBusCore.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.wifi.SpeedTestEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.DownloadTest

internal class SpeedTestResultTask(
    private val downloadTest: DownloadTest,
    private val fragment: PureNetworkSpeedTestFragment,
) : () -> Unit {

    override fun invoke() {
        // Refresh the live speed every 300 ms until the test finishes or the view is gone.
        while (true) {
            // Thread.sleep blocks the calling thread, so invoke must run off the main thread; only
            // the view updates are launched onto Dispatchers.Main.
            Thread.sleep(300)
            if (!downloadTest.isDone() && fragment.binding.tvDownloadNum != null) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.showResult(
                        descText = fragment.binding.tvDownloadNum,
                        unitText = fragment.binding.tvDownloadUnit,
                        pb = fragment.binding.pbDownload,
                        desc = fragment.decimalFormat.format(downloadTest.currentSpeed),
                        unit = StringLookup.lookup("", ""),
                    )
                    if (!fragment.isDone) {
                        fragment.animateGauge(
                            fragment.currentAngle,
                            downloadTest.currentSpeed.toFloat(),
                            300,
                            null,
                        )
                        // Saving the target angle makes the next tick animate on from where this
                        // one ended.
                        fragment.currentAngle = downloadTest.currentSpeed.toFloat()
                    }
                }
            } else {
                break
            }
        }
        // Formatted after the loop exits, so the event carries currentSpeed as it was when polling
        // stopped.
        val speed = fragment.decimalFormat.format(downloadTest.currentSpeed)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
            SpeedTestEvents::class.java.name,
            SpeedTestEvents(
                speed,
                StringLookup.lookup("", ""),
            ),
            0,
        )
    }
}
