/*
 * Reads the show eCPM details that the mediation layer reports for a loaded ad and copies them
 * into a map with string keys. Five ad types are recognised, and each one supplies showEcpm
 * through its mediationManager; buildEcpmMap then copies that object's fields into the map under
 * decoded keys.
 */
package ads.splash.config

import app.ad.resolve.StringLookup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 穿山甲ecpm 提取
 */
object EcpmInfoExtractor {
    @JvmField
    val FIRST_KEY: String = StringLookup.decode("", "")

    @JvmField
    val SECOND_KEY: String = StringLookup.decode("", "")

    @JvmField
    val THIRD_KEY: String = StringLookup.decode("", "")

    @JvmField
    val FOURTH_KEY: String = StringLookup.decode("", "")

    @JvmField
    val FIFTH_KEY: String = StringLookup.decode("", "")

    /**
     * 构建 CPM 数据 标准 MAP
     */
    fun buildEcpmMap(adObject: Any?): Map<String, Any?>? = try {
        // Any other type, including null, yields no manager, so the result is an empty map rather
        // than null.
        val ecpmManager = when (adObject) {
            is CSJSplashAd -> adObject.mediationManager.showEcpm
            is TTFullScreenVideoAd ->adObject.mediationManager.showEcpm
            is TTRewardVideoAd ->adObject.mediationManager.showEcpm
            is TTNativeExpressAd ->adObject.mediationManager.showEcpm
            is TTFeedAd ->adObject.mediationManager.showEcpm
            else -> null
        }
        val mapInfo = HashMap<String, Any?>(8)
        // Five fields are set whenever a manager exists; mediaExtraInfo is added only when the
        // object is also a TTNativeAd, so at most six entries go into the capacity-8 map.
        ecpmManager?.apply {
            mapInfo[StringLookup.decode("", "")] = sdkName
            mapInfo[StringLookup.decode("", "")] = slotId
            mapInfo[StringLookup.decode("", "")] = ecpm
            mapInfo[StringLookup.decode("", "")] = requestId
            mapInfo[StringLookup.decode("", "")] = reqBiddingType
            if (adObject is TTNativeAd) mapInfo[StringLookup.decode("", "")] = adObject.mediaExtraInfo
        }
        mapInfo
    } catch (_: Throwable) {
        null
    }
}
