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
            if (uploadTest.isDone || fragment.binding.uploadText == null)
                break
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.updateViews(
                    fragment.binding.uploadText,
                    fragment.binding.uploadLabel,
                    fragment.binding.uploadBar,
                    fragment.decimalFormat.format(uploadTest.calculateSpeed()),
                    StringLookup.lookup("", "")
                )
                if (!fragment.animating) {
                    fragment.animateProgress(
                        fragment.lastProgress,
                        uploadTest.calculateSpeed().toFloat(),
                        300L,
                        null
                    )
                    fragment.lastProgress = uploadTest.calculateSpeed().toFloat()
                }
            }
        }
    }

}
