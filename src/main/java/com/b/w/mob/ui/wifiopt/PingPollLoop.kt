package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Polls the running ping test and posts its current latency to the main thread
// until the test finishes or the view is gone.
class PingPollLoop(private val pingTest: speedtest.PingCommand, private val fragment: PureNetworkSpeedTestFragment) :
    () -> Unit {
    override fun invoke() {
        while (true) {
            Thread.sleep(200)
            if (pingTest.isFinished() || fragment.binding.fifthTextView == null) {
                break
            }
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showResult(
                    fragment.binding.fifthTextView,
                    fragment.binding.eleventhTextView,
                    fragment.binding.thirdProgressBar,
                    fragment.speedFormat.format(pingTest.getAvgLatency()),
                    StringLookup.lookup("", "")
                )
            }
        }
    }
}
