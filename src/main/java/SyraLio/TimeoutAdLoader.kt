/*
 * Turns raw ad events into one completion or failure with a deadline. A lazy coroutine on the main
 * dispatcher is started in init, waits timeMills, and reports a 408 AppError through onAdFailed
 * unless cancelTimeout ran first. Shown, closed and error events each cancel the timer. Close and
 * error events are passed on to onAdComplete or onAdFailed only while notified is false.
 */
package SyraLio

import app.error.AppError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AdLogger
import app.ad.resolve.StringLookup as Strings

abstract class TimeoutAdLoader @JvmOverloads constructor(timeMills: Long = 5000L) :
    AdEventListener {
    private val tag = Strings.lookup(
        "",
        ""
    )

    private var notified = false

    private var finished = false

    // Reports a timeout error unless the ad was shown or a result arrived within timeMills.
    private val timeoutJob = GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
        delay(timeMills)

        if (!finished) {
            AdLogger.forTag(tag)
                .log(Strings.lookup("", ""))
            onAdFailed(AppError(408, Strings.lookup("", "")))
        }

        // This line runs only if the delay was not cancelled, so a close or error that arrives
        // after the deadline is not reported a second time.
        notified = true
    }

    init {
        timeoutJob.start()
    }

    fun cancelTimeout() {
        finished = true
        if (timeoutJob.isActive) {
            timeoutJob.cancel()
        }
    }

    override fun onAdShown() {
        cancelTimeout()
    }

    override fun onAdClosed() {
        AdLogger.forTag(tag).log(Strings.lookup("", ""))
        cancelTimeout()
        if (!notified) {
            onAdComplete()
        }
    }

    override fun onAdError(adError: AppError) {
        AdLogger.forTag(tag)
            .log(Strings.lookup("", "") + adError)
        cancelTimeout()
        if (!notified) {
            onAdFailed(adError)
        }
    }

    abstract fun onAdComplete()

    abstract fun onAdFailed(adError: AppError)

}
