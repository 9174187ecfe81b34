/*
 * Fills its bounds with a rectangle whose lower edge curves downward into a bulge that is at most
 * arcHeight deep. With one color the fill is solid. With more colors, a vertical linear gradient
 * runs across the full height, using evenly spaced stops from computeStops. The rectangle and the
 * arc are drawn with the same paint, so the colors run continuously from top to bottom.
 */
package app.ui.animation2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ArcGradientDrawable(
    val arcHeight: Int,
    private vararg val colors: Int
) : Drawable() {

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val rectPaint = Paint().apply {
            isAntiAlias = true
            if (colors.size == 1) {
                color = colors[0]
            } else {
                // The gradient spans the full height, so the arc area takes the last colors.
                shader = LinearGradient(0f, 0f, 0f, height.toFloat(), colors, computeStops(), Shader.TileMode.CLAMP)
            }
            style = Paint.Style.FILL
        }

        val rect = Rect(0, 0, width, height - arcHeight)
        canvas.drawRect(rect, rectPaint)

        val arcPath = Path()
        arcPath.moveTo(0f, (height - arcHeight).toFloat())
        // A quadratic curve reaches only halfway to its control point: with height 200 and
        // arcHeight 40, the ends sit at y 160 and the lowest point is at 180. Filling the open
        // path closes it with a straight line.
        arcPath.quadTo((width / 0x2).toFloat(), height.toFloat(), width.toFloat(), (height - arcHeight).toFloat())
        canvas.drawPath(arcPath, rectPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Spreads stops evenly over 0 to 1: three colors give a spacing of 0.5 and the stops 0, 0.5,
     * 1.
     */
    private fun computeStops(): FloatArray {
        if (colors.size < 2) {
            return floatArrayOf(1f)
        }
        val stopSpaces = 1f / (colors.size - 1)
        val stops = mutableListOf<Float>()
        var i = 0f
        while (i < 1f) {
            stops.add(i)
            i += stopSpaces
        }
        stops.add(1f)
        return stops.toFloatArray()
    }
}
