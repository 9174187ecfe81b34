/*
 * Draws one translucent rounded stripe that moves a sixtieth of the inner span on each draw call
 * and wraps back to the left edge.
 */
package app.levels

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * 填字格加载动画中的一条光带：每帧向右移动一点，到头后回到左边（type 1003 的一条从 width 处起步）
 *
 */
class LoadingItem {
    var padding = 0f
    var cornerRadius = 0f
    var width = 0f
    var type = 0

    /**
     * -1 means no frame has been drawn yet, so the first draw picks the start point.
     */
    private var offset = -1f
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.argb(60, 255, 255, 255)
    }

    fun draw(canvas: Canvas) {
        val span = canvas.width - 2 * padding
        if (span <= 0) return
        if (offset < 0) offset = if (type == 1003) width % span else 0f
        // Example: a 300 px canvas with padding 30 gives a span of 240, a 4 px step and a 60 px
        // stripe, clipped at the right padding.
        offset = (offset + span / 60f) % span
        val stripe = span / 4
        val left = padding + offset
        canvas.drawRoundRect(RectF(left, padding, minOf(left + stripe, canvas.width - padding), canvas.height - padding), cornerRadius, cornerRadius, paint)
    }
}
