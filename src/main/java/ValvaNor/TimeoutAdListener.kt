/*
 * Starts a main-looper timer at construction, 7000 ms by default, and routes the first outcome to
 * the subclass. A loaded ad goes to onAdAvailable, and a failure or the timer firing goes to
 * onTimeout. Once the timer message has run, finished is set and later results are ignored.
 */
package ValvaNor

import SyraLio.AdAdapter
import logging.Logger
import app.ad.resolve.StringLookup
import android.os.Handler
import android.os.Looper
import android.os.Message

abstract class TimeoutAdListener @JvmOverloads constructor(timeMills: Long = 7000) : AdListener {
    var finished = false
    var timerCancelled = false
    // Reports a timeout on the main thread unless a result arrives first
    val timeoutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!timerCancelled) {
                Logger.log(StringLookup.lookup("",""))
                onTimeout()
            }
            finished = true
        }
    }

    init {
        // Message code 1 is the same code that cancelTimer removes.
        timeoutHandler.sendEmptyMessageDelayed(1, timeMills)
    }

    fun cancelTimer() {
        timerCancelled = true
        timeoutHandler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        Logger.log(StringLookup.lookup("","") + adFlyweight)
        cancelTimer()
        // This guard keeps an ad from being delivered after the timer has already reported a
        // timeout.
        if (!finished) onAdAvailable(adFlyweight)
    }

    override fun onAdFailed() {
        Logger.log(StringLookup.lookup("","") )
        cancelTimer()
        if (!finished) onTimeout()
    }

    abstract fun onAdAvailable(adFlyweight: AdAdapter)
    abstract fun onTimeout()


}
