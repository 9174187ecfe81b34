/*
 * Draws one dashed line through the center of the view, horizontal or vertical, with the dash
 * lengths, stroke width and color read from XML attributes. Property initializers run before each
 * constructor body, so readAttributes sees horizontal already set to 0 and overwrites the
 * remaining fields. The paint is built lazily on the first draw from the field values at that
 * moment.
 */
package app.ui.animation2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.b.w.mobile.ui.core.R

class DashedLineView : View {

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    // Orientation values; the line is drawn horizontally when orientation equals horizontal.
    var horizontal: Int = 0

    var vertical: Int = 1

    var dashOn: Int = 0

    var dashOff: Int = 0

    var strokeWidth: Int = 0

    var color: Int = 0

    var orientation: Int = 0

    /**
     * Built once, so changes to color, strokeWidth or the dash fields after the first draw have no
     * effect.
     */
    private val dashPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = this@DashedLineView.color
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth.toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dashOn.toFloat(), dashOff.toFloat()), 0f)
        }
    }

    /**
     * With null attrs, as in the one-argument constructor, every field keeps 0, which includes a
     * transparent color.
     */
    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context?.obtainStyledAttributes(it, R.styleable.DashedLineView)
            typedArray?.let {
                // Defaults are pixel counts used when an attribute is absent: 5 px on, 5 px off
                // and a 3 px stroke.
                dashOn = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_dashOn, 0x5)
                dashOff = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_dashOff, 0x5)
                strokeWidth = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_strokeWidth, 0x3)
                color = typedArray.getColor(R.styleable.DashedLineView_lineColor, Color.BLACK)
                // Any value other than horizontal draws vertically in onDraw.
                orientation = typedArray.getInt(R.styleable.DashedLineView_orientation, horizontal)
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == horizontal) {
            // The line runs through the middle: a height of 10 puts it at y 5.
            val halfHeight = height.toFloat() * 0.5f
            canvas.drawLine(0f, halfHeight, width.toFloat(), halfHeight, dashPaint)
        } else {
            val halfWidth = width.toFloat() * 0.5f
            canvas.drawLine(halfWidth, 0f, halfWidth, height.toFloat(), dashPaint)
        }
    }

}
