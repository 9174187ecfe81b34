package flipper

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** A message marquee: a ViewFlipper whose pages come from a [FlipperAdapter]. */
class FlipperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    fun setAdapter(adapter: FlipperAdapter<*>) {
        removeAllViews()
        for (i in 0 until adapter.getCount()) addView(adapter.getView(i))
    }
}
