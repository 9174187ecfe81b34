package com.b.w.mob.ui.home.normal.n

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/** The Wi-Fi home's scan list: a vertical list inside the page's scroll view (it does not scroll itself). */
class LinearWifiLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}

/** The Wi-Fi home's menu grid: four tiles a row, inside the page's scroll view. */
class GridWifiLayoutManager(context: Context?) : GridLayoutManager(context, 4) {
    override fun canScrollVertically(): Boolean = false
}
