/*
 * Draws a gauge-style circular progress dial: an outer disc, an inner disc, a background arc and a
 * progress arc over the same 280-degree span, a ring of tick marks and a rotating pointer bitmap.
 * Both constructors call initPaints, which sets up every paint and decodes the pointer bitmap.
 * onMeasure then uses that bitmap's size to fix the view size, center, radii, pointer rectangles
 * and tick endpoints. updateProgress clamps and invalidates, and onDraw turns progress into the
 * arc length, the pointer rotation and which ticks are highlighted. Measuring reads pointerBitmap,
 * so initPaints must already have run.
 */
package app.emptystate

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.annotation.FloatRange

import app.ad.resolve.StringLookup as Strings
import com.b.w.mob.ui.wifiopt.R

class CircleProgressView2 : View {
    constructor(context: Context) : super(context) {
        // Property initializers such as pointerResId run before this body, so initPaints sees them
        // set.
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    /**
     * Maps a tick angle and radius to a point around the center; the four quarter angles are
     * special-cased by exact float equality, and other angles use cosine and sine of an offset
     * angle.
     */
    fun polarToPoint(radius: Float, cirAngle: Float): PointF {
        val pointF = PointF()
        val angle: Double = Math.toRadians(90 + cirAngle.toDouble())
        if (cirAngle == 0f) {
            pointF.x = centerX
            pointF.y = (centerY + radius)
        } else if (cirAngle == 90f) {
            pointF.x = (centerX + radius)
            pointF.y = (centerY)
        } else if (cirAngle == 180f) {
            pointF.x = centerX
            pointF.y = (centerY - radius)
        } else if (cirAngle == 270f) {
            pointF.x = (centerX - radius)
            pointF.y = (centerY)
        } else if (cirAngle > 270f) {
            // For example, cirAngle 300 gives a 30-degree radian, so x = centerX + 0.866·radius
            // and y = centerY + 0.5·radius.
            val radian = Math.toRadians(cirAngle - 270.toDouble())
            pointF.x = ((centerX + radius * Math.cos(radian))).toFloat()
            pointF.y = ((centerY + radius * Math.sin(radian))).toFloat()
        } else {
            // For example, cirAngle 40 gives 130 degrees, so x ≈ centerX − 0.643·radius and y ≈
            // centerY + 0.766·radius.
            pointF.x = ((centerX + radius * Math.cos(angle))).toFloat()
            pointF.y = ((centerY + radius * Math.sin(angle))).toFloat()
        }
        // Logs the inputs and the computed point at error level on every call.
        Log.e(Strings.resolve("", ""),
                Strings.resolve("", "") + radius
                        + Strings.resolve("", "") + cirAngle
                        + Strings.resolve("", "") + pointF.x
                        + Strings.resolve("", "") + pointF.y)
        return pointF
    }

    var viewWidth = 0
    var viewHeight = 0
    val outerCirclePaint by lazy { Paint() }
    val innerCirclePaint by lazy { Paint() }
    val arcBackPaint by lazy { Paint() }
    val arcProgressPaint by lazy { Paint() }
    val tickPaint by lazy { Paint() }
    val tickActivePaint by lazy { Paint() }
    val pointerPaint by lazy { Paint() }
    lateinit var pointerBitmap: Bitmap
    var centerX //圆心x坐标
            = 0f
    var centerY //圆心y坐标
            = 0f
    var outerRadius //外圆半径
            = 0f
    var arcRadius //圆弧半径
            = 0f
    var strokeWidth //圆弧宽度
            = 0f
    var progress // 当前进度
            = 0f
    /**
     * Only read by initPaints, so changing it later does not reload pointerBitmap.
     */
    var pointerResId = R.drawable.BbbBbbb3619
    /**
     * Keyed by tick angle in insertion order; innerTicks must hold exactly the same keys, because
     * onDraw looks each one up there and force-unwraps the result.
     */
    val outerTicks = LinkedHashMap<Float,PointF>()// 刻度线坐标
    val innerTicks = LinkedHashMap<Float,PointF>()// 刻度线坐标
    val pointerSrcRect = Rect()
    val pointerDstRect = Rect()
    var tickStep = 3f // 刻度线之间的间隔
    /**
     * sweepAngle is used as the end angle, so the drawn span is sweepAngle − startAngle = 280
     * degrees.
     */
    val startAngle = 40f// 開始角度
    val sweepAngle = 320f // 结束角度
    var tickLength = 30f // 刻度線長度

    /**
     * 初始化畫筆
     */
    fun initPaints() {
        // Set first because both arc paints copy this width below.
        strokeWidth = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.A325mm1mAmm)
        // 初始化外圓畫筆
        outerCirclePaint.isAntiAlias = true
        outerCirclePaint.isDither = true
        outerCirclePaint.style = Paint.Style.FILL
        outerCirclePaint.color = parseHiddenColor(Strings.resolve("", ""))
        // 初始化內圓畫筆
        innerCirclePaint.isAntiAlias = true
        innerCirclePaint.isDither = true
        innerCirclePaint.style = Paint.Style.FILL
        innerCirclePaint.color = parseHiddenColor(Strings.resolve("", ""))
        // 初始化圓弧背景畫筆
        arcBackPaint.isAntiAlias = true
        arcBackPaint.isDither = true
        arcBackPaint.style = Paint.Style.STROKE
        arcBackPaint.strokeWidth = strokeWidth
        arcBackPaint.strokeCap = Paint.Cap.ROUND
        arcBackPaint.color = parseHiddenColor(Strings.resolve("", ""))
        // 初始化圓弧畫筆
        arcProgressPaint.isAntiAlias = true
        arcProgressPaint.isDither = true
        arcProgressPaint.style = Paint.Style.STROKE
        arcProgressPaint.strokeWidth = strokeWidth
        arcProgressPaint.strokeCap = Paint.Cap.ROUND
        arcProgressPaint.color = parseHiddenColor(Strings.resolve("", ""))
        // 初始化刻度線畫筆
        val tickStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics)
        tickPaint.isAntiAlias = true
        tickPaint.isDither = true
        tickPaint.strokeWidth = tickStrokeWidth
        tickPaint.strokeCap = Paint.Cap.ROUND
        tickPaint.color = parseHiddenColor(Strings.resolve("", ""))
        tickActivePaint.isAntiAlias = true
        tickActivePaint.isDither = true
        tickActivePaint.strokeWidth = tickStrokeWidth
        tickActivePaint.strokeCap = Paint.Cap.ROUND
        tickActivePaint.color = parseHiddenColor(Strings.resolve("", ""))
        // 初始化指針畫筆
        pointerPaint.isAntiAlias = true
        pointerPaint.isDither = true
        // 初始化指針圖片
        pointerBitmap = BitmapFactory.decodeResource(resources, pointerResId)
    }

    /**
     * 更新进度值
     * @param newProgress 新的进度
     */
    fun updateProgress(@FloatRange(from = 0.0, to = 100.0) newProgress: Float) {
        // Clamps out-of-range input: −5 becomes 0 and 120 becomes 100; invalidate then schedules
        // onDraw.
        var newProgressDraw = newProgress
        if (newProgressDraw < 0) {
            newProgressDraw = 0f
        } else if (newProgressDraw > 100f) {
            newProgressDraw = 100f
        }
        progress = newProgressDraw
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas == null) return
        // 重繪圓弧時的角度
        val progressSweep = ((progress / 100f) * (sweepAngle - startAngle))
        // 画外圆
        canvas.drawCircle(centerX, centerY, outerRadius, outerCirclePaint)
        // 画内圆
        canvas.drawCircle(centerX, centerY, arcRadius, innerCirclePaint)
        canvas.save()
        // Rotating 90 degrees about the center moves drawArc's zero angle from the right side to
        // the bottom, so the arcs run from 40 to 320 degrees measured from the bottom and leave an
        // 80-degree gap there.
        canvas.rotate(90f, centerX, centerY)
        // Inset by half the stroke width so the stroked arc stays inside arcRadius.
        val oval = RectF(
                /*left = */centerX - arcRadius + strokeWidth / 2,
                /*top = */centerY - arcRadius + strokeWidth / 2,
                /*right = */centerX + arcRadius - strokeWidth / 2,
                /*bottom = */centerY + arcRadius - strokeWidth / 2)
        // 画圆弧背景
        canvas.drawArc(
                /*oval = */oval,
                /*startAngle = */startAngle,
                /*sweepAngle = */sweepAngle - startAngle,
                /*useCenter = */false,
                /*paint = */arcBackPaint)
        // 画进度圆弧
        canvas.drawArc(
                /*oval = */oval,
                /*startAngle = */startAngle,
                /*sweepAngle = */progressSweep,
                /*useCenter = */false,
                /*paint = */arcProgressPaint)
        canvas.restore()
        // 绘制刻度线
        var pixToDraw: PointF?
        val sweepAngleActive = (sweepAngle - startAngle) * (progress / 100f) + startAngle
        for((key,value) in outerTicks){
            pixToDraw = innerTicks[key]
            Log.e(Strings.resolve("", ""),
                    Strings.resolve("", "") + sweepAngleActive
                            + Strings.resolve("", "") + key)
            // At zero progress the value equals startAngle, so no tick lights up, not even the
            // 40-degree one; otherwise every tick at or below the active angle uses the active
            // paint.
            val tickPaint1 = if (sweepAngleActive != startAngle && sweepAngleActive >= key)
                tickActivePaint
            else
                tickPaint
            canvas.drawLine(value.x, value.y, pixToDraw!!.x, pixToDraw.y, tickPaint1)
        }
        canvas.save()
        // Turns the pointer bitmap by the same active angle that highlights the ticks.
        canvas.rotate(sweepAngleActive,centerX,centerY)
        // 绘制指针
        canvas.drawBitmap(
                /*bitmap = */pointerBitmap,
                /*src = */pointerSrcRect,
                /*dst = */pointerDstRect,
                /*paint = */pointerPaint)
    }

    /**
     * 测量确定中心坐标和半径
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 自定义view宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = width
            outerRadius = width / 2f
        } else {
            // Without an exact width the size derives from the pointer: a 40 px tall bitmap gives
            // outerRadius 120 and viewWidth (120 + 120 + 0.5).toInt() = 240.
            outerRadius = pointerBitmap.height * 15 / 5f
            viewWidth = (outerRadius + pointerBitmap.height * 15 / 5f + 0.5f).toInt()
        }

        //刻度线半径
        arcRadius = outerRadius - resources.getDimension(com.b.w.mobile.ui.core.R.dimen.E87Ess1sss)
        val ticksRadius = arcRadius - resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Dee886e9eeD)
        val tickinsideRadius = ticksRadius - tickLength
        // 自定义view高度
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = height
        } else {
            // Without an exact height the view is made square.
            viewHeight = viewWidth
        }
        height = viewHeight
        centerX = viewWidth / 2f
        centerY = height / 2f
        // 指针绘制区域
        pointerSrcRect[0, 0, pointerBitmap.width] = pointerBitmap.height
        val left = (centerX - pointerBitmap.width / 2).toInt()
        val top = (centerY - pointerBitmap.width / 2f).toInt()
        val right = (centerX + pointerBitmap.width / 2f).toInt()
        // The destination is horizontally centered and starts half a bitmap width above the
        // center, so the pointer hangs downward from the pivot.
        val bottom = (centerY + pointerBitmap.height - pointerBitmap.width / 2).toInt()
        pointerDstRect[left, top, right] = bottom
        //初始化刻度线
        var tickstart = startAngle
        // Produces ticks at 40, 43, … 319 degrees, 94 in all; repeated measures overwrite the same
        // keys, so the count does not grow.
        do {
            outerTicks[tickstart] = polarToPoint(ticksRadius, tickstart)
            innerTicks[tickstart] = polarToPoint(tickinsideRadius, tickstart)
            tickstart += tickStep
        } while (tickstart < sweepAngle)
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
