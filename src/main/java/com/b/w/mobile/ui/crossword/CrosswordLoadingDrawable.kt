/*
 * Draws a loading card with a bitmap background, a filled rounded rectangle inset by padding, and
 * two LoadingItem shapes on top. As an Animatable, each draw while running posts a delayed handler
 * message, and the handler calls invalidateSelf. This yields a redraw loop of about 16 ms per
 * frame. The items are built on the first draw because one of their widths depends on the canvas
 * size. stop only clears the flag, so a message that is already queued can still cause one more
 * draw.
 */
package com.b.w.mobile.ui.crossword

import app.anim.view.parseHiddenColor
import app.ad.resolve.StringLookup
import app.levels.LoadingItem
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

class CrosswordLoadingDrawable(val context: Context) : Drawable(), Animatable {
    private val paint = Paint()
    private var running = false
    private val frameDelay = 16

    /**
     * Read here for the first draw and read again in initItems before the items are built.
     */
    private var cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.loading_corner_radius)
    private var padding = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.loading_padding)
    private val items = mutableListOf<LoadingItem>()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = parseHiddenColor(StringLookup.decode("", ""))
    }

    // Each delayed message triggers the next animation frame.
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    /**
     * draw calls this only while items is empty, so the two items are created once and are not
     * rebuilt if the canvas size changes later. The second item's width is the canvas width minus
     * padding minus cornerRadius.
     */
    fun initItems(canvas: Canvas) {
        padding = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.loading_padding)
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.loading_corner_radius)
        items.add(
            LoadingItem().apply {
                padding = this@CrosswordLoadingDrawable.padding
                cornerRadius = this@CrosswordLoadingDrawable.cornerRadius
            }
        )
        items.add(
            LoadingItem().apply {
                width = canvas.width - this@CrosswordLoadingDrawable.padding - this@CrosswordLoadingDrawable.cornerRadius
                type = 1003
                padding = this@CrosswordLoadingDrawable.padding
                cornerRadius = this@CrosswordLoadingDrawable.cornerRadius
            }
        )
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(padding, padding, canvas.width - padding, canvas.height - padding)
        val d = Rect(0, 0, canvas.width, canvas.height)

        // The source and destination rectangles are the same canvas-sized rectangle, so the bitmap
        // is drawn unscaled from the top-left corner and cropped to the canvas. The drawable is
        // fetched again on every frame.
        canvas.drawBitmap(
            (context.resources.getDrawable(R.drawable.loading_background, null) as BitmapDrawable).bitmap,
            d,
            d,
            Paint()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        if(items.isEmpty())
            initItems(canvas)
        items.forEach {
            it.draw(canvas)
        }
        // Scheduling the next frame from inside draw keeps the loop going only while running stays
        // true.
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelay.toLong())
        }
    }

    override fun isRunning(): Boolean {
        return running
    }

    /**
     * Alpha and color filters have no effect on this drawable.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    /**
     * Clearing the flag stops draw from posting further frame messages.
     */
    override fun stop() {
        running = false
    }

}
