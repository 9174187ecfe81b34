/*
 * Waits 500 ms, then puts the scan views into their result state and starts the result view's
 * animation.
 */
package com.b.w.mob.ui.home.normal.n

import app.home.data.*
import kotlinx.coroutines.delay
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView

// Switches the scan views to the result state after a short pause.
suspend fun finishScanAnimation(activity: WifiWljsOptActivity) {
    delay(500)
    activity.binding.scanProgress.hideView()
    activity.binding.scanIcon.showView()
    // The text comes from the getByteRange() entry whose id equals the activity's wifi type. With
    // no match, find yields null and the text is set to null.
    activity.binding.statusText.text = getByteRange()
        .find { it.id == activity.getWifiType() }?.success
    activity.binding.resultView.setStatusText(StringLookup.decode("", ""))
    activity.binding.resultView.setSubtitle(StringLookup.decode("", ""))
    activity.binding.resultView.startAnimation()
}
