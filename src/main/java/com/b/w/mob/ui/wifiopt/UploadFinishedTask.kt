package com.b.w.mob.ui.wifiopt

import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import kotlinx.coroutines.delay

suspend fun uploadFinishedTask(
    fragment: PureNetworkSpeedTestFragment,
    uploadTest: SpeedTestEngine.UploadTest
) {
    fragment.jitterText = fragment.resultFormat.format(uploadTest.getSpeed()).toString()
    fragment.showResult(
        valueView = fragment.binding.uploadValueView,
        unitView = fragment.binding.uploadUnitView,
        progressIndicator = fragment.binding.uploadProgress,
        value = fragment.jitterText,
        unitText = StringLookup.lookup("", "")
    )
    fragment.binding.jitterValue.hideView()
    fragment.binding.jitterValue.text = StringLookup.lookup("", "")
    fragment.binding.resultGroup.showView()
    fragment.binding.loadingView.makeInvisible()
    delay(1000)
    fragment.binding.gauge.setSpeed(0f)
}
