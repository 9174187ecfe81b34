/*
 * Draws a circular progress gauge with three layers: a shadowed 280-degree track, a gradient arc
 * over it whose length follows a 0–100 progress value, and an indicator bitmap rotated about the
 * center to the arc's end. The constructors call initPaints to build the paints and decode the
 * bitmap. onMeasure then fixes the center, the radii and the bitmap rectangles that onDraw reads.
 * setProgress clamps the value and requests a redraw.
 */
package app.emptystate

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.FloatRange
import app.ad.resolve.StringLookup as Strings
import com.b.w.mobile.ui.core.R

class ArcProgressView : View {
    private var measuredWidth = 0
    private var measuredHeight = 0
    private lateinit var indicatorBitmap: Bitmap
    private var centerX = 0f
    private var centerY = 0f
    private var outerRadius = 0f
    private var arcRadius = 0f
    private var strokeWidth = 0f
    /**
     * Percentage from 0 to 100, kept in range by setProgress.
     */
    private var progress = 0.0f
    private val bitmapSrcRect = Rect()
    private val bitmapDstRect = Rect()
    private var pointerOffset = 30.0f
    private val arcStartAngle = 40.0f
    /**
     * With arcStartAngle this leaves a usable sweep of 320 - 40 = 280 degrees; the remaining 80
     * degrees are the gap in the ring.
     */
    private val arcSweepAngle = 320.0f
    private val trackPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val tickPaint: Paint = Paint()
    private val dividerPaint: Paint = Paint()
    private val bitmapPaint: Paint = Paint()

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    /**
     * Must run before the first measure pass, because onMeasure reads the lateinit
     * indicatorBitmap.
     */
    fun initPaints() {
        strokeWidth = resources.getDimension(R.dimen.Dee886e9eeD)
        trackPaint.isAntiAlias = true // 抗锯齿
        trackPaint.isDither = true // 防抖动
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth
        trackPaint.color = parseHiddenColor(Strings.decode("", ""))
        trackPaint.setShadowLayer(3.0f, .0f, .0f, parseHiddenColor(Strings.decode("", "")))

        progressPaint.isAntiAlias = true // 抗锯齿
        progressPaint.isDither = true // 防抖动
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.color = parseHiddenColor(Strings.decode("", ""))

        val dashStrokeWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        )

        tickPaint.isAntiAlias = true // 抗锯齿
        tickPaint.isDither = true // 防抖动
        tickPaint.strokeWidth = dashStrokeWidthPx
        tickPaint.color = parseHiddenColor(Strings.decode("", ""))

        dividerPaint.isAntiAlias = true // 抗锯齿
        dividerPaint.isDither = true // 防抖动
        dividerPaint.strokeWidth = dashStrokeWidthPx
        dividerPaint.color = parseHiddenColor(Strings.decode("", ""))

        // 设置位图的抗锯齿和抖动标志
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true
        indicatorBitmap =
            BitmapFactory.decodeResource(resources, com.b.w.mob.ui.wifiopt.R.drawable.Bmmm9Bmm804)
    }

    public override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            // Example: progress 50 gives 0.5 * 280 = 140 degrees of filled arc.
            val mProgressSweepAngle = (progress / 100) * 280
            save()
            // Turning the canvas 90 degrees clockwise moves the gap from 3 o'clock to the bottom
            // of the ring.
            rotate(90f, centerX, centerY)
            // 绘制圆弧形
            val oval = RectF(
                (centerX - arcRadius + strokeWidth / 2),
                (centerY - arcRadius + strokeWidth / 2),
                (centerX + arcRadius - strokeWidth / 2),
                (centerY + arcRadius - strokeWidth / 2)
            )
            // The oval is inset by half the stroke, so the stroke's outer edge lies on arcRadius.
            val mColorSweepAngle = arcSweepAngle - arcStartAngle
            drawArc(
                oval, arcStartAngle, mColorSweepAngle, false,
                trackPaint
            )

            // The gradient spans the view from its top-left to its bottom-right corner, and
            // because it is drawn on the rotated canvas, it turns with the canvas.
            val top = .0f
            val left = .0f
            val right = this@ArcProgressView.width.toFloat()
            val bottom = this@ArcProgressView.height.toFloat()
            val startColor = resources.getColor(com.b.w.mob.ui.wifiopt.R.color.A325mm1mAmm)
            val endColor = resources.getColor(com.b.w.mob.ui.wifiopt.R.color.A2yyyyAy508)
            val lg2 = LinearGradient(
                left, top, right, bottom,
                startColor, endColor, Shader.TileMode.CLAMP
            )
            progressPaint.shader = lg2

            // 绘制进度
            drawArc(
                oval, arcStartAngle, mProgressSweepAngle, false,
                progressPaint
            )
            // Restoring drops the 90-degree turn, so the bitmap rotation starts from the unrotated
            // frame.
            restore()

            // 绘制位图，旋转图像
            val bitmapStartAngle = (progress / 100f) * (arcSweepAngle - arcStartAngle)
            // The bitmap hangs down from the center (90 degrees), so adding 40 puts it at the arc
            // start. Example: progress 50 gives 140 + 40 = 180, which places the pointer at 270
            // degrees (the top), matching the arc end at 90 + 40 + 140.
            val bitmapAngle = bitmapStartAngle + arcStartAngle
            save()
            rotate(bitmapAngle, centerX, centerY)
            drawBitmap(indicatorBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact width sets the radius to half of it. Otherwise, a 40 px tall bitmap gives
        // outerRadius 120 and a width of 240.
        if (widthMode == MeasureSpec.EXACTLY) {
            // 处理宽度模式为EXACTLY的情况
            measuredWidth = width
            outerRadius = width / 2f
        } else {
            // 处理宽度模式为WRAP_CONTENT的情况
            outerRadius = 3 * indicatorBitmap.height.toFloat()
            measuredWidth = (0.5f + outerRadius * 2).toInt()
        }
        // 内圈半径跟外圈不一样，剪掉相同的大小
        arcRadius = outerRadius - resources.getDimension(R.dimen.E87Ess1sss)
        resources.getDimension(R.dimen.Dee886e9eeD)
        if (heightMode == MeasureSpec.EXACTLY) {
            // 处理高度模式为EXACTLY的情况
            measuredHeight = height
        } else {
            // 处理高度模式为WRAP_CONTENT的情况，高度取宽度的测量值
            measuredHeight = measuredWidth
        }
        centerX = measuredWidth / 2f
        centerY = measuredHeight / 2f
        bitmapSrcRect[0, 0, indicatorBitmap.width] = indicatorBitmap.height

        // The bitmap keeps its size, is centered horizontally, and starts half its width above
        // centerY, so onDraw rotates it about the center.
        bitmapDstRect[(centerX - indicatorBitmap.width / 2).toInt(), (centerY - indicatorBitmap.width / 2f).toInt(), (centerX + indicatorBitmap.width / 2f).toInt()] =
            (centerY + indicatorBitmap.height - indicatorBitmap.width / 2).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Input outside 0 to 100 is clamped, so 130 becomes 100 and -5 becomes 0.
     */
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        var progress = progress
        if (progress < 0f) {
            progress = 0f
        } else if (progress > 100f) {
            progress = 100f
        }
        this.progress = progress
        // 重新绘制
        invalidate()
    }
}
