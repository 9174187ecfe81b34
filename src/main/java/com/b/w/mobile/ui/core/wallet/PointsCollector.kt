/*
 * Collects point values and shows each one divided by TaskHub.ratio in the wallet's points text.
 * The first value is set directly, and later values animate over 400 ms from the number shown to
 * the new one.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.ui.animation2.FormatUpdateListener
import app.ad.resolve.StringLookup
import GarlaTor.TaskHub
import kotlinx.coroutines.flow.FlowCollector

class PointsCollector(private val activity: WalletActivityV2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) { animatePoints(value) }
    private fun animatePoints(value: Int) {    var currentValue = activity.binding.pointsText.text
        // An empty text means nothing has been shown yet, so there is no start value to animate
        // from.
        if (currentValue.isEmpty()) {
            val pointsValue = value / TaskHub.ratio
            activity.binding.pointsText.setText(pointsValue.toString())
        } else {
            val textView = activity.binding.pointsText
            // The start is parsed from the text currently shown; for example, with value 500 and a
            // ratio of 100 the animation ends at 5.0.
            val animator = ValueAnimator.ofFloat(textView.text.toString().toFloat(), (value / TaskHub.ratio).toFloat())
                .setDuration(400)
            
            val suffix = StringLookup.decode("", "") + StringLookup.decode("", "") + ""
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(FormatUpdateListener(textView, suffix))
            animator.start()
        }}
}
