/*
 * Draws a circular track arc with a progress arc on top of it, and can animate the progress arc.
 * initAttributes reads the XML attributes, sets up the shared stroke paint, then calls
 * applyProgress. applyProgress turns progress into a target sweep in degrees and, when animating,
 * starts an ObjectAnimator on this view. onDraw fits the radius to the view, rotates the canvas
 * and draws the track, then the progress arc. The ProgressListener is told the progress shown on
 * each draw.
 */
package app.progress

import app.anim.view.parseHiddenColor
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.ad.resolve.StringLookup
import com.b.w.mob.ui.home.R

class CircleProgressView : View {

    private var strokeWidth: Float = 0f
    /**
     * Chooses the paint cap in updatePaint: 1 gives ROUND, 2 gives SQUARE, and any other value
     * gives BUTT.
     */
    private var strokeCap: Int = 0
    /**
     * onDraw overwrites this with the smaller of itself and the radius that fits the view, so it
     * can only shrink until setRadius is called again; measureDimension also sizes the view from
     * it.
     */
    private var radius: Float = 0f
    private var startAngle: Float = 0f
    private var rotationAngle: Float = 0f
    private var trackColor: Int = 0
    private var gradientEnabled: Boolean = false
    private var progressColor: Int = 0
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0
    private var animating: Boolean = false
    private var progress: Float = 0f
    /**
     * The degrees that progress covers of sweepAngle; only applyProgress recomputes it.
     */
    private var targetSweep: Float = 0f
    /**
     * The sweep drawn while animating; applyProgress resets it to 0.
     */
    private var currentSweep: Float = 0f

    private var progressListener: ProgressListener? = null

