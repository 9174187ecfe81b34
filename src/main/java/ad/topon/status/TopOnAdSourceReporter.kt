/*
 * Turns TopOn ATAdInfo callbacks into FlyweightAd reports by resolving a platform code, a
 * placement id and a scaled eCPM string, then passing them to onReady, onClicked or reportResult.
 * For network firm 46, the code and placement id come from extInfoMap entries, and the network
 * name goes through mapNetworkNameToCode. statusListener acts only on load failures for slot id 1.
 * It parses two integers out of the error text and forwards them with reportPlatformResult.
 */
package ad.topon.status

import SyraLio.AdRequest
import SyraLio.FlyweightAd
import WelviNex.PlatformRegistry
import MelriVan.PlatformConfig
import logging.Logger as LogFactory
import app.ad.resolve.StringLookup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * TopOn 广告实现基类，继承自 [FlyweightAd]，持有一个 [ATAdSourceStatusListener]。
 */
abstract class TopOnAdSourceReporter(adInfo: AdRequest) : FlyweightAd(adInfo) {

    /**
     * Returns 0 for null info or an eCPM of 1.1 or less, and otherwise the eCPM times 10000 as a
     * Double. For example, 2.5 gives 25000.0, whose text is "25000.0", while the 0 case gives "0".
     */
    fun getEcpmAsNumber(adInfo: ATAdInfo?): Number {
        if (adInfo == null) {
            return 0
        }
        val ecpm: Double = adInfo.getEcpm()
        if (ecpm <= 1.1) {
            return 0
        }
        return ecpm * 10000
    }

    /**
     * The when checks six looked-up names in order and fetches registry ids 1, 7, 5, 2, 3 or 6. An
     * unmatched name or a null platform returns 0.
     */
    fun mapNetworkNameToCode(networkName: String): Int {
        // 按网络名称查找平台配置
        val platform: PlatformConfig? = when (networkName) {
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(1)
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(7)
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(5)
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(2)
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(3)
            StringLookup.decode("", "") -> PlatformRegistry.findPlatform(6)
            else -> null
        }

        return platform?.platformId ?: 0
    }

    /**
     * Sends the slot id, the placement id (or "" when absent) and the scaled eCPM text to onReady.
     * Unlike the click and result reports, it never takes the firm-46 extInfoMap path.
     */
    open fun reportAdSource(aTAdInfo: ATAdInfo?, contentMap: Map<*, *>? = null, requestId: String?) {

        var tagId = aTAdInfo.getSlotId()
        var adPlacementId = aTAdInfo?.networkPlacementId

        super.onReady(
            tagId,
            adPlacementId ?: "",
            getEcpmAsNumber(aTAdInfo).toString(),
            contentMap, requestId
        )
    }


    fun reportAdInfo(adInfo: ATAdInfo, requestId: String?) {
        var tagId: Int
        var adPlacementId: String?

        if (adInfo.networkFirmId == 46 && adInfo.extInfoMap != null) {
            // Calling toString on a missing entry gives "null", which maps to 0 unless a looked-up
            // name matches it.
            tagId =
                mapNetworkNameToCode(adInfo.extInfoMap.get(StringLookup.decode("", "")).toString())
            // The placement id here is the text of the entry, and it becomes "null" when the key
            // is absent.
            adPlacementId = adInfo.extInfoMap.get(StringLookup.decode("", "")).toString()
        } else {
            tagId = adInfo.getSlotId()
            adPlacementId = adInfo.networkPlacementId
        }

        onClicked(tagId, adPlacementId, getEcpmAsNumber(adInfo).toString(), requestId)
    }


    /**
     * Chooses the tag and placement id the same way as reportAdInfo, but only checks the firm id
     * and sends the result to reportResult.
     */
    fun reportAdInfoDirect(adInfo: ATAdInfo, requestId: String?) {
        var tagId: Int
        var adPlacementId: String?
        if (adInfo.networkFirmId == 46) {
            tagId =
                mapNetworkNameToCode(adInfo.extInfoMap.get(StringLookup.decode("", "")).toString())
            adPlacementId = adInfo.extInfoMap.get(StringLookup.decode("", "")).toString()
        } else {
            tagId = adInfo.getSlotId()
            adPlacementId = adInfo.networkPlacementId
        }
       
        reportResult(tagId, adPlacementId, getEcpmAsNumber(adInfo).toString(), requestId)
    }


    /**
     * 广告源状态监听：加载失败时从错误信息中解析两个数值并上报
     */
    var statusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
            // Attempt and fill events are ignored.
            override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
            }

            override fun onAdSourceLoadFail(atTopAdInfo: ATAdInfo, adError: AdError) {
                val platformId = atTopAdInfo.getSlotId()

                if (platformId == 1) {

                    val platformAdId = atTopAdInfo.networkPlacementId ?: ""
                    // The scaled eCPM is truncated, so 25000.0 becomes 25000.
                    val price = getEcpmAsNumber(atTopAdInfo).toInt()

                    // Both values stay 0 unless a matching key carries a value that parses.
                    var ruleGroup = 0
                    var triggerId = 0

                    val errorPattern = Regex(StringLookup.decode("", ""))

                    // 从 fullErrorInfo 中逐个匹配键值
                    val matches = errorPattern.findAll(adError.fullErrorInfo)

                    // Group 1 is the key and group 2 the value. A later match with the same key
                    // overwrites the earlier result.
                    matches.forEach { matchResult ->
                        val key = matchResult.groupValues[1]
                        val value = matchResult.groupValues[2].trim()

                        if (key == StringLookup.decode("", "")) {
                            try {
                                // A non-numeric value is ignored, so ruleGroup keeps its previous
                                // value.
                                ruleGroup = value.toInt()
                            } catch (e: Exception) {

                            }
                        }

                        if (key == StringLookup.decode("", "")) {
                            try {
                                // 再从 value 中提取数字
                                val numberPattern = Regex(StringLookup.decode("", ""))
                                // The whole trimmed value must fit the pattern. Group 1 is then
                                // trimmed and parsed, and a parse failure keeps the previous
                                // triggerId.
                                val match = numberPattern.matchEntire(value)
                                if (match != null) {
                                    triggerId = match.groupValues[1].trim().toInt()
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }

                    // A report goes out when either value is non-zero, so ruleGroup 3 with
                    // triggerId 0 still reports.
                    if (ruleGroup != 0 || triggerId != 0) {
                        reportPlatformResult(platformId, platformAdId, price, ruleGroup, triggerId)
                        LogFactory.tag(StringLookup.decode("", ""))
                            .log(StringLookup.decode("", "") + ruleGroup + StringLookup.decode("", "") + triggerId)
                    }
                }
            }

            // Bidding events are not reported.
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {

            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {

            }

            override fun onAdSourceBiddingFail(
                adInfo: ATAdInfo,
                adError: AdError
            ) {
                
            }
        }

}
