/*
 * Shows the upload test's final result: stores and displays the formatted final speed, hides the
 * sixth text view and shows the linear layout, then after a one-second pause resets the
 * speedometer to zero.
 */
package com.b.w.mob.ui.wifiopt

import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import kotlinx.coroutines.delay

suspend fun uploadFinishedTask(
    fragment: PureNetworkSpeedTestFragment,
    uploadTest: speedtest.UploadTest
) {
    fragment.uploadText = fragment.speedFormat.format(uploadTest.getSpeed()).toString()
    fragment.showResult(
        fragment.binding.fourthTextView,
        fragment.binding.tenthTextView,
        fragment.binding.secondProgressBar,
        fragment.uploadText,
        StringLookup.lookup("", "")
    )
    fragment.binding.sixthTextView.hideView()
    fragment.binding.sixthTextView.text = StringLookup.lookup("", "")
    fragment.binding.linearLayout.showView()
    fragment.binding.secondAnimationView.makeInvisible()
    // Suspends rather than blocks, so the final reading stays on the gauge for a second before the
    // reset.
    delay(1000)
    fragment.binding.speedometerView.setProgress(0f)
}
