/*
 * Polls the ping test from a blocking loop and posts each average-latency reading to the
 * fragment's delay views through coroutines on the main dispatcher.
 */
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
            // Because this sleep blocks, invoke has to run off the main thread; 200 ms gives about
            // five refreshes per second.
            Thread.sleep(200)
            // After either exit condition, no further updates are launched.
            if (pingTest.isFinished || fragment.binding.tvWifiDelay == null) break
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showResult(
                    fragment.binding.tvWifiDelay,
                    fragment.binding.tvWifiDelayUnit,
                    fragment.binding.pbWifiDelay,
                    fragment.decimalFormat.format(pingTest.avgLatency),
                    StringLookup.lookup("", "")
                )
            }
        }
    }

}
