/*
 * Draws a circular dial of tick marks with a rotating pointer image. onMeasure derives the center
 * and radius from the measured size. It precomputes start and end points for major and minor
 * ticks, keyed by their angle in degrees, and scales and places the pointer bitmap. onDraw then
 * strokes each tick with one of two paints, chosen by whether the tick's angle is at most the
 * current angle, and draws the pointer rotated about the center. Callers move the pointer through
 * updateAngle, with angles in degrees measured clockwise from the top.
 */
package com.b.w.mob.ui.wifiopt

import app.anim.view.parseHiddenColor
import app.ad.resolve.StringLookup
import geometry.Trigonometry
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class DialView : View {
    var viewWidth = 0
    var viewHeight = 0
    var centerX = 0f
    var centerY = 0f
    /**
     * Current pointer angle in degrees, clockwise from 12 o'clock; ticks whose key is less than or
     * equal to it are drawn with activePaint.
     */
    var angle = 0f
    lateinit var pointerBitmap: Bitmap
    val normalPaint = Paint()
    val activePaint = Paint()
    val bitmapPaint = Paint()
    var activeColor: Int = parseHiddenColor(StringLookup.lookup("", ""))
    var inactiveColor: Int = parseHiddenColor(StringLookup.lookup("", ""))

    var radius = 50.0F
    var spacing = 40
    var tickLength = 30
    var minorTickLength = 20

    /**
     * The start and end maps are filled together under the same angle keys, so onDraw can read the
     * matching end point with !! for every start key; LinkedHashMap keeps drawing in insertion
     * order.
     */
    val majorTickStarts = LinkedHashMap<Float, PointF>()
    val majorTickEnds = LinkedHashMap<Float, PointF>()
    val minorTickStarts = LinkedHashMap<Float, PointF>()
    val minorTickEnds = LinkedHashMap<Float, PointF>()

    var majorTickCount = 4
    var minorTickStep = 3f
    var strokeWidth = 4f
    var margin = 20F
    var pointerHeight = 90F

    val sourceRect = Rect()
    val destRect = Rect()

    /**
     * Uses the field defaults for colors and sizes; initPaints must run here because onMeasure
     * reads the lateinit pointerBitmap.
     */
    constructor(context: Context) : super(context) {
        initPaints()
    }


    /**
     * Reads the XML attributes first and only then calls initPaints, so the paints pick up the
     * attribute colors and stroke width rather than the defaults.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attrArray = context.resources.obtainAttributes(attrs, R.styleable.DialView)
        activeColor = attrArray.getColor(R.styleable.DialView_activeColor, activeColor)
        inactiveColor = attrArray.getColor(R.styleable.DialView_inactiveColor, inactiveColor)
        tickLength = attrArray.getDimensionPixelSize(R.styleable.DialView_tickLength, 30)
        minorTickLength = attrArray.getDimensionPixelSize(R.styleable.DialView_minorTickLength, 20)
        pointerHeight = attrArray.getDimension(R.styleable.DialView_pointerHeight, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.defaultPointerHeight))
        strokeWidth = attrArray.getDimension(R.styleable.DialView_strokeWidth, 4f)
        attrArray.recycle()
        initPaints()
    }

    /**
     * Returns the point at the given distance from the center, with 0 at the top, 90 at the right,
     * 180 at the bottom and 270 at the left, because screen y grows downward.
     */
    fun pointOnCircle(radius: Float, cirAngle: Float): PointF {
        val point = PointF()
        val angle = Math.toRadians(cirAngle.toDouble() - 90)
        // The four quarter angles are set directly; for example, 0 gives (centerX, centerY -
        // radius).
        if (cirAngle == 0.0f) {
            point.x = centerX
            point.y = centerY - radius
        } else if (cirAngle < 90) {
            // Adding 270 degrees gives the same cosine as subtracting 90, so this branch agrees
            // with the general formula used in the other quadrants.
            val quadTwoAngle = Math.toRadians(cirAngle.toDouble() + 270)
            point.x = (centerX + Math.cos(quadTwoAngle) * radius).toFloat()
            point.y = Trigonometry.pointY(quadTwoAngle, radius.toDouble(), centerY.toDouble()).toFloat()
        } else if (cirAngle == 90.0f) {
            point.x = centerX + radius
            point.y = centerY
        } else if (cirAngle > 90.0f && cirAngle < 180.0f) {
            point.x = (centerX + Math.cos(angle) * radius).toFloat()
            point.y = Trigonometry.pointY(angle, radius.toDouble(), centerY.toDouble()).toFloat()
        } else if (cirAngle == 180.0f) {
            point.x = centerX
            point.y = centerY + radius
        } else if (cirAngle > 180.0f && cirAngle < 270.0f) {
            point.x = (centerX + Math.cos(angle) * radius).toFloat()
            point.y = Trigonometry.pointY(angle, radius.toDouble(), centerY.toDouble()).toFloat()
        } else if (cirAngle == 270.0f) {
            point.x = centerX - radius
            point.y = centerY
        } else {
            point.x = (centerX + Math.cos(angle) * radius).toFloat()
            point.y = Trigonometry.pointY(angle, radius.toDouble(), centerY.toDouble()).toFloat()
        }
        return point
    }

    /**
     * Configures round-capped anti-aliased stroke paints and decodes the pointer image that
     * onMeasure later rescales.
     */
    fun initPaints() {
        normalPaint.isAntiAlias = true
        normalPaint.strokeCap = Paint.Cap.ROUND
        normalPaint.color = activeColor
        normalPaint.strokeWidth = strokeWidth
        activePaint.isAntiAlias = true
        activePaint.strokeCap = Paint.Cap.ROUND
        activePaint.color = inactiveColor
        activePaint.strokeWidth = strokeWidth
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true
        pointerBitmap = BitmapFactory.decodeResource(resources, R.drawable.pointer)
    }

    /**
     * invalidate schedules onDraw, so the tick colors and pointer rotation follow the new angle.
     */
    fun updateAngle(angle: Float) {
        this.angle = angle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas != null) {
            for (cirAngle in majorTickStarts.keys) {
                val start = majorTickStarts[cirAngle]!!
                val end = majorTickEnds[cirAngle]!!
                // A tick counts as passed once the pointer angle reaches its key; at angle 0, only
                // the tick at 0 uses activePaint.
                val paint = if (angle >= cirAngle) activePaint else normalPaint
                canvas.drawLine(start.x, start.y, end.x, end.y, paint)
            }
            for (cirAngle in minorTickStarts.keys) {
                val start = minorTickStarts[cirAngle]!!
                val end = minorTickEnds[cirAngle]!!
                val paint = if (angle >= cirAngle) activePaint else normalPaint
                canvas.drawLine(start.x, start.y, end.x, end.y, paint)
            }
            canvas.save()
            // Rotating about the center turns the upright pointer clockwise to the current angle,
            // matching the tick angle convention.
            canvas.rotate(angle, centerX, centerY)
            canvas.drawBitmap(pointerBitmap, sourceRect, destRect, bitmapPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without EXACTLY, the width falls back to 50 plus the tick length and the height copies
        // the width, giving a square.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Get the width measurement
        val widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> {
                // Without an exact width, fall back to the tick length plus a fixed padding.
                50 + tickLength
            }
        }

        // Get the height measurement
        val heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> {
                // Without an exact height, use the width.
                widthSize
            }
        }
        viewWidth = widthSize
        viewHeight = heightSize
        centerX = widthSize / 2f
        centerY = heightSize / 2f

        // With 4 major ticks, the spacing is 90, so major ticks sit at 0, 90, 180 and 270.
        val majorSpace = 360f / majorTickCount

        val minimum = Math.min(widthSize, heightSize)
        // Example: a 300 by 300 view with stroke 4 gives radius 150 - 8 = 142, and with tickLength
        // 30, majorEnd = 142 - 30 - 8 = 104.
        radius = (minimum / 2 - strokeWidth * 2)
        val majorEnd = radius - tickLength - strokeWidth * 2
        val minorEnd = radius - minorTickLength - strokeWidth * 2

        var cirAngle = 0.0f
        do {
            majorTickStarts[cirAngle] = pointOnCircle(radius, cirAngle)
            majorTickEnds[cirAngle] = pointOnCircle(majorEnd, cirAngle)
            cirAngle += majorSpace
        } while (cirAngle < 360.0f)

        // Minor ticks start at one step past 0 and continue while the angle stays below 360; with
        // a step of 3 that is 3, 6, 9 and so on.
        cirAngle = minorTickStep
        do {
            minorTickStarts[cirAngle] = pointOnCircle(radius, cirAngle)
            minorTickEnds[cirAngle] = pointOnCircle(minorEnd, cirAngle)
            cirAngle += minorTickStep
        } while (cirAngle < 360f)

        val width = pointerBitmap .width
        val height = pointerBitmap .height

        // A single factor applied to both axes keeps the aspect ratio while making the bitmap
        // height equal pointerHeight.
        val scaleWidth = pointerHeight / height

        // 创建操作图片用的 Matrix 对象
        val matrix = Matrix()
        matrix.setScale(scaleWidth, scaleWidth);
        pointerBitmap = Bitmap.createBitmap(pointerBitmap, 0, 0, width, height, matrix, false);
        sourceRect.set(0, 0, pointerBitmap.width, pointerBitmap.height)

        // The pivot sits half the bitmap width above its bottom edge: a 20 by 90 pointer spans
        // from centerY - 80 to centerY + 10 and from centerX - 10 to centerX + 10.
        val left = centerX - pointerBitmap.width / 2
        val top = centerY - pointerBitmap.height + pointerBitmap.width / 2
        val right = centerX + pointerBitmap.width / 2
        val bottom = centerY + pointerBitmap.width / 2
        destRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

        // Set proper dimensions
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
