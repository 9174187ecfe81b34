/*
 * Base class for a single ad instance that tracks its progress as an integer state and reports
 * each step to the configured track listener, keyed by a per-instance UUID. The lifecycle is
 * startLoad, then onReady (directly or via reportPrice) or handleLoadError, then show2, which
 * hands off to the subclass's showInActivity, then reportResult, clicks and onDismissed, or
 * renderFailed, and finally destroy. Load callbacks are notified once and then cleared, while show
 * callbacks persist for the ad's lifetime. For model ids 200, 300 and 400, an Application
 * activity-lifecycle tracker is registered during show2 and supplies foreground time and the
 * current activity to later reports.
 */
package SyraLio

import app.ad.resolve.StringLookup
import ads.cluster.DisplayUtils
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.ad.holder.PlatformCodes
import app.error.MessageFormatter as ActivityDestroyedError
import app.error.AppError
import logging.LogFactory
import report.AdHelper
import ads.feed.IntStringAppender
import ad.adapter.AdViewUtils
import java.util.UUID
import kotlin.math.abs

/**
 * 轻量级广告基类 - 管理单个广告实例的生命周期
 */
abstract class FlyweightAd(adInfo: AdRequest) : AdSourceMarker, AdAdapter {
    /**
     * Subclasses must call super so the state moves to 1 and loadTime is stamped; later load
     * durations are measured from it.
     */
    @CallSuper
    override fun startLoad() {
        state = 1
        LogFactory.forTag(StringLookup.decode("", ""))
            .info(StringLookup.decode("", "") + this + StringLookup.decode("", "") + uuid)
        // elapsedRealtime is monotonic since boot, so durations derived from it are unaffected by
        // wall-clock changes.
        loadTime = SystemClock.elapsedRealtime()
        // For custom platform codes, the real platform id and ad id go in the later argument pair
        // and the first pair is zeroed; otherwise the order is swapped. Every report in this class
        // follows the same convention.
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener
                ?.onPrice(uuid, adInfo.slotId, adInfo.modelId ?: 0, 0, "", adInfo.platformInfo!!.platformId, adInfo.platformAdId ?: "", 0)
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onPrice(uuid, adInfo.slotId, adInfo.modelId ?: 0, adInfo.platformInfo!!.platformId, adInfo.platformAdId ?: "", 0, "", 0)
        }
    }

    /**
     * Returns the same value as status, the internal state counter.
     */
    override val adType: Int
        get() = state

    /**
     * Subclasses must call super; the base registers the callback, checks the activity and then
     * delegates the actual rendering to showInActivity.
     */
    @CallSuper
    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        flyweightShowCallback?.let {
            showCallbacks.add(it)
        }
        // A finishing or destroyed activity cannot host the view, so that case is routed to
        // renderFailed (state 5) instead of state 3.
        if (!activity.isFinishing && !activity.isDestroyed) {
            state = 3
            LogFactory.forTag(StringLookup.decode("", ""))
                .info(StringLookup.decode("", "") + this + StringLookup.decode("", "") + uuid)
            showInActivity(activity, parentView, flyweightShowCallback)
        } else {
            LogFactory.forTag(StringLookup.decode("", ""))
                .info(StringLookup.decode("", "") + hashCode())
            // renderFailed notifies the show callback added just above, so the caller still hears
            // about the failure.
            renderFailed(ActivityDestroyedError())
        }
        // Lifecycle tracking runs only for model ids 200, 300 and 400, and this check does not
        // depend on whether the show succeeded. appContext is force-unwrapped and throws if it is
        // null.
        if (((adInfo.modelId == 200) || (adInfo.modelId == 300)) || adInfo.modelId == 400) {
            DisplayUtils.appContext!!.let { context ->
                if (context is Application) {
                    context.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                }
            }
        }
    }

    /**
     * 广告加载状态回调列表
     */
    private val loadCallbacks: MutableSet<AdLoadCallback> = mutableSetOf();

    /**
     * Backed by a set, so adding the same callback twice results in a single notification; the set
     * is cleared after the first success or error.
     */
    fun addLoadCallback(flyweightLoadCallback: AdLoadCallback) {
        loadCallbacks.add(flyweightLoadCallback)
    }

    /**
     * 广告展示状态回调列表
     */
    private val showCallbacks: MutableSet<AdEventListener> = mutableSetOf()

    /**
     * Show callbacks are not cleared after firing, so they receive every later shown, closed,
     * reported and error event.
     */
    fun addShowCallback(flyweightShowCallback: AdEventListener) {
        showCallbacks.add(flyweightShowCallback)
    }

    /**
     * 广告创建时间
     */
    private val createTime: Long = SystemClock.elapsedRealtime()

    /**
     * 广告加载时间
     */
    private var loadTime: Long = 0

    /**
     * 广告准备好时间
     */
    private var readyTime: Long = 0

    /**
     * 广告激活时间
     */
    private var completeTime: Long = 0

    /**
     * 广告的生命周期监听
     */
    private val lifecycleCallbacks by lazy { ActivityTracker(activityCallback) }

    /**
     * Created lazily and wrapped by the lazily built lifecycleCallbacks tracker, which forwards
     * activity creation to it.
     */
    private val activityCallback by lazy { FlyweightActivityCallback(this) }

    /**
     * 原始广告信息
     */
    val adInfo: AdRequest = adInfo

    /**
     * Returns the same AdRequest that was passed to the constructor.
     */
    fun originalAdInfo(): AdRequest = adInfo

    /**
     * 加载后的状态
     */

    private var state: Int = 0

    /**
     * Values used by this class: 0 new, 1 loading, 2 ready, 3 showing, 4 completed, 5 load or
     * render failure, 6 destroyed.
     */
    val status: Int
        get() = state

    /**
     * 广告价格
     */
    private var price: Int = 0

    /**
     * Holds the integer price stored by onReady or reportResult, and 0 before either runs.
     */
    open fun currentPrice(): Int = price

    /**
     * 广告唯一标识
     */
    val uuid: String = UUID.randomUUID().toString()

    /**
     * 三方广告Id
     */
    private var platformAdId: String = adInfo.platformAdId ?: ""

    /**
     * Force-unwraps platformInfo at construction, so an AdRequest without platformInfo throws
     * here. reportResult may overwrite this value later.
     */
    private var platformId: Int = adInfo.platformInfo!!.platformId

    /**
     * Set only by reportResult and read by onDismissed, so a dismissal before completion reports
     * an empty request id.
     */
    private var requestId: String? = null

    /**
     * Returns the creation timestamp, not loadTime.
     */
    override val loadedTime: Long
        get() = createTime

    /**
     * Evaluated on every access; it selects which argument layout each report uses.
     */
    private val isPlatformSupported: Boolean
        get() = (PlatformCodes.isCustomCode(adInfo.platformInfo!!.platformId))

    /**
     * 处理广告加载失败
     */
    fun handleLoadError(adError: AppError) {
        LogFactory.forTag(StringLookup.decode("", ""))
            .error(StringLookup.decode("", "") + this + "" + adError + StringLookup.decode("", "") + uuid)
        // A load failure shares state 5 with a render failure.
        state = 5
        loadCallbacks.forEach {
            it.onError(adError)
        }
        // Clearing ensures each registered load callback hears at most one outcome.
        loadCallbacks.clear()
        // The report code is built by joining digits as text, not by adding numbers. If the status
        // were 3 and errorCode were -101, abs gives 101 and the string "3101" parses to 3101.
        // parseInt throws NumberFormatException if the joined digits exceed the Int range.
        val resultCode = "${AdHelper.AD_REQUEST_FAILURE.status}${
            abs(
                adError.errorCode
            )
        }"
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener?.onReportWithContent(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                0,
                //上报错误码
                Integer.parseInt(resultCode),
                (SystemClock.elapsedRealtime() - loadTime),
                null,
                ""
            )
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onReportWithContent(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                0,
                "",
                0,
                //上报错误码
                Integer.parseInt(resultCode),
                SystemClock.elapsedRealtime() - loadTime,
                null,
                ""
            )
        }
    }

    /**
     * 处理加载错误码
     */
    fun handleLoadErrorCode(errorCode: Int?, errorMessage: String?) {
        // A null error code becomes 0 before it is wrapped in an AppError.
        handleLoadError(
            AppError(
                errorCode ?: 0, errorMessage
            )
        )
    }

    /**
     * 广告数据已加载完毕（如渲染模板广告时前端已渲染完），但未显示出来
     */
    open fun onReady(platformId: Int, adId: String, price: String, contentMap: Map<*, *>? = null, requestId: String? = null) {
        // The price string is parsed as a double and then truncated toward zero: "12.7" becomes
        // 12, and "abc" or an empty string becomes 0.
        this.price = price.toDoubleOrNull()?.toInt() ?: 0
        state = 2
        readyTime = SystemClock.elapsedRealtime()
        LogFactory.forTag(StringLookup.decode("", ""))
            .info(
                StringLookup.decode("", "") + adInfo.slotId + "," + this +
                    StringLookup.decode("", "") + (readyTime - loadTime) +
                    StringLookup.decode("", "") + uuid
            )
        // Success callbacks fire before the track report and are then cleared, like those in
        // handleLoadError.
        loadCallbacks.forEach {
            it.onSuccess()
        }
        loadCallbacks.clear()
        // Status 1 marks a successful load, and the duration is readyTime minus loadTime. If
        // startLoad never ran, loadTime is 0 and the duration equals the time since boot.
        DisplayUtils.getConfigOrDefault().trackListener?.onReportWithContent(
            uuid,
            adInfo.slotId,
            adInfo.modelId ?: 0,
            platformId,
            adId,
            adInfo.platformInfo!!.platformId,
            adInfo.platformAdId ?: "",
            price.toDoubleOrNull()?.toInt() ?: 0,
            1,
            readyTime - loadTime,
            contentMap,
            requestId ?: ""
        )
    }

    /**
     * 上报广告价格
     */
    open fun reportPrice(price: String, contentMap: Map<*, *>? = null, requestId: String? = null) {
        // Picks the platform pair for onReady using the same custom-code split as the reports:
        // zero and empty for custom codes, otherwise the AdRequest's own ids.
        if (isPlatformSupported) {
            onReady(0, "", price, contentMap, requestId)
        } else {
            onReady(adInfo.platformInfo!!.platformId, adInfo.platformAdId ?: "", price, contentMap, requestId)
        }
    }

    /**
     * Forwards the two codes unchanged to onReportError without touching state or callbacks.
     */
    fun reportPlatformResult(platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int) {
        DisplayUtils.getConfigOrDefault().trackListener?.onReportError(
            uuid, adInfo.slotId, adInfo.modelId ?: 0, platformId, platformAdId, price, code0, code1
        )
    }

    /**
     * 广告点击处理
     */
    open fun onClicked(platformId: Int?, platformAdId: String?, price: String?, requestId: String? = null) {
        // Only logs and reports the click; the state is unchanged.
        val logger = LogFactory.forTag(StringLookup.decode("", ""))
        val builder = StringBuilder()
        builder.append(StringLookup.decode("", ""))
        builder.append(this)
        builder.append(StringLookup.decode("", ""))
        IntStringAppender.appendIntResolved(builder, state, "", "")
        logger.info(builder.append(uuid).toString())
        // The click path notifies show callbacks through onAdShown, the same event that
        // reportResult fires.
        for (showCallback in showCallbacks) {
            showCallback.onAdShown()
        }
        // The supplied platformId is force-unwrapped in this branch, so a null value throws here.
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener?.onTimeout(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                platformId!!,
                platformAdId ?: "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                price?.toDoubleOrNull()?.toInt() ?: 0,
                0,
                requestId ?: ""
            )
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onTimeout(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                0,
                "",
                price?.toDoubleOrNull()?.toInt() ?: 0,
                0,
                requestId ?: ""
            )
        }
    }

    /**
     * Uses the AdRequest's own platform ids and a fixed decoded string as the price, which becomes
     * 0 unless it parses as a number.
     */
    fun clickDefault(requestId: String? = null) {
        onClicked(adInfo.platformInfo?.platformId, adInfo.platformAdId, StringLookup.decode("", ""), requestId)
    }

    fun clickWithPrice(price: String, requestId: String? = null) {
        onClicked(adInfo.platformInfo?.platformId, adInfo.platformAdId, price, requestId)
    }

    /**
     * The duration is measured from completeTime, which stays 0 if reportResult never ran.
     */
    fun onDismissed() {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        // Unregisters the tracker before reading totalForegroundTime below, so the value is final
        // for this dismissal.
        DisplayUtils.appContext!!.let { context ->
            if (context is Application) {
                context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        }
        val logger = LogFactory.forTag(StringLookup.decode("", ""))
        val builder = StringBuilder()
        builder.append(StringLookup.decode("", ""))
        builder.append(this)
        builder.append(StringLookup.decode("", ""))
        builder.append(currentTimeMillis - completeTime)
        builder.append(StringLookup.decode("", ""))
        IntStringAppender.appendIntResolved(builder, state, "", "")
        logger.info(builder.append(uuid).toString())
        for (showCallback in showCallbacks) {
            showCallback.onAdClosed()
            // Reports the platform ids, price and request id stored by reportResult, plus the
            // tracker's accumulated foreground time, for every registered listener.
            showCallback.onAdReported(uuid, adInfo.slotId, platformId, platformAdId, price.toLong(), lifecycleCallbacks.totalForegroundTime, requestId ?: "")
        }
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener?.onRequest(uuid, adInfo.slotId, adInfo.modelId ?: 0, 0, "", adInfo.platformInfo!!.platformId, adInfo.platformAdId ?: "", 0, 0, requestId ?: "")
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onRequest(uuid, adInfo.slotId, adInfo.modelId ?: 0, adInfo.platformInfo!!.platformId, adInfo.platformAdId ?: "", 0, "", 0, 0, requestId ?: "")
        }
    }

    /**
     * Like clickDefault, but it completes the ad; the decoded price string becomes 0 unless it
     * parses as a number.
     */
    fun completeDefault(requestId: String? = null) {
        reportResult(adInfo.platformInfo?.platformId, adInfo.platformAdId, StringLookup.decode("", ""), requestId)
    }

    fun completeWithPrice(price: String, requestId: String? = null) {
        reportResult(adInfo.platformInfo?.platformId, adInfo.platformAdId, price, requestId)
    }

    /**
     * Marks the ad as completed (state 4), stores the values onDismissed will report, and sends
     * the result with status 1.
     */
    fun reportResult(platformId: Int?, platformAdId: String?, price: String?, requestId: String? = null) {
        // A null id keeps the value taken from the AdRequest.
        platformId?.let {
            this.platformId = it
        }
        // Only a non-empty ad id replaces the stored one. The log below prints the parameters, not
        // the stored fields.
        if (!platformAdId.isNullOrEmpty()) {
            this.platformAdId = platformAdId
        }
        // completeTime is stamped here; onDismissed and renderFailed both measure durations from
        // it.
        state = 4
        completeTime = SystemClock.elapsedRealtime()
        val logger = LogFactory.forTag(StringLookup.decode("", ""))
        val builder = StringBuilder()
        builder.append(StringLookup.decode("", ""))
        builder.append(this)
        builder.append(StringLookup.decode("", ""))
        IntStringAppender.appendIntResolved(builder, adInfo.slotId, "", "")
        logger.info(
            builder.append(completeTime - readyTime)
                .append(StringLookup.decode("", "")).append(platformId)
                .append(StringLookup.decode("", "")).append(platformAdId)
                .append(StringLookup.decode("", "")).append(price)
                .append(StringLookup.decode("", "")).append(uuid).toString()
        )
        // Every show callback gets onAdShown each time this runs.
        showCallbacks.forEach {
            it.onAdShown()
        }
        // 仅 200、300、400 这几种广告形式上报生命周期统计的时长
        val foregroundTime: Long = when (adInfo.modelId) {
            200,
            300,
            400,
                -> lifecycleCallbacks.totalForegroundTime
            else -> 0L
        }
        // The price is parsed the same way as in onReady, so "9.99" becomes 9.
        this.price = price?.toDoubleOrNull()?.toInt() ?: 0
        this.requestId = requestId
        // The duration is completeTime minus readyTime, and a null platformId throws in this
        // branch.
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener?.onResult(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                platformId!!,
                platformAdId ?: "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                this.price,
                1,
                completeTime - readyTime,
                foregroundTime,
                lifecycleCallbacks.currentActivity,
                requestId ?: ""
            )
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onResult(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                adInfo.platformInfo?.platformId ?: 0,
                adInfo.platformAdId ?: "",
                0,
                "",
                this.price,
                1,
                completeTime - readyTime,
                foregroundTime,
                lifecycleCallbacks.currentActivity,
                requestId ?: ""
            )
        }
    }

    /**
     * Sets state 5, notifies show callbacks and reports the render-failure status with a zero
     * price. If reportResult has not run, completeTime is 0, so the reported duration is minus
     * readyTime.
     */
    fun renderFailed(adError: AppError) {
        state = 5
        LogFactory.forTag(StringLookup.decode("", ""))
            .info(
                StringLookup.decode("", "") + hashCode() +
                    StringLookup.decode("", "") + (SystemClock.elapsedRealtime() - readyTime) +
                    StringLookup.decode("", "") + adError +
                    StringLookup.decode("", "") + uuid
            )
        /**
         * 对应的事件可以是广告的Close事件
         */
        showCallbacks.forEach {
            // Show callbacks are notified but not cleared, so a later dismissal can still reach
            // them.
            it.onAdError(adError)
        }
        // Adding 0 leaves the code equal to AD_RENDER_FAILURE.status, and the foreground time is
        // fixed at 0L.
        if (isPlatformSupported) {
            DisplayUtils.getConfigOrDefault().trackListener?.onResult(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                0,
                ((AdHelper.AD_RENDER_FAILURE.status)) + (0),
                (completeTime - readyTime),
                0L,
                null,
                ""
            )
        } else {
            DisplayUtils.getConfigOrDefault().trackListener?.onResult(
                uuid,
                adInfo.slotId,
                adInfo.modelId ?: 0,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId ?: "",
                0,
                "",
                0,
                ((AdHelper.AD_RENDER_FAILURE.status)) + (0),
                (completeTime - readyTime),
                0L,
                null,
                ""
            )
        }
    }

    /**
     * 广告展示失败，带上错误码
     */
    fun renderFailedWithCode(errorCode: Int?, errorMessage: String?) {
        // A null code becomes 0, matching handleLoadErrorCode.
        renderFailed(
            AppError(
                errorCode ?: 0, errorMessage
            )
        )
    }

    /**
     * 子类显示广告的具体实现
     */
    abstract fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?)

    /**
     * Writes the state directly, with no timestamps, logging or reports.
     */
    fun setState(i: Int) {
        state = i
    }

    /**
     * 销毁广告，注销生命周期监听
     */
    @CallSuper
    override fun destroy() {
        // State 6 is set before unregistering, and this is the only place that sets it.
        state = 6
        LogFactory.forTag(StringLookup.decode("", ""))
            .info(StringLookup.decode("", "") + this + StringLookup.decode("", "") + uuid)
        // Unregisters the same tracker that show2 may have registered; appContext is
        // force-unwrapped.
        DisplayUtils.appContext!!.let { context ->
            if (context is Application) {
                context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        }
    }

    companion object {
        @JvmStatic
        fun prepare() {

        }
    }

    /**
     * An open hook for subclasses; the base implementation does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onActivityStart() {

    }

    /**
     * For a showing ad that is not a BannerInterstitialAd, the state drops back to 2 (ready)
     * instead of destroying it. Every other case calls destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        if ((state == 3) && this !is BannerInterstitialAd) {
            state = 2
        } else {
            destroy()
        }
    }

    /**
     * Holds the owning ad so that activity events can be reported under its slot and model ids.
     */
    class FlyweightActivityCallback(val outer: FlyweightAd) : ActivityListener() {
        /**
         * Runs for each activity created while the tracker is registered and reports onShow with
         * that activity.
         */
        override fun onCreated(activity: Activity) {
            DisplayUtils.getConfigOrDefault().trackListener?.onShow(
                outer.adInfo.slotId,
                outer.adInfo.modelId ?: 0,
                activity
            )
        }
    }

}
