/*
 * Lets the user drag an image view inside its parent and, on release, animates it horizontally to
 * the parent's left or right edge. ACTION_DOWN records the start point and caches the parent's
 * size. Each ACTION_MOVE shifts the view by the finger's delta, clamped to the parent, then makes
 * that point the new start. ACTION_UP passes the release X to snapToEdge. The move and up branches
 * use the isDragging flag and the parent size cached by an earlier down, and while the view rests
 * at an edge touches go to the normal ImageView handling.
 */
package com.b.w.mobile.ui.core.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt
import app.ad.resolve.StringLookup

class DragFloatingImageView : AppCompatImageView {

    /**
     * Raw screen coordinates of the last handled touch point, moved forward after every applied
     * move so each delta is incremental.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    private var isDragging = false
    /**
     * Parent size in pixels, cached on ACTION_DOWN; while it is 0 no move is applied.
     */
    private var parentWidth = 0
    private var parentHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True only when not dragging and x is exactly 0 or exactly parentWidth - width; with a parent
     * 1080 wide and a view 120 wide, x must equal 0 or 960.
     */
    val isAtScreenEdge: Boolean
        get() = !isDragging && (x == 0f || x == (parentWidth - width).toFloat())

    /**
     * The side is chosen by comparing the release point in screen coordinates with half the cached
     * parent width. With parentWidth 1080 (half 540), rawX 600 goes right to parentWidth - width
     * and rawX 300 goes left to 0. Both use a 500 ms decelerating animation: the right side
     * animates by the remaining distance through the view's property animator, the left side
     * through an ObjectAnimator.
     */
    fun snapToEdge(rawX: Int) {
        val targetX: Int
        if (rawX >= parentWidth / 2) {
            targetX = parentWidth - width
            animate().setInterpolator(DecelerateInterpolator()).setDuration(500L).xBy(targetX - x).start()
        } else {
            targetX = 0
            // The animated property's name comes from StringLookup.decode; its values run from the
            // current x to 0.
            val objectAnimator = ObjectAnimator.ofFloat(this, StringLookup.decode("", ""), *floatArrayOf(x, targetX.toFloat()))
            objectAnimator.interpolator = DecelerateInterpolator()
            objectAnimator.duration = 500L
            objectAnimator.start()
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null) {
            val action = motionEvent.action
            val rawX = motionEvent.rawX.toInt()
            val rawY = motionEvent.rawY.toInt()
            // Masking with ACTION_MASK drops the pointer-index bits before the action codes are
            // compared.
            if ((action and MotionEvent.ACTION_MASK) != MotionEvent.ACTION_DOWN) {

                if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                   // A release while already at an edge does nothing here; otherwise the pressed
                   // state is cleared and the view snaps by the release X.
                   if (!isAtScreenEdge){
                       this.isPressed = false
                       snapToEdge(rawX)
                   }
                } else if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                    // A move counts only after a down has cached a nonzero parent size; the int
                    // sizes are compared with 0.2f, so any size of 1 px or more passes.
                    isDragging =
                        parentHeight > 0.2f && parentWidth > 0.2f
                    if (isDragging) {
                        val deltaX = rawX - touchStartX
                        val deltaY = rawY - touchStartY
                        // The truncated delta length is 0 only when both deltas are 0, so a move
                        // with no position change is skipped and the start point kept.
                        if (sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toInt() == 0) {
                            isDragging = false
                        }
                        if (isDragging) {
                            val clampedX: Float
                            val newX = getX() + deltaX
                            val newY = getY() + deltaY
                            // X is clamped to 0..parentWidth - width: with parent 1080, view 120
                            // and newX 1000, clampedX becomes 960.
                            if (newX < 0.0f) {
                                clampedX = 0.0f
                            } else {
                                clampedX =
                                    if (newX > (parentWidth - width).toFloat()) (parentWidth - width).toFloat() else newX
                            }
                            // Y is decided from the position before this move: above the top gives
                            // 0, a bottom already past the parent's bottom gives parentHeight -
                            // height, otherwise newY is used.
                            val clampedY = if (getY() < 0.0f) {
                                0.0f
                            } else {
                                if (getY() + height > parentHeight) (parentHeight - height).toFloat() else newY
                            }
                            setX(clampedX)
                            setY(clampedY)
                            touchStartX = rawX
                            touchStartY = rawY
                        }
                    }
                }
            } else {
                // On down the view is marked pressed, dragging is reset, and ancestors are asked
                // not to intercept the following events of this gesture.
                this.isPressed = true
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(true)
                touchStartX = rawX
                touchStartY = rawY

                val parentView = parent
                if (parentView != null) {
                    // The parent's current size is what later clamping and edge snapping measure
                    // against.
                    val parentGroup = parentView as ViewGroup
                    parentHeight = parentGroup.getHeight()
                    parentWidth = parentGroup.getWidth()
                }
            }
        }

        // The event is consumed unless the view is idle at an edge, in which case the base
        // ImageView handler decides.
        return if (!isAtScreenEdge) {
            true
        } else super.onTouchEvent(motionEvent)
    }

}
