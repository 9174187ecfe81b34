/*
 * Contract for an ad: start loading, show into a parent view with an optional listener, then
 * destroy.
 */
package SyraLio

import android.app.Activity
import android.view.ViewGroup

interface AdAdapter {

    fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?,
    )
    fun destroy()
    @AdType
    val adType: Int
    fun startLoad()
    val loadedTime: Long
}
