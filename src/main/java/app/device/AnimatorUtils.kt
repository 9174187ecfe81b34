/*
 * Builds ObjectAnimators for a view: a one-second linear sweep from 0 to 360, a 300 ms keyframe
 * set whose travel depends on screen width, and a delayed scale-and-tilt pulse. The first two
 * return unstarted animators, and the property names they animate come from AlphaDecryptor.decode.
 * startScaleShake starts its own animator and returns nothing.
 */
package app.device

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.ad.resolve.StringLookup as AlphaDecryptor

/**
 * 创建从0到360匀速变化的动画，时长1秒
 * @param target 目标视图
 * @param repeatCount 重复次数
 * @return 动画对象
 */
fun createRotationAnimator(
    target: View,
    repeatCount: Int
): ValueAnimator {
    val flipAnim = ObjectAnimator.ofFloat(
        target,
        AlphaDecryptor.decode("", ""),
        *floatArrayOf(0f, 360f)
    )
    flipAnim.duration = 1000
    flipAnim.repeatCount = repeatCount
    // Linear interpolation keeps the rate constant at 0.36 per millisecond over the 1000 ms run,
    // so repeated cycles join with no easing at the seam.
    flipAnim.interpolator = LinearInterpolator()
    return flipAnim
}

/**
 * 创建关键帧组合动画，时长300毫秒
 * @param target 目标视图
 * @param startX 起始X坐标
 * @param endX 结束X坐标
 * @return 动画对象
 */
fun createShakeAnimator(
    target: View,
    startX: Float,
    endX: Float
): ValueAnimator {
    val endWidth = ScreenUtils.screenWidth - startX
    // Example: with screenWidth 1080 and startX 100, endWidth is 980. An endX of 1000 then gives
    // translateLength 20, and an endX below 980 makes it negative.
    val translateLength = endX - endWidth
    // These four keyframes give the values 0.2, 1.0, 1.0 and 0 at fractions 0, 0.4, 0.7 and 1, so
    // the value rises, holds, then falls back to zero.
    val translateX1 = Keyframe.ofFloat(0.0f, 0.2f)
    val translateX2 = Keyframe.ofFloat(0.4f, 1.0f)
    val translateX3 = Keyframe.ofFloat(0.7f, 1.0f)
    val translateX4 = Keyframe.ofFloat(1.0f, 0.0f)
    val translateXAnim: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        AlphaDecryptor.decode("", ""),
        translateX1,
        translateX2,
        translateX3,
        translateX4
    )
    // The same three keyframes, going from 1 to 1.3 at the midpoint and back to 1, feed both of
    // the following holders.
    val scaleX1 = Keyframe.ofFloat(0.0f, 1.0f)
    val scaleX2 = Keyframe.ofFloat(0.5f, 1.3f)
    val scaleX3 = Keyframe.ofFloat(1.0f, 1.0f)
    val scaleXAnim: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        AlphaDecryptor.decode("", ""),
        scaleX1,
        scaleX2,
        scaleX3
    )
    val scaleYAnim: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        AlphaDecryptor.decode("", ""),
        scaleX1,
        scaleX2,
        scaleX3
    )


    val startTranslateX = PropertyValuesHolder.ofFloat(
        AlphaDecryptor.decode("", ""),
        0f,
        translateLength
    )
    return ObjectAnimator.ofPropertyValuesHolder(
        target,
        startTranslateX,
        translateXAnim,
        scaleXAnim,
        scaleYAnim,
    ).apply {
        duration = 300
    }
}



/**
 * 启动视图的缩放和抖动动画
 *
 * 通过组合缩放和旋转关键帧，为视图创建一个抖动动画效果，延迟2秒后开始。
 *
 * @param view 需要应用动画的视图对象，为null时不执行
 * @param scaleSmall 动画25%处的缩放比例
 * @param scaleLarge 动画50%到75%之间保持的缩放比例
 * @param shakeDegrees 最大旋转角度，决定抖动的幅度
 * @param duration 动画的持续时间，以毫秒为单位
 * @param repeatCount 动画的重复次数，-1表示无限重复
 */
fun startScaleShake(
    view: View?,
    scaleSmall: Float,
    scaleLarge: Float,
    shakeDegrees: Float,
    duration: Long,
    repeatCount: Int
) {
    // With a null view nothing is built or started.
    view ?: return
    val scaleXKeyframe = PropertyValuesHolder.ofKeyframe(
        View.SCALE_X,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.25f, scaleSmall),
        Keyframe.ofFloat(0.5f, scaleLarge),
        Keyframe.ofFloat(0.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1f)
    )
    val scaleYKeyframe = PropertyValuesHolder.ofKeyframe(
        View.SCALE_Y,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.25f, scaleSmall),
        Keyframe.ofFloat(0.5f, scaleLarge),
        Keyframe.ofFloat(0.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1f)
    )
    // With duration 900, the tilt reaches -shakeDegrees near 297 ms and +shakeDegrees near 594 ms,
    // then returns to 0 at 900 ms.
    val rotationKeyframe = PropertyValuesHolder.ofKeyframe(
        View.ROTATION,
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(0.33f, -shakeDegrees),
        Keyframe.ofFloat(0.66f, shakeDegrees),
        Keyframe.ofFloat(1f, 0f)
    )
    ObjectAnimator.ofPropertyValuesHolder(view, scaleXKeyframe, scaleYKeyframe, rotationKeyframe)
        .apply {
            this.repeatCount = repeatCount
            this.duration = duration
            // The 2000 ms delay applies only before the first run; repeats follow each other
            // directly.
            this.startDelay = 2000L
        }
        .start()
}
