/*
 * Polls the upload test from a blocking loop every 300 ms, and each poll launches a main-thread
 * coroutine that shows the current speed and may move the gauge.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ad.resolve.StringLookup
import speedtest.UploadTest

/** Polls the running upload test, refreshing its views and animating the gauge until the test is done. */
class UploadLoop(
    private val uploadTest: UploadTest, private val fragment: PureNetworkSpeedTestFragment
) : () -> Unit {
    override fun invoke() {
        while (true) {
            Thread.sleep(300)
            if (uploadTest.isDone || fragment.binding.tvUploadNum == null)
                break
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showResult(
                    fragment.binding.tvUploadNum,
                    fragment.binding.tvUploadUnit,
                    fragment.binding.pbUpload,
                    fragment.decimalFormat.format(uploadTest.calculateSpeed()),
                    StringLookup.lookup("", "")
                )
                // This check lets AnimationEndListener, which clears isDone, turn gauge animation
                // back on.
                if (!fragment.isDone) {
                    // The 300 ms duration matches the poll interval, so each animation fills one
                    // tick.
                    fragment.animateGauge(
                        fragment.currentAngle,
                        uploadTest.calculateSpeed().toFloat(),
                        300L,
                        null
                    )
                    // The stored target becomes the next animation's start: readings of 12.5 and
                    // then 18.0 animate the gauge from 12.5 to 18.0.
                    fragment.currentAngle = uploadTest.calculateSpeed().toFloat()
                }
            }
        }
    }

}
