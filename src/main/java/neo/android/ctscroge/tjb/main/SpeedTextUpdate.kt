package neo.android.ctscroge.tjb.main

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.NetworkTests

internal suspend fun PureNetworkSpeedTestFragment.updateSpeedText(downloadTest: NetworkTests) {
    val speed = speedFormat.format(downloadTest.speed)
    speedText = speed
    showResult(
        valueView = binding.speedValueView,
        unitView = binding.speedUnitView,
        progressBar = binding.speedProgressBar,
        speed,
        StringLookup.lookup("", ""),
    )
    lifecycleScope.launch(Dispatchers.Main) {
        ProgressHandler.ProgressAnimationCoroutine(this@updateSpeedText)
    }
}
