/*
 * Gives every AdEventListener callback an empty default so subclasses override only what they
 * need.
 */
package SyraLio

import app.error.AppError

open class AdListenerAdapter : AdEventListener {

    override fun onAdShown() {

    }

    override fun onAdClosed() {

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
        // Only uuid, adId and requestId reach the checker; slotId, platformId, price and
        // adActivityTime are ignored.
        AdParamChecker.checkParams(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
    }

}
