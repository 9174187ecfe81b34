/*
 * Callback contract for tracking ad events: request, price, timeout, result, show, close, errors
 * and reports with extra content. An implementation is supplied through
 * AdConfig.Builder.setTrackListener. Most callbacks start with the same fields: uuid, slotId,
 * modelId, platformId, adId, waterfallPlatformId, waterfallId and price.
 */
package ads.cluster

import android.app.Activity

/**
 * 逻辑埋点监听
 */
interface TrackListener {
    /**
     * Carries the full shared field set plus result, timeLength, activityTime, the showing
     * Activity when there is one, and requestId.
     */
    fun onResult(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        activityTime: Long,
        showActivity: Activity?,
        requestId: String
    )

    /**
     * Same fields as onResult except that an untyped, nullable content map replaces activityTime
     * and the Activity.
     */
    fun onReportWithContent(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        contentMap: Map<*, *>?,
        requestId: String
    )

    /**
     * The only callback without uuid or platform fields; the activity may be null.
     */
    fun onShow(slotId: Int, modelId: Int, showActivity: Activity?)

    /**
     * Carries platformAdId and two integer codes instead of the waterfall fields.
     */
    fun onReportError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
        code0: Int,
        code1: Int
    )

    fun onPrice(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int
    )

    fun onTimeout(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String
    )

    fun onRequest(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String
    )

    /**
     * Unlike onResult, carries no activityTime, Activity or requestId.
     */
    fun onClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long
    )
}
