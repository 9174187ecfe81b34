/*
 * Merges the results of several ad loads running at once into a single callback on
 * parallelAdFlyweightCallback. The delivered flag and the failure count are shared across every
 * onAdReady call, so one instance serves one batch of listSize requests.
 */
package ValvaNor

import SyraLio.AdAdapter
import SyraLio.AdReadyCallback
import SyraLio.FailedAd
import SyraLio.FlyweightAd
import app.ad.resolve.StringLookup
import app.error.NoFillError2
import logging.Logger

// Forwards the first ready ad; reports no fill once every ad in the list has failed
class ParallelAdListener(
    val parallelAdFlyweightCallback: AdReadyCallback,
    val listSize: Int
) : AdReadyCallback {
    private var delivered = false
    private var count = 0
    override fun onAdReady(adFlyweight: AdAdapter?) {
        if (adFlyweight is FlyweightAd) {
            // Ready ads that arrive after the first are only logged and dropped.
            if (!delivered) {
                Logger.withTag(StringLookup.lookup("","")).
                write(StringLookup.lookup("","") + count + ".")
                parallelAdFlyweightCallback.onAdReady(adFlyweight)
                delivered = true
            } else {
                Logger.withTag(StringLookup.lookup("","")).write(StringLookup.lookup("",""))
            }
        } else {
            // Any result that is not a FlyweightAd counts as a failure, null included. With
            // listSize 3, the third failure sends FailedAd, but only if no ad has already been
            // delivered.
            count++
            Logger.withTag(StringLookup.lookup("","")).write(StringLookup.lookup("","") + count + ",")
            if (count == listSize) {
                Logger.withTag(StringLookup.lookup("","")).write(StringLookup.lookup("",""))
                parallelAdFlyweightCallback.onAdReady(FailedAd(NoFillError2()))
            }
        }
    }
}
