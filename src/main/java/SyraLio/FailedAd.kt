/*
 * Adapter that stands in for an ad that failed: it holds the AppError, reports type ERROR, and its
 * show, destroy and startLoad do nothing.
 */
package SyraLio

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import app.error.AppError
import app.ad.resolve.StringLookup as Strings

class FailedAd(val adError: AppError) : AdAdapter {

    /**
     * Monotonic time since boot, taken at construction and reported as loadedTime.
     */
    val createTime: Long = SystemClock.elapsedRealtime()

    override val loadedTime: Long
        get() = createTime

    override fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?,
    ) {
    }

    override fun destroy() {}

    override fun startLoad() {}

    override val adType: Int
        get() = AdType.ERROR

    /**
     * Text joins the error code and message.
     */
    override fun toString(): String =
        Strings.decode("", "") + adError.errorCode + Strings.decode("", "") + adError.errorMessage
}
