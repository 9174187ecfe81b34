package com.b.w.mobile.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.loading.GradientSweepDrawable

/** A light sweeping over a reward button: the app's GradientSweepDrawable as this view's background. */
class SweepEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val sweep = GradientSweepDrawable(context)

    init {
        background = sweep
    }

    fun start() = sweep.start()

    fun stop() = sweep.stop()
}
