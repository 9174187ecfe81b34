/*
 * Lays out a row-based grid of fixed-size treasure boxes for a RecyclerView and draws connectors
 * between them. The gap is the screen width, less the margin and all box widths, divided by the
 * number of gaps between columns. getItemOffsets splits each gap between the two boxes beside it.
 * onDraw paints a bitmap in each gap between neighbouring visible children, with the resource
 * chosen by index through bitmapResourceGetter.
 */
package com.b.w.mobile.ui.pwheel

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.R
import app.device.ScreenUtils as ScreenMetrics
import prize.BitmapResourceGetter

class TreasureBoxesItemDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapResourceGetter: BitmapResourceGetter
) : RecyclerView.ItemDecoration() {

    // Free horizontal space between two neighbouring boxes
    private val itemSpacing =
        ((ScreenMetrics.getScreenWidth()
                - context.resources.getDimension(R.dimen.treasure_boxes_margin) - spanCount
                * context.resources.getDimension(R.dimen.treasure_box_size))
                / (spanCount - 1).toFloat())


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // With spanCount 3 and gap s, column 0 gets left 0 and right 2s/3, column 1 gets s/3 on
        // each side, and column 2 gets 2s/3 and 0. Facing offsets add up to s, and the outer edges
        // get nothing.
        outRect.left = (column * itemSpacing / spanCount).toInt()
        outRect.right = (itemSpacing - (column + 1)
                * itemSpacing / spanCount).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        val paint = Paint()
        if (count > 0) {
            // Draw a connector bitmap between each pair of neighbouring boxes
            for (i in 0 until count - 1) {
                val view = parent.getChildAt(i)
                // Each connector sits about half a gap past the child's right edge; y is the
                // margin dimension, so every connector is drawn on the same line.
                val x = (view.right - 22).toFloat() + itemSpacing / 2
                val y = context.resources.getDimension(R.dimen.treasure_boxes_margin).toFloat()
                // i is the child's index on screen, not its adapter position, so the resource
                // depends on which children are currently laid out.
                val bitmap =
                    BitmapFactory.decodeResource(context.resources, bitmapResourceGetter.resourceIdAt(i))
                c.drawBitmap(bitmap, x, y, paint)
            }
        }
    }
}
