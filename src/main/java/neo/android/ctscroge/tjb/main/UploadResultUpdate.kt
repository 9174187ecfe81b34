/*
 * Publishes the finished upload speed: it formats and stores it, writes it to the upload views,
 * swaps which result widgets are visible, and then zeroes the gauge after a pause.
 */
package neo.android.ctscroge.tjb.main

import kotlinx.coroutines.delay
import app.ad.resolve.StringLookup
import speedtest.UploadTest
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView

/** Shows the final upload result, then resets the gauge after a short pause. */
class UploadResultUpdate(
    private val fragment: PureNetworkSpeedTestFragment,
    private val uploadTest: UploadTest
) {
    suspend operator fun invoke() {
        // The formatted text is kept on the fragment as well as shown.
        fragment.uploadSpeedText = fragment.speedFormat.format(uploadTest.speed).toString()
        fragment.updateViews(
            fragment.binding.uploadText,
            fragment.binding.uploadLabel,
            fragment.binding.uploadBar,
            fragment.uploadSpeedText,
            StringLookup.lookup("", "")
        )
        fragment.binding.uploadResult.hideView()
        fragment.binding.uploadResult.text = StringLookup.lookup("", "")
        fragment.binding.resultView.showView()
        fragment.binding.strikethrough.makeInvisible()
        // This suspends rather than blocks, so the final gauge value stays visible for one second.
        delay(1000)
        fragment.binding.gauge.value = 0f
    }
}
