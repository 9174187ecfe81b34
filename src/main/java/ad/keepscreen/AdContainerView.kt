/*
 * Keeps its host Activity's screen awake and shows an ad after 10 seconds without a touch, up to a
 * stored daily cap. updateScreenFlags checks that the screen is on and unlocked, then either
 * clears FLAG_KEEP_SCREEN_ON once the cap is reached or sets it and posts a delayed MSG_SHOW_AD.
 * MessageHandler shows a cached ad of adType 2, or else asks AdManager for one and shows it if the
 * view is resumed. Touches, onResume and onAdReported cancel the pending message and call
 * updateScreenFlags again, restarting the timer. The context must be an Activity, or the casts
 * throw.
 */
package ad.keepscreen

import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.analytics.facade.AnalyticsFacade
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import ads.cluster.DisplayUtils.getStartOfDay as startOfDay
import app.media.DeviceInfoHolder
import logging.Logger as AdLogger
import prefs.PrefsStore
import app.ad.resolve.StringLookup

class AdContainerView @JvmOverloads constructor(
    context: Context, attrRes: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrRes, defStyleAttr), AdEventListener {

    /**
     * onAdClosed writes the two PrefsStore keys and updateScreenFlags reads them.
     */
    companion object {
        private val SHOW_COUNT_KEY = StringLookup.lookup("", "")
        private val LAST_SHOW_TIME_KEY = StringLookup.lookup("", "")
        private const val MAX_SHOW_COUNT = 10
        private const val DISPLAY_DURATION_MS = 10_000L
        private const val MSG_SHOW_AD = 0x2776
    }

    /**
     * Set in onAdLoaded, then destroyed and cleared in onAdReported so the next timer requests a
     * fresh ad.
     */
    private var loadedAd: AdAdapter? = null
    /**
     * Checked only in onAdLoaded, so a load that finishes after onPause is not shown.
     */
    var resumed = true
    private val handler = Handler(MessageHandler())

    override fun onAdShown() {
    }

    fun updateScreenFlags() {
        AnalyticsFacade.getSdkConfig().refresh()
        if (DeviceInfoHolder.isScreenOn()) {
            AnalyticsFacade.getSdkConfig().refresh()
            if (!DeviceInfoHolder.isKeyguardLocked()) {
                val showCount =
                    PrefsStore.getInstance().getInt(SHOW_COUNT_KEY, 0)
                val lastShowTime =
                    PrefsStore.getInstance().getLong(LAST_SHOW_TIME_KEY, 0L)
                // With 10 shows stored and a last show time whose startOfDay equals today's, the
                // flag is cleared and nothing is scheduled. The same count with a last show on an
                // earlier day keeps scheduling.
                if (showCount >= MAX_SHOW_COUNT && startOfDay(lastShowTime) >= startOfDay(System.currentTimeMillis())) {
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // The message always goes through the view's own handler, so removeMessages in
                    // the other methods cancels it.
                    handler.sendEmptyMessageDelayed(MSG_SHOW_AD, DISPLAY_DURATION_MS)
                }
            }
        }
    }

    override fun onAdClosed() {
        val showCount = PrefsStore.getInstance().getInt(SHOW_COUNT_KEY, 0)
        val lastShowTime =
            PrefsStore.getInstance().getLong(LAST_SHOW_TIME_KEY, 0L)
        val currentTime = System.currentTimeMillis()
        // Three shows stored today become 4. A last show on an earlier day restarts the count at
        // 1.
        val newCount =
            if (startOfDay(lastShowTime) >= startOfDay(currentTime)) showCount + 1 else 1
        PrefsStore.getInstance().putInt(SHOW_COUNT_KEY, newCount)
        PrefsStore.getInstance().putLong(LAST_SHOW_TIME_KEY, currentTime)
    }

    override fun onAdError(adError: AppError) {

    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdParamChecker.checkParams("","",uuid,"","",adId,"","",requestId)
        // The shown ad is released before the timer restarts, so the next MSG_SHOW_AD never shows
        // it again.
        loadedAd?.destroy()
        loadedAd = null
        AdLogger.log(StringLookup.lookup("", ""))
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenFlags()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch pushes the next ad 10 seconds later and still passes the event on to the
        // children.
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenFlags()
        AdLogger.log(StringLookup.lookup("", ""))
        return super.dispatchTouchEvent(ev)
    }

    fun onPause() {
        AdLogger.log(StringLookup.lookup("", ""))
        // The keep-screen flag is left as it is; only the pending show is cancelled.
        handler.removeMessages(MSG_SHOW_AD)
        resumed = false
    }

    fun onResume() {
        AdLogger.log(StringLookup.lookup("", ""))
        resumed = true
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenFlags()
    }

    private inner class MessageHandler : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == MSG_SHOW_AD) {
                // A cached ad of this type is shown again without a new request.
                if (loadedAd != null && loadedAd?.adType == 2) {
                    AdLogger.log(StringLookup.lookup("", ""))
                    loadedAd?.show2(context as Activity, this@AdContainerView, this@AdContainerView)
                    return false
                }
                AdLogger.log(StringLookup.lookup("", ""))
                AdManager.instance.loadAd(
                    1020,
                    adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            this@AdContainerView.loadedAd = adFlyweight
                            val log = StringLookup.lookup("", "")
                            AdLogger.log(log + resumed)
                            // A pending message means a touch or resume has restarted the timer
                            // during the load, so the ad is only kept in loadedAd.
                            if (!handler.hasMessages(MSG_SHOW_AD) && resumed) {
                                AdLogger.log(StringLookup.lookup("", ""))
                                adFlyweight.show2(context as Activity, this@AdContainerView, this@AdContainerView)
                            }
                        }

                        override fun onAdFailed() {}
                    })
            }
            return false
        }
    }
}
