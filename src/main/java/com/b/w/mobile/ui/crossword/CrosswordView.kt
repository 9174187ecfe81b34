/*
 * Shows two words as a crossing pair on a grid of four cells by four, with one TextView per letter
 * and one shared cell where the words meet. setWords builds the cells, finds the first letter the
 * words share and records its indexes in crossRow and crossColumn. onMeasure and onLayout then
 * place each cell by looking it up through a resource id built from its index. showAnswerRight and
 * animateCell both act on the cell with id cross_cell, so setWords must run first or their
 * non-null lookups throw.
 */
package com.b.w.mobile.ui.crossword

import app.anim.view.parseHiddenColor
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView

import app.ui.animation.ShakeAnimator
import ads.feed.IntStringAppender
import logging.Logger as LogFactory
import app.ad.resolve.StringLookup

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrosswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Index in word1 of the first shared letter, used as the grid column of the vertical line;
     * stays -1 when the words share no letter.
     */
    private var crossColumn = -1

    /**
     * Index in word0 of the first shared letter, used as the grid row of the horizontal line;
     * stays -1 when there is no match.
     */
    private var crossRow = -1

    /**
     * Holds the shared letter from the last setWords call that found a match.
     */
    var crossLetter = ""
        private set

    private var listener: OnAnswerRightAnimEndListener? = null

    fun setListener(listener: OnAnswerRightAnimEndListener) {
        this.listener = listener
    }

    /**
     * Builds a static letter cell and measures it at exactly the cell size, so it already has its
     * final size when onLayout places it.
     */
    fun createCell(textStr: String): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = textStr
            includeFontPadding = false
            setTextColor(parseHiddenColor(StringLookup.decode("", "")))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_text_size))
            background = resources.getDrawable(R.drawable.bg_crossword_cell, null)
            clipToPadding = false
            clipChildren = false
            gravity = Gravity.CENTER
            measure(MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY))
        }
    }

    /**
     * Builds the crossing cell with no text, and starts its loading drawable straight away so it
     * animates as soon as it is added.
     */
    fun createAnimatedCell(): TextView {
        return TextView(context).apply {
            val loadingDrawable = CrosswordLoadingDrawable(context)
            background = loadingDrawable
            loadingDrawable.start()
            includeFontPadding = false
            setTextColor(parseHiddenColor(StringLookup.decode("", "")))
            clipToPadding = false
            clipChildren = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_text_size))
            gravity = Gravity.CENTER
            measure(MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY))
        }
    }

    /**
     * Width of the gap between neighbouring cells; the stride from one cell to the next is
     * getCellSize() plus this value.
     */
    fun getGapSize(): Float {
        return resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_cell_gap)
    }

    fun getCellSize(): Float {
        return resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_cell_size)
    }

    /**
     * Marks the crossing cell as right with the given answer, then highlights the rest of the grid
     * outward from the crossing. Throws if setWords has not created cross_cell.
     */
    fun showAnswerRight(answer: String, scope: CoroutineScope) {
        val centerView = findViewById<TextView>(R.id.cross_cell)!!
        centerView.background = resources.getDrawable(R.drawable.bg_crossword_cell_right, null)
        centerView.text = answer

        // Farthest distance from the crossing to any grid edge in indexes 0 to 3; for crossColumn
        // 1 and crossRow 2 the values are 1, 2, 2 and 1, so it is 2.
        val maxOffset = listOf(
            crossColumn - 0,
            abs(crossColumn - 3),
            crossRow - 0,
            abs(crossRow - 3)
        ).sortedDescending()[0]

        scope.launch {
            // Highlight the cells ring by ring, starting at the crossing cell
            (0..maxOffset).forEach { offset ->
                val views = mutableListOf<View>()

                if (offset == 0) {
                    views.add(findViewById<View>(R.id.cross_cell)!!)
                } else {
                    // Looks up the cells at this offset on each side of the crossing; an index
                    // outside the grid gives no view and is skipped.
                    findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + (crossRow - offset), StringLookup.decode("", ""), context.packageName))?.let { views.add(it) }
                    findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + (crossRow + offset), StringLookup.decode("", ""), context.packageName))?.let { views.add(it) }
                    findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + (crossColumn - offset), StringLookup.decode("", ""), context.packageName))?.let { views.add(it) }
                    findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + (crossColumn + offset), StringLookup.decode("", ""), context.packageName))?.let { views.add(it) }
                }

                views.forEach {
                    it.background = resources.getDrawable(R.drawable.bg_crossword_cell_right, null)

                    // Scales each cell of the ring from 1.0 up to 1.2 and back within 300 ms, with
                    // a bounce.
                    val anim = ValueAnimator.ofFloat(1.0F, 1.2F, 1.0F).apply {
                        duration = 300L
                        interpolator = BounceInterpolator()
                        addUpdateListener { animator ->
                            it.scaleX = animator.animatedValue as Float
                            it.scaleY = animator.animatedValue as Float
                        }
                    }
                    anim.start()
                }

                // Starts each ring 150 ms after the one before it, so the highlight spreads
                // outward.
                delay(150)
            }
            // Runs after every ring has started and waits (maxOffset - 1) * 300 ms before telling
            // the listener; with maxOffset 2 that is 300 ms, and a negative wait returns at once.
            scope.launch {
                delay((maxOffset - 1).toLong() * 300)
                listener?.onAnimEnd()
            }
        }
    }

    /**
     * Shakes the crossing cell sideways; needs cross_cell from setWords.
     */
    fun animateCell() {
        val centerView = findViewById<View>(R.id.cross_cell)!!
        ShakeAnimator.createTranslateShake(centerView).start()
    }

    /**
     * Rebuilds all cells for a new pair of words and resets both crossing indexes before searching
     * again.
     */
    fun setWords(word0: String, word1: String) {
        removeAllViews()

        crossColumn = -1
        crossRow = -1

        var flag = false

        // The inner search runs only while no crossing has been found, so it always runs for i = 0
        // and stops after the first match.
        for (i in word0.indices) {
            if (crossColumn < 0) {
                for (k in word1.indices) {
                    // The flag keeps later matches from creating a second crossing cell.
                    if (word0[i] == word1[k] && !flag) {
                        flag = true
                        crossLetter = word0[i].toString()
                        crossColumn = k
                        crossRow = i

                        // The shared letter gets one animated cell in place of the column cell
                        val cell1 = createAnimatedCell()
                        cell1.id = R.id.cross_cell
                        val message = StringBuilder()
                        message.append(StringLookup.decode("", ""))
                        message.append(word0[i])
                        message.append(StringLookup.decode("", ""))
                        IntStringAppender.appendIntResolved(message, crossColumn, "", "")
                        LogFactory.log(message.append(crossRow).toString())
                        addView(cell1)

                        // Removes the cell that holds the column id for index k, so the crossing
                        // cell stands alone at that spot.
                        val cell2 = findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + k, StringLookup.decode("", ""), context.packageName))
                        removeView(cell2)
                    } else {
                        // Cells for word1 are created only in the first pass over word0, so each
                        // one is added at most once.
                        if (i == 0) {
                            val cell = createCell(word1[k].toString())
                            cell.id = resources.getIdentifier(StringLookup.decode("", "") + k, StringLookup.decode("", ""), context.packageName)
                            addView(cell)
                            LogFactory.log(StringLookup.decode("", "") + word1[k])
                        }
                    }
                }
            }

            // Skips word0's letter at the crossing row, because the crossing cell already shows
            // that letter.
            if (crossRow != i) {
                val cell = createCell(word0[i].toString())
                cell.id = resources.getIdentifier(StringLookup.decode("", "") + i, StringLookup.decode("", ""), context.packageName)
                addView(cell)
                LogFactory.log(StringLookup.decode("", "") + word0[i])
            }
        }

        requestLayout()
    }


    /**
     * Places each cell at index times the stride (cell plus gap); with a 40 px cell and an 8 px
     * gap, index 2 spans 96 to 136.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0..3) {
            findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + i, StringLookup.decode("", ""), context.packageName))?.let { child ->
                val left = (i.toFloat() * (getCellSize() + getGapSize())).toInt()
                val top = (crossRow.toFloat() * (getCellSize() + getGapSize())).toInt()
                val right = ((i.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
                val bottom = ((crossRow.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
                child.layout(left, top, right, bottom)
            }
        }

        // Places the second set of ids down column crossColumn, one row per index.
        for (i in 0..3) {
            findViewById<View>(resources.getIdentifier(StringLookup.decode("", "") + i, StringLookup.decode("", ""), context.packageName))?.let { child ->
                val left = (crossColumn.toFloat() * (getCellSize() + getGapSize())).toInt()
                val top = (i.toFloat() * (getCellSize() + getGapSize())).toInt()
                val right = ((crossColumn.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
                val bottom = ((i.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
                child.layout(left, top, right, bottom)
            }
        }

        // Places the crossing cell where row crossRow meets column crossColumn.
        findViewById<View>(R.id.cross_cell)?.let { center ->
            val left = (crossColumn.toFloat() * (getCellSize() + getGapSize())).toInt()
            val top = (crossRow.toFloat() * (getCellSize() + getGapSize())).toInt()
            val right = ((crossColumn.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
            val bottom = ((crossRow.toFloat() * (getCellSize() + getGapSize())) + getCellSize()).toInt()
            center.layout(left, top, right, bottom)
        }
    }


    /**
     * Called once the ring highlight of showAnswerRight has finished its timed wait.
     */
    fun interface OnAnswerRightAnimEndListener {
        fun onAnimEnd()
    }

    /**
     * Always measures a square of four cells and three gaps, whatever the specs ask; a 40 px cell
     * and an 8 px gap give 184 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (3f * getGapSize() + getCellSize() * 4).toInt()
        setMeasuredDimension(width, width)
    }
}
