/*
 * Handles ad lifecycle callbacks, but only a reported ad does any work: it checks the ad's
 * identifiers and then refreshes one fixed ad slot.
 */
package neo.android.ctscroge.tjb.main

import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import admanager.AdManager
import app.error.AppError

open class AdEventLogger : AdEventListener {
    override fun onAdShown() {
        
    }

    override fun onAdClosed() {
        
    }

    override fun onAdError(error: AppError) {
        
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
        // Only uuid, adId and requestId reach the checker; slotId, platformId, price and activity
        // time go unused.
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        AdManager.instance.refreshSlot(1020)
    }
}
