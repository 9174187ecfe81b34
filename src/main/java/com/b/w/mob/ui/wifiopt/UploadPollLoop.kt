package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Polls the running upload test, posts its current speed to the main thread and
// moves the gauge, until the test finishes or the view is gone.
class UploadPollLoop(private val uploadTest: SpeedTestEngine.UploadTest, private val fragment: PureNetworkSpeedTestFragment) :
    () -> Unit {
    override fun invoke() {
        while (true) {
            Thread.sleep(300)
            if (uploadTest.isFinished() || fragment.binding.uploadValueView == null) {
                break
            }
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showResult(
                    valueView = fragment.binding.uploadValueView,
                    unitView = fragment.binding.uploadUnitView,
                    progressIndicator = fragment.binding.uploadProgress,
                    value = fragment.speedFormat.format(uploadTest.calculateSpeed()),
                    unitText = StringLookup.lookup("", "")
                )
                if (!fragment.isTesting) {
                    fragment.runGaugeAnimation(
                        startAngle = fragment.lastUploadSpeed,
                        endAngle = uploadTest.calculateSpeed().toFloat(),
                        duration = 300L,
                        onEnd = null
                    )

                    fragment.lastUploadSpeed = uploadTest.calculateSpeed().toFloat()
                }
            }
        }
    }
}
