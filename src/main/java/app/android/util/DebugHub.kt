/*
 * Keeps one toast style, set through setToastStyle, and applies it to every toast that toastText
 * or toastResource shows, telling each registered listener the text first.
 */
package app.android.util

import android.view.Gravity
import android.widget.Toast
import logging.Logger as AppLogger

/**
 * Shows the app's toasts in the one style ToastHelper sets, and hands each shown text to its
 * listeners.
 */
object DebugHub {
    object Logger {
        /**
         * Defaults until setToastStyle runs: bottom gravity with no offset or margin.
         */
        private var gravity = Gravity.BOTTOM
        private var xOffset = 0
        private var yOffset = 0
        private var horizontalMargin = 0f
        private var verticalMargin = 0f
        private val listeners = mutableListOf<Callbacks.Listener>()

        fun addListener(listener: Callbacks.Listener) {
            listeners += listener
        }

        fun setToastStyle(gravity: Int, xOffset: Int, yOffset: Int, horizontalMargin: Float, verticalMargin: Float) {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
            this.horizontalMargin = horizontalMargin
            this.verticalMargin = verticalMargin
        }

        fun toastResource(textRes: Int) {
            toastText(AppContextHolder.requireContext().getString(textRes))
        }

        fun toastText(text: CharSequence?) {
            // A null text is shown and reported as an empty string.
            val shown = text ?: ""
            val toast = Toast.makeText(AppContextHolder.requireContext(), shown, Toast.LENGTH_SHORT)
            toast.setGravity(gravity, xOffset, yOffset)
            toast.setMargin(horizontalMargin, verticalMargin)
            // Listeners hear the text in the order added, before the toast appears.
            listeners.forEach { it.onToast(shown) }
            toast.show()
        }
    }
}

class Callbacks {
    /** Hears every toast shown; the default one writes it to the log. */
    open class Listener {
        /**
         * The default writes the toast text to the app log; a subclass may override it.
         */
        open fun onToast(text: CharSequence) {
            AppLogger.log(text.toString())
        }
    }
}
