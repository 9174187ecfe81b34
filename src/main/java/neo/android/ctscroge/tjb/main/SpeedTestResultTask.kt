package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.wifi.SpeedTestEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.NetworkTests

internal class SpeedTestResultTask(
    private val downloadTest: NetworkTests,
    private val fragment: PureNetworkSpeedTestFragment,
) : () -> Unit {

    override fun invoke() {
        // Refresh the live speed every 300 ms until the test finishes or the view is gone.
        while (true) {
            Thread.sleep(300)
            if (!downloadTest.isDone() && fragment.binding.speedValueView != null) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.showResult(
                        valueView = fragment.binding.speedValueView,
                        unitView = fragment.binding.speedUnitView,
                        progressBar = fragment.binding.speedProgressBar,
                        speed = fragment.liveSpeedFormat.format(downloadTest.currentSpeed),
                        unit = StringLookup.lookup("", ""),
                    )
                    if (!fragment.speedTestDone) {
                        fragment.animateProgress(
                            fragment.lastSpeed,
                            downloadTest.currentSpeed.toFloat(),
                            300,
                            null,
                        )
                        fragment.lastSpeed = downloadTest.currentSpeed.toFloat()
                    }
                }
            } else {
                break
            }
        }
        val speed = fragment.speedFormat.format(downloadTest.currentSpeed)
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
