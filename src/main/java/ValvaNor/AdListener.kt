/*
 * Callback contract for one ad request: a loaded ad or a failure.
 */
package ValvaNor

import SyraLio.AdAdapter

interface AdListener {

    fun onAdLoaded(adFlyweight: AdAdapter)

    fun onAdFailed()

}
