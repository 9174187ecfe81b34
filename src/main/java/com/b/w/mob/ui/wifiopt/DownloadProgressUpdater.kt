/*
 * Refreshes the download readout and progress bar with the test's current speed, and animates the
 * gauge only while the fragment's isTesting flag is false.
 */
package com.b.w.mob.ui.wifiopt

import speedtest.DownloadTest
import app.ad.resolve.StringLookup

class DownloadProgressUpdater(private val fragment: PureNetworkSpeedTestFragment, private val downloadTest: DownloadTest) {

    suspend fun update() {
        fragment.showResult(fragment.binding.thirdTextView, fragment.binding.ninthTextView, fragment.binding.firstProgressBar, fragment.speedFormat.format(downloadTest.currentSpeed), StringLookup.decode("", ""))
        if (!fragment.isTesting) {
            fragment.animateGauge(fragment.gaugeStartAngle, downloadTest.currentSpeed.toFloat(), 300L, null)
            // Each animation starts from the previous speed, so readings of 12.0 then 15.5 sweep
            // from 12.0 to 15.5.
            fragment.gaugeStartAngle = downloadTest.currentSpeed.toFloat()
        }
    }
}
