package scroller

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A Scroller whose scrolls all take [scrollDuration] ms (Scroller.getDuration is final) (the Wi-Fi home banner's page turns). */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
    var scrollDuration: Int = 250

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
