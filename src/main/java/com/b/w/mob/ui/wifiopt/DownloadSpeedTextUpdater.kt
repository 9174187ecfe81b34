/*
 * Stores the formatted download speed in the fragment and shows it, then resets the gauge.
 */
package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.DownloadTest
import app.ad.resolve.StringLookup

class DownloadSpeedTextUpdater(private val fragment: PureNetworkSpeedTestFragment, private val downloadTest: DownloadTest) {

    suspend fun update() {
        // Reads speed rather than the currentSpeed used by the polling updates.
        fragment.downloadText = fragment.speedFormat.format(downloadTest.speed)
        fragment.showResult(fragment.binding.thirdTextView, fragment.binding.ninthTextView, fragment.binding.firstProgressBar, fragment.downloadText, StringLookup.decode("", ""))
        // The reset runs in its own main-thread coroutine, so update returns without waiting for
        // it.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            animateGaugeReset(fragment)
        }
    }
}
