package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.DownloadTest
import app.ad.resolve.StringLookup

class DownloadSpeedTextUpdater(private val fragment: PureNetworkSpeedTestFragment, private val downloadTest: DownloadTest) {

    suspend fun update() {
        fragment.speedValue = fragment.speedFormat.format(downloadTest.speed)
        fragment.showResult(fragment.binding.downloadSpeedText, fragment.binding.AdditionalInfo, fragment.binding.downloadProgressBar, fragment.speedValue, StringLookup.decode("", ""))
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            AnimateCoroutine(fragment).update()
        }
    }
}
