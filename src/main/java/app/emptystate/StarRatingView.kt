/*
 * Draws a rating meter as a horizontal row of equal-width vertical bars, one for each entry of
 * levelColors. The first rating bars share the color tied to the current rating, and the rest use
 * inactiveColor. initDefaults sets the bar width and spacing from a resource when the view is
 * constructed. onMeasure fits the width to all the bars unless an exact size is given. setRating
 * stores the value and triggers a redraw.
 */
package app.emptystate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.R

class StarRatingView : View {
    @JvmField
    var rating = 0
    /**
     * onMeasure writes this with the final measured height, while onDraw uses the view's own
     * height.
     */
    @JvmField
    var measuredViewHeight = 0
    @JvmField
    val paint = Paint()
    @JvmField
    val inactiveColor = Color.parseColor(StringLookup.lookup("", ""))
    /**
     * These color strings are parsed at draw time. The array's size sets the number of bars, and
     * index rating - 1 picks the active color.
     */
    @JvmField
    val levelColors = arrayOf(
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", "")
    )

    @JvmField
    var barWidth = 12
    @JvmField
    var barSpacing = 12

    constructor(context: Context) : super(context) {
        initDefaults()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initDefaults()
    }

    fun initDefaults() {
        // The bar width is a dimension truncated to whole pixels, and the gap between bars is set
        // equal to it.
        barWidth = resources.getDimension(R.dimen.I7aaIaa698a).toInt()
        barSpacing = barWidth
        paint.isAntiAlias = true
    }

    fun setRating(star: Int) {
        rating = star
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barRect = Rect()

        // All active bars share the color of the current rating level
        val currentColor = if (rating in 1..levelColors.size) {
            levelColors[rating - 1]
        } else {
            // A rating below 1 or above the array size falls back to the last color. With a rating
            // of 0 or less, no bar uses that color anyway.
            levelColors[levelColors.size - 1]
        }

        canvas?.apply {
            for (index in levelColors.indices) {
                // A bar counts as active while rating > index, so a rating of 3 fills indices 0 to
                // 2.
                paint.color = if (rating > index) {
                    Color.parseColor(currentColor)
                } else {
                    inactiveColor
                }

                // Each bar starts after index widths plus index gaps. With a width and spacing of
                // 12, bar 2 spans 48 to 60.
                val left = index * barWidth + index * barSpacing
                val right = barWidth + left
                barRect.set(left, 0, right, this@StarRatingView.height)
                drawRect(barRect, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode != MeasureSpec.EXACTLY) {
            // The width covers the bars plus the gaps between them only, with none after the last
            // bar. Ten bars of 12 with a spacing of 12 give 120 + 108 = 228. Any AT_MOST bound is
            // not applied.
            widthSize = levelColors.size * barWidth + (levelColors.size - 1) * barSpacing
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // Unless the height is exact, it comes from a dimension resource regardless of the
            // parent's bound.
            heightSize = resources.getDimensionPixelSize(R.dimen.A325mm1mAmm)
        }

        measuredViewHeight = heightSize

        setMeasuredDimension(widthSize, heightSize)
    }
}
