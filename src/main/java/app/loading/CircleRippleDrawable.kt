/*
 * Paints a rounded rectangle and, while started, a circle that grows from the canvas center and is
 * clipped to that rectangle. start() sets running and invalidates. Each draw then enlarges
 * currentRadius by speed and posts a message whose handler calls invalidateSelf, which asks for
 * another draw, so the animation runs as a draw-and-message loop. When the radius passes half the
 * width minus horizontalMargin, it restarts at speed after delayTime instead of one frame. stop()
 * clears running so draw stops posting, though a message already queued still causes one more
 * redraw.
 */
package app.loading

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import com.b.w.mobile.ui.core.R
import app.ad.resolve.StringLookup as AlphaDecryptor

/**
 * 创建一个圆形涟漪效果的Drawable
 *
 * @param context 应用程序上下文，用于获取资源
 *
 */
class CircleRippleDrawable(context: Context) : Drawable(), Animatable {

    /**
     * 填充画笔，用于绘制基本图形。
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
     * 水平边距，以像素为单位。
     */
    private var horizontalMargin = 30

    /**
     * 当前半径，动画播放时用于记录当前的圆的半径。
     */
    private var currentRadius = 15f

    /**
     * 动画播放状态标识。
     */
    private var running = false

    /**
     * 动画每一帧之间的延迟时间（毫秒）。
     */
    private val frameDelay: Long = 16
    /**
     * Pause between ripple rounds. It starts equal to frameDelay, so without setDelayTime a new
     * round follows at the normal frame pace.
     */
    private var delayTime: Long = frameDelay

    init {
        // The dimension resource, in pixels, replaces the 15f default growth per frame; setSpeed
        // can change it later.
        speed = context.resources.getDimension(R.dimen.I7aaIaa698a)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = parseHiddenColor(AlphaDecryptor.decode("", ""))
        ripplePaint.isAntiAlias = true
        ripplePaint.style = Paint.Style.FILL
        ripplePaint.color = parseHiddenColor(AlphaDecryptor.decode("", ""))
    }

    /**
     * 检查动画是否正在运行。
     *
     * @return 如果动画正在运行，则返回true；否则返回false。
     */
    override fun isRunning(): Boolean {
        return running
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
     * 设置一轮波纹结束后到下一轮开始的延迟时间。
     *
     * @param delayTime 延迟时间，以毫秒为单位。
     */
    fun setDelayTime(delayTime: Long) {
        this.delayTime = delayTime
    }
    /**
     * 设置水平边距，波纹半径超过宽度一半减去该边距时重新开始。
     *
     * @param marginHorizontal 水平边距的值，单位为像素。
     */
    fun setHorizontalMargin(marginHorizontal: Int) {
        horizontalMargin = marginHorizontal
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
    fun setSpeed(speed: Float) {
        this.speed = speed
    }


    /**
     * 设置波纹扩散速度
     * @param speed 扩散速度
     */
    fun setSpeed(speed: Int) {
        this.speed = speed.toFloat()
    }

    /**
     * 在独立图层中绘制圆角矩形背景，动画运行时以SRC_IN模式在中心绘制不断扩大的圆。
     *
     * @param canvas 绘制的画布对象。
     */
    public override fun draw(canvas: Canvas) {
        // An offscreen layer is needed so that the SRC_IN circle below blends only with the
        // rectangle drawn into this layer, not with whatever is already on the canvas.
        val layer: Int = canvas.saveLayer(
            0F,
            0F,
            bounds.width().toFloat(),
            bounds.height().toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )

        val rect = RectF(
            0F,
            0F,
            bounds.width().toFloat(),
            bounds.height().toFloat()
        )
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (running) {
            // SRC_IN keeps the circle only where the rectangle already has pixels, so the ripple
            // is cut off at the rounded corners.
            ripplePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawCircle(
                canvas.width.toFloat() / 2,
                canvas.height.toFloat() / 2,
                currentRadius,
                ripplePaint
            )
            ripplePaint.xfermode = null
            // Example: a width of 300 and a margin of 30 give a threshold of 120 by integer math.
            // With speed 15, the radius grows 15, 30 and on up to 135, which is drawn and then
            // reset to 15.
            if (currentRadius > canvas.width / 2 - horizontalMargin) {
                currentRadius = speed
                frameHandler.sendEmptyMessageDelayed(0, delayTime)
            } else {
                currentRadius += speed
                frameHandler.sendEmptyMessageDelayed(0, frameDelay)
            }
        }
        canvas.restoreToCount(layer)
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
        // Draw no longer posts messages, so the circle disappears on the next redraw.
        running = false
        invalidateSelf()
    }
}
