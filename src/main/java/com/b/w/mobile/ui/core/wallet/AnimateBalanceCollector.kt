/*
 * Collects balance values from a flow and shows each one in the wallet fragment's cash text view,
 * divided by TaskHub.ratio. The first value is written straight into an empty view. Later values
 * animate from the number currently shown to the new one over 400 ms, with an accelerating curve.
 */
package com.b.w.mobile.ui.core.wallet

import GarlaTor.TaskHub
import app.ad.resolve.StringLookup
import app.ui.animation2.FormatUpdateListener
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import kotlinx.coroutines.flow.FlowCollector

class AnimateBalanceCollector(private val fragment: WalletFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        animateBalance(value)
    }

    suspend fun animateBalance(value: Int) {
        val v = fragment.binding.tvCash
        val ratio: Float = TaskHub.ratio
        // An empty view has no start value to animate from, so the value is set at once; with a
        // ratio of 100, an emitted 250 shows as 2.5.
        if (v.text.isEmpty()) {
            v.text = (value / ratio).toString()
        } else {
            val balanceText =
                v.text.toString().let {
                    if (it.contains(StringLookup.decode("", ""))) it.replace(
                        StringLookup.decode("", ""),
                        StringLookup.decode("", "")
                    ) else it
                }
            // The start value is parsed from the shown text, so after the substitution above that
            // text must read as a float.
            ValueAnimator.ofFloat(balanceText.toFloat(), (value / ratio))
                .setDuration(400)
                .apply {
                    return@apply "${StringLookup.decode("", "")}${StringLookup.decode("", "")}".let { format ->
                        interpolator = AccelerateInterpolator()
                        addUpdateListener(
                            FormatUpdateListener(
                                v, format
                            )
                        )
                        start()
                    }
                }
        }
    }
}
