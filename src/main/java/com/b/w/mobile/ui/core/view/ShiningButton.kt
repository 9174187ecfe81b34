/*
 * Button whose background is a StatsUpdater drawable driven by a numeric state: 1 when enabled and
 * idle or after ACTION_UP, 2 for other touch events, 3 when disabled. Construction installs the
 * drawable and sets white 18 sp text. startShine and stopShine start and stop the drawable, which
 * is also stopped when the button is disabled or hidden.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import animation.StatsUpdater

class ShiningButton : AppCompatButton {
    private val shineDrawable: StatsUpdater = StatsUpdater()


    constructor(context: Context) : super(context) {
        initShine()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initShine()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initShine()
    }

    fun initShine() {
        background = shineDrawable
        shineDrawable.setState(if (isEnabled) 1 else 3)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    fun startShine() {
        shineDrawable.start()
    }

    fun stopShine() {
        shineDrawable.stop()
    }

    /**
     * State follows touches only while enabled; every event other than ACTION_UP, ACTION_CANCEL
     * included, sets state 2, and the base button still handles the click.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                shineDrawable.setState(1)
            } else {
                shineDrawable.setState(2)
            }
        }
        return super.onTouchEvent(event)
    }

    // May be called from the super constructor before the drawable is assigned
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val shineDrawable = shineDrawable ?: return

        if (enabled) {
            shineDrawable.setState(1)
        } else {
            shineDrawable.setState(3)
            stopShine()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val shineDrawable = shineDrawable ?: return
        // Only a running drawable is stopped; making the button VISIBLE again does not restart it.
        if (shineDrawable.isRunning) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                stopShine()
            }
        }
    }

}
