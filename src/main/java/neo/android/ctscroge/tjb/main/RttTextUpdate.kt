/*
 * Formats the average round-trip time, keeps it in latencyText and shows it in the Wi-Fi delay
 * views.
 */
package neo.android.ctscroge.tjb.main

import app.ad.resolve.StringLookup

internal suspend fun PureNetworkSpeedTestFragment.updateRttText(avgRtt: Double) {
    val formatted = decimalFormat.format(avgRtt)
    latencyText = formatted
    showResult(
        descText = binding.tvWifiDelay,
        unitText = binding.tvWifiDelayUnit,
        pb = binding.pbWifiDelay,
        formatted,
        StringLookup.lookup("", ""),
    )
    // Runs last, so the download test starts only after latency is shown.
    startDownloadTest()
}
