/*
 * Paints a rounded rectangle, filled with a vertical gradient once colors are set, and while
 * started draws a circle over it that grows from the canvas center. start() sets running and
 * invalidates. Each draw then enlarges rippleRadius by speed and posts a 16 ms message whose
 * handler calls invalidateSelf, looping until stop() clears running. Unlike CircleRippleDrawable,
 * it draws without a layer, so the circle is not clipped to the rounded corners and restarts with
 * no pause.
 */
package app.loading

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import com.b.w.mobile.ui.core.R
import app.ad.resolve.StringLookup as AlphaDecryptor

/**
 * 带渐变圆角背景和圆形扩散动画的Drawable
 *
 * @param context 应用程序上下文，用于获取资源
 */
class GradientSweepDrawable(context: Context) : Drawable(), Animatable {

    /**
     * 渐变色数组，用于创建渐变shader。
     */

    private var colors: IntArray? = null
    /**
     * Shader实例，用于绘制渐变色。
     */
    private var shader: Shader? = null

    /**
     * 填充画笔，用于绘制主体图形。
     */
    private var fillPaint: Paint = Paint()

    /**
     * 圆角半径。
     */
    private var radius = 54f

    /**
     * 波纹画笔，用于绘制动画中的波纹效果。
     */
    private val ripplePaint = Paint()

    /**
     * 波纹扩散速度。
     */
    private var speed = 15f

    /**
     * 当前波纹半径，用于动画效果。
     */
    private var rippleRadius = 15f

    /**
     * 标记动画是否正在运行。
     */
    private var running = false

    /**
     * 检查动画是否正在运行。
     */
    override fun isRunning(): Boolean {
        return running
    }

    init {
        // The speed in pixels from the dimension resource replaces the 15f default.
        speed = context.resources.getDimension(R.dimen.I7aaIaa698a)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = parseHiddenColor(AlphaDecryptor.decode("", ""))
        ripplePaint.isAntiAlias = true
        ripplePaint.style = Paint.Style.FILL
        ripplePaint.color = parseHiddenColor(AlphaDecryptor.decode("", ""))
    }


    /**
     * 设置背景颜色
     *
     * @param bgColor 背景颜色值
     */
    fun setBgColor(bgColor: Int) {
        fillPaint.color = bgColor
    }

    /**
     * 设置矩形的半径值。
     *
     * @param radius 半径值，用于定义矩形的圆角程度。
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * 设置渐变背景颜色数组
     *
     * @param bgColors 渐变色数组
     */
    fun applyColors(bgColors: IntArray) {
        // Has the same effect as setGradientColors: the array is only read when draw builds the
        // shader.
        this.colors = bgColors
    }

    /**
     * 获取渐变色
     * @return 渐变色数组
     */
    fun getGradientColors(): IntArray? = colors

    /**
     * 设置渐变色
     * @param colors 渐变色数组
     */
    fun setGradientColors(colors: IntArray?) {
        this.colors = colors
    }

    /**
     * 设置波纹颜色
     * @param rippleColor 波纹颜色
     */
    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
    }

    /**
     * 设置波纹扩散速度
     * @param speed 扩散速度
     */
    fun setSpeed(speed: Int) {
        this.speed = speed.toFloat()
    }

    /**
     * 绘制圆角矩形背景，动画运行时在中心绘制不断扩大的圆。
     *
     * @param canvas 绘制的画布对象。
     */
    public override fun draw(canvas: Canvas) {
        // 当颜色可用且Shader尚未创建时，创建渐变Shader
        if (colors != null && shader == null) {
            val y1 = canvas.height.toFloat()
            // The gradient runs from the top edge down to the canvas height at creation time, with
            // colors spaced evenly because positions are null. Because shader is built only while
            // it is null, later changes to colors or height do not alter it.
            shader = LinearGradient(0f, 0f, 0f, y1, colors!!, null, Shader.TileMode.CLAMP)
            // With the shader on fillPaint, the fill comes from the gradient rather than from the
            // color set by setBgColor.
            fillPaint.shader = shader
        }
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        // 绘制圆角矩形
        val rect = RectF(0f, 0f, w, h)
        canvas.drawRoundRect(
            rect,
            radius,
            radius,
            fillPaint
        )
        // 根据动画状态绘制波纹动画
        if (running) {
            canvas.drawCircle(
                canvas.width.toFloat() / 2,
                canvas.height.toFloat() / 2,
                rippleRadius,
                ripplePaint
            )
            // Example: a width of 300 gives a threshold of 150. With speed 15, the radius grows
            // 15, 30 and on up to 165, which is drawn and then reset to 15 on the next frame.
            rippleRadius = if (rippleRadius > canvas.width / 2) speed else rippleRadius + speed
            // 16毫秒后重绘下一帧
            frameHandler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * 用于定时触发重绘的Handler。
     */
    private val frameHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 调用invalidateSelf()方法，请求重绘。
            invalidateSelf()
        }
    }


    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        // Draw stops posting messages, so the loop ends after any message already queued.
        running = false
        invalidateSelf()
    }
}
