/*
 * Draws a round water gauge: a circle outline, a filled circle cut off by a moving wave at the
 * water line, and centred text showing the progress or a custom label. onMeasure forces the view
 * to a square and derives the wave length and water line from its side. It then restarts an
 * endless ValueAnimator whose updates pass through updateWaveOffset, which moves the wave and
 * invalidates. The three draw steps share one Paint and one Path, so each step sets its own style
 * and colour, and the wave and border steps reset the path.
 */
package app.progress

import app.anim.view.parseHiddenColor
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.ad.resolve.StringLookup
import app.android.util.spToPx
import com.b.w.mobile.ui.core.R

class WaveProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * These shadow the View's own size and hold the square side chosen in onMeasure; all the
     * drawing uses them.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var waveLength: Int = 0
    private var waveAmplitude: Int = 0
    private var centerX: Int = 0
    private var centerY: Int = 0
    /**
     * The y of the water surface: progress 0 puts it at the bottom and 100 at the top.
     */
    private var waterLevelY: Int = 0
    /**
     * The horizontal shift of the wave path, from 0 up to 2 × waveLength.
     */
    private var waveOffset: Int = 0
    private var waveAnimator: ValueAnimator? = null
    private var progress: Int = 0
    private val waveCount: Int = 2 // 波浪的数量
    private val paint: Paint
    private val path : Path
    private var waveSteps: Int = 10
    /**
     * Each curve's control point is offset by waveHeight × 2, so every crest and trough sits
     * waveHeight (10 px) off the water line.
     */
    private var waveHeight: Int = 10 // 每个波浪的高度

    // 使用线性插值器确保动画平滑
    private val waveInterpolator = LinearInterpolator()
    private var text: String = ""

    companion object {
        /**
         * The animator is built with ofInt, so animatedValue is cast to Int.
         */
        fun updateWaveOffset(waveView: WaveProgressView, animation: ValueAnimator) {
            waveView.waveOffset = animation.animatedValue as Int
            waveView.invalidate()
        }
    }

    init {
        paint = Paint().also {
            it.isAntiAlias = true
        }
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn last so that it stays visible over the water.
        drawBorder(canvas)
        drawWave(canvas)
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight

        // Example: a 300×400 measure gives a side of 300, a waveLength of 300 / 2 / 2 = 75 and an
        // amplitude of 37. Progress 40 puts waterLevelY at 0.6 × 300 = 180.
        val size = Math.min(width, height)
        width = size
        height = size
        setMeasuredDimension(size, size)

        // 计算每个波峰的波长
        waveLength = width / waveCount / 2
        // 计算波峰的振幅
        waveAmplitude = waveLength / 2
        // 计算水位线的Y坐标
        waterLevelY =
            ((1 - (progress.toFloat() / 100)) * height).toInt() // 注意进度是从0到100, y轴从上向下增加

        centerX = width / 2
        centerY = height / 2

        // Each measure starts the wave afresh: the last pass's animator stops
        waveAnimator?.cancel()
        // One loop of the path spans two curves, each waveLength wide, so a shift of 2 ×
        // waveLength lands on the same shape and the restart does not jump.
        waveAnimator = ValueAnimator.ofInt(0, waveLength * 2).apply {
            duration = 1000 // 动画周期1秒
            repeatMode = ValueAnimator.RESTART // 重新开始模式
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = waveInterpolator // 使用线性插值器
            addUpdateListener {
                updateWaveOffset(
                    this@WaveProgressView,
                    it
                )
            }
        }
        waveAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator repeats forever, so it is cancelled here to stop its updates after the view
        // leaves the window.
        waveAnimator?.cancel()
    }

    private fun drawBorder(canvas: Canvas?) {
        canvas?.let {
            paint.style = Paint.Style.STROKE // 设置为描边样式
            paint.color = parseHiddenColor(StringLookup.lookup("", "")) // 设置边框颜色
            path.reset()
            // 画一个比外层圆环更小一些
            path.addCircle(width / 2f, height / 2f, (width / 2 - 8f), Path.Direction.CCW)
            canvas.drawPath(path, paint)

            path.reset()
        }
    }



    private fun drawText(canvas: Canvas?) {
        canvas?.let {
            // Draw text
            paint.style = Paint.Style.FILL // 设置 Style 为  FILL， 即填充
            paint.textSize = 18f.spToPx(context)
            paint.color = resources.getColor(R.color.BBx9xxx657x)
            paint.textAlign = Paint.Align.CENTER
            // The ascent is negative, so moving the baseline down by half of it puts the glyphs
            // roughly on the vertical centre.
            it.drawText(
                if (TextUtils.isEmpty(text)) "$progress%" else text,
                width.toFloat() / 2,
                height.toFloat() / 2 - paint.fontMetricsInt.ascent / 2.toFloat(),
                paint
            )
        }
    }

    private fun drawWave(canvas: Canvas?) {
        canvas?.let {
            paint.color = parseHiddenColor(StringLookup.lookup("", ""))
            paint.style = Paint.Style.FILL // 设置为填充样式
            canvas.save()

            // The loop runs waveCount + 1 = 3 times, each time 2 × waveLength wide. Example with a
            // side of 300: the path starts between −150 and 0 and ends between 300 and 450, so the
            // whole width is always covered.
            path.moveTo(-waveLength.toFloat() * 2 + waveOffset, waterLevelY.toFloat())

            // 用二次贝塞尔曲线连接波浪点
            for (i in 0..waveCount) {
                path.rQuadTo(
                    waveAmplitude.toFloat(), (waveHeight * 2).toFloat(), waveLength.toFloat(), 0f
                ) // 连接到下一个波浪
                path.rQuadTo(
                    waveAmplitude.toFloat(), -(waveHeight * 2).toFloat(), waveLength.toFloat(), 0f
                ) // 反向连接到下一个波浪
            }

            // 填充水波以下的部分
            path.lineTo(width.toFloat(), height.toFloat()) // 右下角
            path.lineTo(0f, height.toFloat()) // 左下角

            // 裁剪画布使得只在水波以下绘制
            canvas.clipPath(path, Region.Op.INTERSECT)
            // Only the part of this circle that lies inside the wave-and-bottom outline of the
            // clip is filled.
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), width / 2 - 10f, paint)

            // 绘制完成后重置路径
            path.reset()
            // Restoring drops the clip, so the text that follows is not cut off.
            canvas.restore()
        }
    }

    fun getText(): String {
        return text
    }

    fun getProgress(): Int {
        return progress
    }

    /**
     * No invalidate is done here; the running animator's next frame shows the new text.
     */
    fun setText(value: String) {
        text = value
    }

    fun setProgress(value: Int) {
        progress = value
        // This uses the last measured height. Before the first measure the height is 0, so the
        // line stays at 0 until onMeasure sets it again.
        waterLevelY = ((1 - (progress.toFloat() / 100)) * height).toInt()
        invalidate()
    }

    fun startAnimation() {
    }

    fun stopAnimation() {
    }
}
