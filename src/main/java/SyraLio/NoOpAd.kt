/*
 * Adapter that does nothing: show, destroy and startLoad are empty, its type is UNKNOWN and
 * loadedTime is always 0.
 */
package SyraLio

import android.app.Activity
import android.view.ViewGroup

class NoOpAd : AdAdapter {

    override fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?,
    ) {
    }

    override fun destroy() {}

    override fun startLoad() {}

    override val adType: Int
        get() = AdType.UNKNOWN

    override val loadedTime: Long
        get() = 0L
}
