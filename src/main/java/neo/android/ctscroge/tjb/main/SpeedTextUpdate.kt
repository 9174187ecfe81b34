/*
 * Shows the test's final speed in the download views and keeps it in downloadText, then starts the
 * progress animation.
 */
package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.DownloadTest

internal suspend fun PureNetworkSpeedTestFragment.updateSpeedText(downloadTest: DownloadTest) {
    val speed = decimalFormat.format(downloadTest.speed)
    downloadText = speed
    showResult(
        descText = binding.tvDownloadNum,
        unitText = binding.tvDownloadUnit,
        pb = binding.pbDownload,
        speed,
        StringLookup.lookup("", ""),
    )
    // Launched rather than awaited, so this function returns without waiting for the animation to
    // finish.
    lifecycleScope.launch(Dispatchers.Main) {
        progressAnimationCoroutine(this@updateSpeedText)
    }
}
