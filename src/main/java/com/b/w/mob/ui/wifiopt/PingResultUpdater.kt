/*
 * Shows the average round-trip time in the ping slot, then starts the speed test.
 */
package com.b.w.mob.ui.wifiopt

import app.ad.resolve.StringLookup

class PingResultUpdater(private val fragment: PureNetworkSpeedTestFragment, private val avgRtt: Double) {

    suspend fun update() {
        fragment.pingText = fragment.speedFormat.format(avgRtt)
        fragment.showResult(fragment.binding.fifthTextView, fragment.binding.eleventhTextView, fragment.binding.thirdProgressBar, fragment.pingText, StringLookup.decode("", ""))
        // Runs after pingText is set and shown.
        fragment.startSpeedTest()
    }
}
