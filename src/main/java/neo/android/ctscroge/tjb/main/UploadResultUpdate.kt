package neo.android.ctscroge.tjb.main

import kotlinx.coroutines.delay
import app.ad.resolve.StringLookup
import speedtest.UploadTest
import views.hideView
import views.makeInvisible
import views.showView

/** Shows the final upload result, then resets the gauge after a short pause. */
class UploadResultUpdate(
    private val fragment: PureNetworkSpeedTestFragment,
    private val uploadTest: UploadTest
) {
    suspend operator fun invoke() {
        fragment.uploadSpeedText = fragment.speedFormat.format(uploadTest.speed).toString()
        fragment.updateViews(
            fragment.binding.uploadText,
            fragment.binding.uploadLabel,
            fragment.binding.uploadBar,
            fragment.uploadSpeedText,
            StringLookup.lookup("", "")
        )
        hideView(fragment.binding.uploadResult)
        fragment.binding.uploadResult.text = StringLookup.lookup("", "")
        showView(fragment.binding.resultView)
        makeInvisible(fragment.binding.strikethrough)
        delay(1000)
        fragment.binding.gauge.value = 0f
    }
}
