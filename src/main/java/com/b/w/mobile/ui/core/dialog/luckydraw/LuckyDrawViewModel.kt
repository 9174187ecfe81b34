/*
 * Drives a lucky-draw wheel over nine prize entries and publishes the highlighted one as a flow.
 * The init block fills `prizes`, and `wheelSlots` lists the eight indices that are walked
 * clockwise, so index 4 never lights up. `startSpin` works out how many ticks land on the target,
 * and a 4-second eased `ValueAnimator` counts up to that total. Each tick updates
 * `highlightedIndex`, and the callback fires once the animation ends.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.ads.callback.ResultCallback
import app.ads.cash.CashConfig
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    val prizes = MutableStateFlow<List<CashConfig>>(ArrayList())
    private val wheelSlots = listOf(0, 1, 2, 5, 8, 7, 6, 3) // Clockwise mapping
    /**
     * Holds a `prizes` index, not a wheel position; `updateHighlight` translates the tick through
     * `wheelSlots`.
     */
    val highlightedIndex = MutableStateFlow(-1) // -1 means no item selected initially

    init {
        val list = ArrayList<CashConfig>()
        list.add(0,CashConfig(2000, true))  //2000
        list.add(1,CashConfig(100, true))      // 100
        list.add(2,CashConfig(0, true))
        list.add(3,CashConfig(30, true))       // 30
        list.add(4,CashConfig(0, false))
        list.add(5,CashConfig(200, true))      //200
        list.add(6,CashConfig(300, true))      //300
        list.add(7,CashConfig(1000, true))     //1000
        list.add(8,CashConfig(0, true))
        prizes.value=list
    }

    fun startSpin(endCashNum: Int, luckyDrawCallback: ResultCallback) {
        // For a non-zero amount, `find` takes the first entry with that `cashNum`, so `endCashNum`
        // should match a listed prize.
        val winningCashIndex = if (endCashNum != 0) {
            val winning = prizes.value.find { it.cashNum == endCashNum }
            prizes.value.indexOf(winning)
        } else {
            // No cash won: pick one of the zero-value entries
            listOf(2, 8).random()
        }

        val finalVisualIndex = wheelSlots.indexOf(winningCashIndex)
        val rounds = 4
        // Example: 300 is index 6, which is wheel position 6, giving 4*8+6 = 38 ticks; 38 % 8 = 6
        // lands back on index 6.
        val totalTicks = (rounds * wheelSlots.size) + finalVisualIndex

        val animator = ValueAnimator.ofInt(totalTicks)
        animator.addUpdateListener { updateHighlight(it) }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 4000f.toLong()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            // Only a normal end reports the result; a cancelled spin never calls the callback.
            override fun onAnimationEnd(animator: Animator) {
                luckyDrawCallback.onResult()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

        })
        animator.start()
    }

    fun onPrizeDrawn(endCashNum: Int) {
    }

    private fun updateHighlight(animation: ValueAnimator) {
        val currentTick = animation.animatedValue as Int
        // The modulo wraps the growing tick count onto the eight border slots, so every full round
        // of 8 ticks revisits the same indices.
        highlightedIndex.value = wheelSlots[currentTick % wheelSlots.size]
    }
}