    private var animator: ObjectAnimator? = null
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var sweepAngle: Float = 360f
    private var animationDuration: Long = 500
    /**
     * progress is clamped to this value and divided by it; when it is 0, progress / max is not a
     * finite number.
     */
    private var max: Float = 1f

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.A1318bbbAbb)

        // Attributes that are not set in XML fall back to the defaults given here, the same
        // defaults as the field initialisers.
        strokeWidth = a.getDimension(R.styleable.A1318bbbAbb_AA8yyyyy744, 0f)
        strokeCap = a.getInt(R.styleable.A1318bbbAbb_A279rrrArr9, 0)
        radius = a.getDimension(R.styleable.A1318bbbAbb_A9b9bbAbb, 0f)
        startAngle = a.getFloat(R.styleable.A1318bbbAbb_AA503a9aaaa, 0f)
        rotationAngle = a.getFloat(R.styleable.A1318bbbAbb_A9mmm947mmA, 0f)

        sweepAngle = a.getFloat(R.styleable.A1318bbbAbb_AA9399xxxxx, 360f)
        trackColor = a.getColor(R.styleable.A1318bbbAbb_A1959aaAaaa, parseHiddenColor(StringLookup.lookup("", "")))
        gradientEnabled = a.getBoolean(R.styleable.A1318bbbAbb_AAa192aaa9a, false)

        progressColor = a.getColor(R.styleable.A1318bbbAbb_A9aa799Aaaa, parseHiddenColor(StringLookup.lookup("", "")))
        gradientStartColor = a.getColor(R.styleable.A1318bbbAbb_A9aa799Aaaa, parseHiddenColor(StringLookup.lookup("", "")))
        gradientEndColor = a.getColor(R.styleable.A1318bbbAbb_A9aa799Aaaa, parseHiddenColor(StringLookup.lookup("", "")))
        animating = a.getBoolean(R.styleable.A1318bbbAbb_A7Ammmm737m, false)
        animationDuration = a.getInt(R.styleable.A1318bbbAbb_A2yyyyAy508, 500).toLong()

        max = a.getFloat(R.styleable.A1318bbbAbb_A774aaaaAa1, 1f)
        progress = a.getFloat(R.styleable.A1318bbbAbb_A812A8xxxxx, 0f)

        // The paint must have its width and cap before applyProgress calls invalidate and asks for
        // the first draw.
        updatePaint()
        applyProgress()
    }

    /**
     * None of these plain setters invalidates or recomputes targetSweep, so a change to sweepAngle
     * or max shows only after the next setProgress or redraw.
     */
    fun setSweepAngle(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
    }

    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    fun setMax(max: Float) {
        this.max = max
    }

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    /**
     * Redraws on every call, so each value the animator writes moves the arc.
     */
    fun setCurrentSweep(sweep: Float) {
        this.currentSweep = sweep
        invalidate()
    }


    fun setTrackColor(trackColor: Int) {
        this.trackColor = trackColor
    }

    /**
     * The width is held in the paint, so the paint must be refreshed here.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        updatePaint()
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
    }

    fun setRotationAngle(rotationAngle: Float) {
        this.rotationAngle = rotationAngle
    }

    fun setGradientEnabled(gradientEnabled: Boolean) {
        this.gradientEnabled = gradientEnabled
    }

    fun setGradientStartColor(gradientStartColor: Int) {
        this.gradientStartColor = gradientStartColor
    }

    fun setGradientEndColor(gradientEndColor: Int) {
        this.gradientEndColor = gradientEndColor
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        applyProgress()
    }

    private fun updatePaint() {
        paint.strokeWidth = strokeWidth
        when (strokeCap) {
            1 -> paint.strokeCap = Paint.Cap.ROUND
            2 -> paint.strokeCap = Paint.Cap.SQUARE
            else -> paint.strokeCap = Paint.Cap.BUTT
        }

        paint.style = Paint.Style.STROKE
    }

    private fun applyProgress() {
        // Only the upper bound is clamped. For example, with max 1 and sweepAngle 360, progress
        // 0.25 gives a targetSweep of 90, and progress 1.5 is clamped to 1, giving 360.
        progress = Math.min(progress, max)
        targetSweep = progress / max * sweepAngle
        currentSweep = 0f

        if (animating) {
            // Cancelling first stops an earlier run from still writing its own end value.
            if (animator != null) {
                animator!!.cancel()
            }

            // Only the end value is given, and the property name comes from StringLookup.
            animator = ObjectAnimator.ofFloat(this, StringLookup.lookup("", ""), targetSweep)
            animator!!.duration = animationDuration
            if (animator != null) {
                animator!!.start()
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (null == canvas) return

        val halfWidth = width / 2
        val halfHeight = height / 2
        // Example: a 200×200 view with no padding and a stroke of 10 gives floor((200 − 20) / 2) =
        // 90, which is then capped by the current radius.
        radius = Math.min(
            Math.floor((Math.min(
                width - paddingLeft - paddingRight - strokeWidth * 2,
                height - paddingTop - paddingBottom - strokeWidth * 2
            ) / 2f).toDouble()).toFloat(),
            radius
        )

        // The save and restore pair keeps the rotation from reaching later drawing on the canvas.
        canvas.save()

        if (rotationAngle != 0f) {
            canvas.rotate(rotationAngle, halfWidth.toFloat(), halfHeight.toFloat())
        }

        val rectF = RectF(
            halfWidth - radius,
            halfHeight - radius,
            halfWidth + radius,
            halfHeight + radius
        )

        // The track is drawn first so that the progress arc is painted over it.
        drawTrack(canvas, rectF)

        drawProgress(canvas, halfWidth, halfHeight, rectF)

        canvas.restore()
    }

    private fun drawTrack(canvas: Canvas, rect: RectF) {
        // drawProgress may leave a SweepGradient on the shared paint, so it is cleared here,
        // before the track colour is set.
        paint.shader = null
        paint.color = trackColor
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    private fun drawProgress(canvas: Canvas, centerX: Int, centerY: Int, rect: RectF) {
        paint.color = progressColor
        if (gradientEnabled) {
            // When a shader is set it overrides paint.color. A SweepGradient starts at 0 degrees,
            // the 3 o'clock position, and turns clockwise around the centre.
            paint.shader =
                SweepGradient(centerX.toFloat(), centerY.toFloat(), gradientStartColor, gradientEndColor)
        }
        if (animating) {
            canvas.drawArc(rect, startAngle, currentSweep, false, paint)
            if (progressListener != null) {
                // Mid-animation, the sweep is turned back into progress: 45° with max 1 and
                // sweepAngle 360 reports 0.125. Once the sweep reaches its target, progress itself
                // is sent as-is.
                progressListener!!.onProgressChanged(if (currentSweep == targetSweep) progress else currentSweep * max / sweepAngle)
            }
        } else {
            canvas.drawArc(rect, startAngle, targetSweep, false, paint)
            if (progressListener != null) {
                progressListener!!.onProgressChanged(progress)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureDimension(widthMeasureSpec)
        val height = measureDimension(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }


    /**
     * The wanted size is the diameter plus the stroke on both sides plus the padding: a radius of
     * 50, a stroke of 10 and no padding give 120. AT_MOST takes the smaller of this and the
     * offered size. Every other mode takes the offered size unchanged.
     */
    private fun measureDimension(measureSpec: Int): Int {
        val measureMode = MeasureSpec.getMode(measureSpec)
        val measureSize = MeasureSpec.getSize(measureSpec)

        // Decide what size we want to be
        var result: Int

        // Base the view size on the drawn graph
        val lineSize = (Math.ceil((radius.toDouble() + strokeWidth) * 2) + paddingLeft + paddingRight).toInt()

        when (measureMode) {
            View.MeasureSpec.AT_MOST -> result = Math.min(lineSize, measureSize)
            else -> result = measureSize
        }

        return result
    }

    interface ProgressListener {
        fun onProgressChanged(progress: Float)
    }
}
