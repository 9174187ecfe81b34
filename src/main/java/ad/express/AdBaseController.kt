package ad.express

import SyraLio.AdRequest
import SyraLio.FlyweightAd
import WelviNex.PlatformRegistry
import ads.cluster.DisplayUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The base of the CSJ/GroMore express ads (made by app.ads.base.AdBaseFactory): the load starts with
 * the ad's slot on the SDK's ad native; a shown ad's GroMore source names the platform it reports.
 */
abstract class AdBaseController(adInfo: AdRequest) : FlyweightAd(adInfo) {

    /** The CSJ ad slot of this ad (code id = the request's platformAdId). */
    abstract fun buildAdSlot(): AdSlot

    /** Asks the SDK for the ad. */
    abstract fun loadAd()

    override fun startLoad() {
        super.startLoad()
        loadAd()
    }

    fun sdkAdapter(): TTAdNative = TTAdSdk.getAdManager().createAdNative(DisplayUtils.appContext)

    /** The platform id of the GroMore source that filled the shown ad (its SDK name), else this ad's own. */
    fun platformIdOf(sdkName: String?): Int? = when (sdkName) {
        null -> adInfo.platformInfo?.platformId
        PlatformRegistry.KEY_ONE -> 1
        PlatformRegistry.KEY_TWO -> 2
        PlatformRegistry.KEY_THREE -> 3
        PlatformRegistry.KEY_FOUR -> 5
        PlatformRegistry.KEY_FIVE -> 9
        PlatformRegistry.KEY_SIX -> 1002
        PlatformRegistry.KEY_SEVEN -> 1001
        else -> adInfo.platformInfo?.platformId
    }
}
