/*
 * Loads content-feed items through one lazily built NativeCPUManager and allows only one request
 * in flight at a time. requestAd moves the state from idle to loading and passes an incrementing
 * request number to loadAd. The SDK callbacks set the state back to idle. Items that arrive while
 * no callback is set are kept in adList and handed over when setFeedLoadCallback is later given a
 * non-null callback. A failed request takes back its number so the next request reuses it.
 */
package app.cpu

import ad.adapter.AdProvider
import ads.cluster.DisplayUtils
import ads.feed.FeedLoadCallback
import app.ad.resolve.StringLookup
import logging.Logger as AdLogger
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * 信息流
 */
class CpuFeedLoader : NativeCPUManager.CPUAdListener {
    companion object {

        const val TYPE_FEED = 1001
        const val TYPE_VIDEO = 1002
        const val TYPE_NEWS = 1003
    }

    private var idleState = 0
    var requestCount = 0
        private set
    /** Turned off when its function has been used (CleanResultLauncher.reportFunctionUsage). */
    var isEnabled = true
    private var feedCallback: FeedLoadCallback<IBasicCPUData>? = null
    private val loadingState = 1
    private val placeId = 1022
    private val timeoutMillis = 7000
    /**
     * Starts idle; requestAd only sends a request while this is idle, and both onAdLoaded and
     * onAdError reset it.
     */
    private var loadState = idleState
    /**
     * Items accumulate across loads and the whole list goes to every non-null callback set later.
     */
    private val adList = ArrayList<IBasicCPUData>()

    /**
     * Created on first access of manager, which throws if appContext is unset; this loader is the
     * SDK listener.
     */
    private val managerLazy = lazy {
        with(DisplayUtils) {
            NativeCPUManager(
                appContext!!,
                AdProvider.appId, this@CpuFeedLoader
            ).also {
                // The custom user id comes from the privacy config's device identifier.
                val cpuAdRequest = CPUAdRequest.Builder()
                    .setDownloadAppConfirmPolicy(2)
                    .setCustomUserId(getConfigOrDefault().privacyConfig.deviceIdentifier)
                    .build()
                it.setRequestParameter(cpuAdRequest)
                it.setRequestTimeoutMillis(timeoutMillis)
                val lpRequest = CPUAdRequest.Builder()
                    .setLpDarkMode(false)
                    .setLpFontSize(CpuLpFontSize.REGULAR)
                    .build()
                it.setRequestParameter(lpRequest)
            }
        }
    }

    val manager: NativeCPUManager
        get() = managerLazy.value

    /**
     * Example: when idle with requestCount 0, the count becomes 1 and loadAd(1, 1022, isShowAd) is
     * called; a second call before any callback only logs.
     */
    fun requestAd(isShowAd: Boolean) {
        if (loadState == idleState) {
            AdLogger.info(StringLookup.resolve("", "") + ++requestCount)
            loadState = loadingState
            manager.loadAd(requestCount, placeId, isShowAd)
        } else AdLogger.debug(StringLookup.resolve("", "") + requestCount)
    }

    /**
     * Buffered items are delivered to the new callback before it is stored; passing null makes
     * later results go to the buffer.
     */
    fun setFeedLoadCallback(feedLoadCallback: FeedLoadCallback<IBasicCPUData>?) {
        if (feedLoadCallback != null) {
            if (adList.size > 0) {
                feedLoadCallback.onSuccess(adList)
            }
        }
        this.feedCallback = feedLoadCallback
    }

    /**
     * Example: a failed request 3 sets the count back to 2, so the next requestAd sends 3 again;
     * the count never drops below 0.
     */
    override fun onAdError(message: String?, code: Int) {
        AdLogger.debug(StringLookup.resolve("", "") + code + StringLookup.resolve("", "") + message)
        if (requestCount > 0) requestCount--
        loadState = idleState
        feedCallback?.onError(code, message)
    }

    override fun onAdLoaded(data: MutableList<IBasicCPUData>?) {
        AdLogger.debug(StringLookup.resolve("", "") + requestCount)
        loadState = idleState
        // A null list is reported to the callback as error 10001, and nothing is buffered.
        if (data != null) {
            if (feedCallback == null) {
                adList.addAll(data)
            } else {
                feedCallback?.onSuccess(data)
            }
        } else {
            feedCallback?.onError(
                10001,
                StringLookup.resolve("", "")
            )
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        AdLogger.info(StringLookup.resolve("", "") + position + StringLookup.resolve("", "") + reason)
    }

    override fun onExitLp() {
        AdLogger.info(StringLookup.resolve("", ""))
    }

    /**
     * Only logs the data; the post-back listener is not called.
     */
    override fun onLpCustomEventCallBack(
        data: HashMap<String?, Any?>?,
        listener: NativeCPUManager.DataPostBackListener?
    ) {
        AdLogger.info(StringLookup.resolve("", "") + data)
    }


    /**
     * The remaining callbacks only log.
     */
    override fun onVideoDownloadFailed() {
        AdLogger.warn(StringLookup.resolve("", ""))
    }

    override fun onVideoDownloadSuccess() {
        AdLogger.info(StringLookup.resolve("", ""))
    }
}
