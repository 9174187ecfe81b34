package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ad.resolve.StringLookup
import speedtest.PingCommand

/** Polls the running ping test and refreshes its views on the main thread until the test is done. */
class PingLoop(
    private val pingTest: PingCommand,
    private val fragment: PureNetworkSpeedTestFragment
) : () -> Unit {
    override fun invoke() {
        while (true) {
            Thread.sleep(200)
            if (pingTest.isDone || fragment.binding.pingText == null) break
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.updateViews(
                    fragment.binding.pingText,
                    fragment.binding.pingLabel,
                    fragment.binding.pingBar,
                    fragment.decimalFormat.format(pingTest.averageLatency),
                    StringLookup.lookup("", "")
                )
            }
        }
    }

}
