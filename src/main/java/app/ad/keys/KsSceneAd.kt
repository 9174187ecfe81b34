/*
 * Base for KsAdSDK adapters that builds their KsScene once, on first use, from the request's
 * platform ad id.
 */
package app.ad.keys

import SyraLio.AdRequest
import SyraLio.FlyweightAd
import com.kwad.sdk.api.KsScene

abstract class KsSceneAd(adInfo: AdRequest) : FlyweightAd(adInfo) {

    open fun configureBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder
    }

    /**
     * Being lazy, this runs a subclass's configureBuilder override only after construction
     * finishes. A null or non-numeric id becomes 0.
     */
    private val sceneLazy = lazy {
        val builder = KsScene.Builder(adInfo.platformAdId?.toLongOrNull() ?: 0L)
        configureBuilder(builder).build()
    }
    val scene: KsScene by sceneLazy

    fun formatEcpm(originalECPM: Int?): String {
        return (originalECPM ?: 0).toString()
    }

    fun Int.formatEcpm(): String = formatEcpm(this)
}
