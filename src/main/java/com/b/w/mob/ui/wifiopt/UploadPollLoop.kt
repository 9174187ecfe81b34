/*
 * Runs a blocking loop that reads the upload test's speed every 300 ms and hands each reading to
 * the main thread through the fragment's lifecycle scope. Each update refreshes the upload result
 * views. When no gauge animation is running, it also animates the speedometer from its last angle
 * to the new speed.
 */
package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Polls the running upload test, posts its current speed to the main thread and
// moves the gauge, until the test finishes or the view is gone.
class UploadPollLoop(private val uploadTest: speedtest.UploadTest, private val fragment: PureNetworkSpeedTestFragment) :
    () -> Unit {
    /**
     * Thread.sleep blocks the calling thread, so invoke must run off the main thread.
     */
    override fun invoke() {
        while (true) {
            Thread.sleep(300)
            if (uploadTest.isDone() || fragment.binding.fourthTextView == null) {
                break
            }
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showResult(
                    fragment.binding.fourthTextView,
                    fragment.binding.tenthTextView,
                    fragment.binding.secondProgressBar,
                    fragment.speedFormat.format(uploadTest.calculateSpeed()),
                    StringLookup.lookup("", "")
                )
                // Skips the gauge step while isTesting is set, so animations do not overlap;
                // GaugeAnimationEndListener clears the flag.
                if (!fragment.isTesting) {
                    fragment.animateGauge(
                        fragment.gaugeEndAngle,
                        uploadTest.calculateSpeed().toFloat(),
                        300L,
                        null
                    )

                    // Records the target so the next animation starts where this one ends.
                    fragment.gaugeEndAngle = uploadTest.calculateSpeed().toFloat()
                }
            }
        }
    }
}
