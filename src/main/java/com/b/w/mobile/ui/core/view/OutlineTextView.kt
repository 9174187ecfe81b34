/*
 * Draws outlined text by rendering it twice in onDraw: first filled in the normal text color, then
 * stroked in the outline color at the set width. Stroke color, width and fake bold come from XML
 * attributes or setters. The stroke color defaults to the current text color and the width to 0,
 * which leaves drawing plain. isDrawingOutline ties onDraw to invalidate for the span of the two
 * passes.
 */
package com.b.w.mobile.ui.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import com.b.w.mobile.ui.core.R

@SuppressLint("RestrictedApi")
class OutlineTextView : AppCompatTextView, AutoSizeableTextView {
    private var strokeColor = 0
    private var strokeWidth = 0f
    /**
     * Never assigned, so it stays 0 and a missing strokeWidth attribute turns the outline off.
     */
    private var defaultStrokeWidth = 0f
    private var isDrawingOutline = false
    private var fakeBold = false

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    /**
     * Each constructor calls this; with no attribute set only color and width fall back to their
     * defaults and fakeBold stays false.
     */
    fun initAttributes(context: Context?, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val obtainStyledAttributes =
                context?.obtainStyledAttributes(attributeSet, R.styleable.OutlineTextView)!!
            strokeColor =
                obtainStyledAttributes.getColor(R.styleable.OutlineTextView_strokeColor, super.getCurrentTextColor())
            strokeWidth =
                obtainStyledAttributes.getDimension(R.styleable.OutlineTextView_strokeWidth, defaultStrokeWidth)
            fakeBold = obtainStyledAttributes.getBoolean(R.styleable.OutlineTextView_fakeBold, false)
            obtainStyledAttributes.recycle()
        } else {
            strokeColor = super.getCurrentTextColor()
            strokeWidth = defaultStrokeWidth
        }
        this.strokeWidth = this.strokeWidth
    }

    /**
     * These setters only store the value and do not request a redraw, so a change appears at the
     * next draw.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidthPx(px: Float) {
        strokeWidth = px
    }

    /**
     * Converts a size in the given TypedValue unit to pixels, e.g. COMPLEX_UNIT_DIP 2 at density 3
     * gives 6 px.
     */
    fun setStrokeWidthWithUnit(complexUnitDimen: Int, size: Float) {
        strokeWidth = TypedValue.applyDimension(
            complexUnitDimen, size,
            context.resources.displayMetrics
        )
    }

    // Swapping the text color for the outline pass must not trigger a redraw
    override fun invalidate() {
        if (!isDrawingOutline) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            // The flag must be set before the first pass, since the setTextColor calls below would
            // otherwise reach invalidate.
            isDrawingOutline = true
            val paint = paint
            paint.style = Paint.Style.FILL
            paint.isFakeBoldText = fakeBold
            super.onDraw(canvas)
            // The fill color is saved here and put back after the stroke pass, so the view's own
            // text color is unchanged after drawing.
            val textColor = super.getCurrentTextColor()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            super.setTextColor(strokeColor)
            super.onDraw(canvas)
            super.setTextColor(textColor)
            // Cleared only after the color is restored, so later invalidate calls work normally
            // again.
            isDrawingOutline = false
        } else {
            super.onDraw(canvas)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet,
        defStyle
    ) {
        initAttributes(context, attributeSet)
    }
}
