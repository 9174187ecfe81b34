package neo.android.ctscroge.tjb.main

import app.ad.resolve.StringLookup

internal suspend fun PureNetworkSpeedTestFragment.updateRttText(avgRtt: Double) {
    val formatted = speedFormat.format(avgRtt)
    rttText = formatted
    showResult(
        valueView = binding.rttValueView,
        unitView = binding.rttUnitView,
        progressBar = binding.rttProgressBar,
        formatted,
        StringLookup.lookup("", ""),
    )
    onRttComplete()
}
