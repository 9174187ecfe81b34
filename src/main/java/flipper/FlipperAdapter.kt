package flipper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

/** The lines a [FlipperView] turns through, one text view each. */
class FlipperAdapter<T>(private val context: Context) {
    private val items = ArrayList<T>()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
    }

    fun getCount(): Int = items.size

    fun getView(position: Int): View = TextView(context).apply {
        text = items[position].toString()
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }
}
