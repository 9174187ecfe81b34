package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The speed test's "no network" view, shown over the gauge while the test waits for a connection.
 * Not in the first commit: written from its callers, which give it a listener (setListener) that
 * shows or dismisses it.
 */
class WiFiErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface WiFiErrorListener {
        fun show()
        fun dismiss()
    }

    var listener: WiFiErrorListener? = null
        private set

    fun setListener(listener: WiFiErrorListener?) {
        this.listener = listener
    }
}
