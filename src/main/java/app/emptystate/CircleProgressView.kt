/*
 * Draws a circular progress indicator: a full ring as the track, an arc over it whose length
 * follows the progress value, and that value as a number centered inside. Both constructors call
 * initPaints once, which sets up the three shared paints and the stroke width. setProgress stores
 * a new value and invalidates the view. onDraw then reads progress and the paints on every redraw.
 */
package app.emptystate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.IntRange
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.R

class CircleProgressView : View {
    @JvmField
    var progress: Int = 0
    @JvmField
    val textPaint = Paint()
    @JvmField
    val trackPaint = Paint()
    @JvmField
    val progressPaint = Paint()
    @JvmField
    var strokeWidth = 12f

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    fun initPaints() {
        // The stroke width comes from a dimension resource and is copied into both ring paints
        // below, so it has to be set before them.
        strokeWidth = resources.getDimension(R.dimen.Ll9lLll449l)
        textPaint.apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen.NggggNg7729)
            textAlign = Paint.Align.CENTER
        }
        trackPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            color = Color.parseColor(StringLookup.lookup("", ""))
        }
        progressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            color = Color.parseColor(StringLookup.lookup("", ""))
        }
    }

    /**
     * The 0 to 100 range is only an annotation and the value is stored as given.
     */
    fun setProgress(@IntRange(from = 0L, to = 100L) progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            val centerX = this@CircleProgressView.width / 2f
            val centerY = this@CircleProgressView.height / 2f
            // The radius depends on the width only and is inset by the whole stroke width. For
            // example, a width of 200 and a stroke of 12 give a radius of 88 around a center at
            // 100.
            val radius = (this@CircleProgressView.width / 2f - strokeWidth)

            drawCircle(centerX, centerY, radius, trackPaint)

            val oval = RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                radius + centerY
            )

            // The value maps 100 to a full 360 degrees, so a progress of 25 gives a 90 degree
            // sweep.
            val sweepAngle = progress * 3.6f
            Log.d(StringLookup.lookup("", ""), StringLookup.lookup("", "") + sweepAngle)
            // Android measures angles clockwise from three o'clock, so a start angle of 90 begins
            // the arc at the bottom of the circle and grows it clockwise.
            drawArc(oval, 90f, sweepAngle, false, progressPaint)

            // Vertically center the text on the circle's center
            val fontMetrics = textPaint.fontMetrics
            val bottom = fontMetrics.bottom
            // The font's top is negative and its bottom positive, so the baseline is offset below
            // centerY by half the text height minus the descent. For example, top -30 and bottom 8
            // give 19 - 8 = 11 pixels below the center.
            val baseline = (bottom - fontMetrics.top) / 2f - bottom + centerY
            drawText("$progress", centerX, baseline, textPaint)
        }
    }
}
