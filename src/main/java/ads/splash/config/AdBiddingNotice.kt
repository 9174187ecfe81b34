/*
 * Passes the result of a mediation bidding round to the Kuaishou ad object it wraps. The mediation
 * SDK calls notifyBidWin or notifyBidLoss on this ATBiddingNotice. Each rounds the prices to whole
 * eCPM values, logs them when network debug logging is on, then checks the held object against the
 * Kuaishou ad types in a fixed order and reports to the first one that matches. The only shared
 * state is the mutable adObject. Both reporting methods are @Synchronized on the instance, so a
 * win and a loss call never interleave, and each clears adObject only when no branch returns
 * early.
 */
package ads.splash.config

import android.util.Log
import app.ad.resolve.StringLookup
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingNotice
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.ATSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * 广告对象方式告知竞价结果（当前只支持快手的广告）
 *
 * @param adObject 广告对象
 */
class AdBiddingNotice(var adObject: Any?) : ATBiddingNotice {


    override fun notifyBidDisplay(isWinner: Boolean, displayPrice: Double) {

    }

    /**
     * 发送竞败结果
     * @param lossCode 竞败原因
     * @param winPrice 获胜价格
     * @param extra 扩展信息
     */
    @Synchronized
    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>?) {
        // Reads the winner's network type from the extra map, with -1 passed as the fallback. A
        // null extra map is handed to getIntFromMap as it is.
        val type = ATInitMediation.getIntFromMap(
            extra, StringLookup.lookup(
                "",
                ""
            ), -1
        )
        // This stays null unless the type is 4, so an adnName is set on the report only in that
        // case.
        var adnName: String? = null
        // 将竞胜方类型转换为快手上报所用的类型，其他取值原样上报
        var adnType = type
        // The first matching branch wins. For example, 1 or 2 become 1, 3 stays 3, and 4 becomes 2
        // and also fills adnName. Any other value, including the -1 fallback, passes through
        // unchanged.
        when (type) {
            1, 2 -> adnType = 1
            3 -> adnType = 3
            4 -> {
                adnName = StringLookup.lookup("", "")
                adnType = 2
            }
            else -> {
            }
        }
        // Math.round gives a Long, which is narrowed to Int. For example, 123.5 rounds to 124 and
        // 123.4 rounds to 123.
        val winEcpm = Math.round(winPrice).toInt()
        val reason = com.kwad.sdk.api.model.AdExposureFailedReason()
        reason.winEcpm = winEcpm
        // A -1 type means the winner's type was not found, so adnType is left unset on the reason
        // object rather than reported as -1.
        if (adnType != -1) {
            reason.adnType = adnType
        }
        if (adnName != null) {
            reason.adnName = adnName
        }
        // 竞败原因码转换为快手上报的原因
        val lossReason = when (lossCode) {
            // lossCode is compared with each looked-up string in order, and the first equal one
            // decides the value. Two different codes both map to 2, and any unmatched code falls
            // back to 0.
            StringLookup.lookup("", "") -> 0
            StringLookup.lookup("", "") -> 3
            StringLookup.lookup(
                "",
                ""
            ) -> 2
            StringLookup.lookup("", "") -> 2
            else -> 0
        }
        // The log line is only built when mediation network debug logging is on. The class name is
        // logged as empty when adObject is null.
        if (ATSDK.isNetworkLogDebug()) {
            Log.i(
                StringLookup.lookup("", ""),
                (if (adObject != null) adObject!!.javaClass.simpleName else "") + StringLookup.lookup(
                    "",
                    ""
                ) + lossCode + StringLookup.lookup("", "") + winEcpm + StringLookup.lookup(
                    "",
                    ""
                ) + lossReason + StringLookup.lookup("", "") + adnType + StringLookup.lookup(
                    "",
                    ""
                ) + adnName
            )
        }
        // Each type check sits in its own try block, and any Throwable is swallowed. If a report
        // call throws, control moves on to the next type check and finally to the reset of
        // adObject.
        try {
            if (adObject is KsRewardVideoAd) {
                (adObject as KsRewardVideoAd).reportAdExposureFailed(lossReason, reason)
                // Returning right after a successful report skips the reset at the end, so a
                // reported ad stays referenced.
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsInterstitialAd) {
                (adObject as KsInterstitialAd).reportAdExposureFailed(lossReason, reason)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsFullScreenVideoAd) {
                (adObject as KsFullScreenVideoAd).reportAdExposureFailed(lossReason, reason)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsDrawAd) {
                (adObject as KsDrawAd).reportAdExposureFailed(lossReason, reason)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsFeedAd) {
                (adObject as KsFeedAd).reportAdExposureFailed(lossReason, reason)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsNativeAd) {
                (adObject as KsNativeAd).reportAdExposureFailed(lossReason, reason)
                return
            }
        } catch (throwable: Throwable) {
        }
        // This line is reached only when adObject matched none of the checked types or every
        // matching report threw. That includes a null adObject and a KsSplashScreenAd, which this
        // method does not check.
        adObject = null
    }

    /**
     * 发送胜出结果
     * @param costPrice 获胜价格
     * @param secondPrice 第二高价钱
     * @param extra 扩展信息
     */
    @Synchronized
    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>?) {
        // Both prices go through the same Long-to-Int rounding as in notifyBidLoss. For example,
        // costPrice 250.6 and secondPrice 180.2 give 251 and 180.
        val winEcpm = Math.round(costPrice).toInt()
        val secondEcpm = Math.round(secondPrice).toInt()
        if (ATSDK.isNetworkLogDebug()) {
            Log.i(
                StringLookup.lookup("", ""),
                (if (adObject != null) adObject!!.javaClass.simpleName else "") + StringLookup.lookup(
                    "",
                    ""
                ) + winEcpm + StringLookup.lookup("", "") + secondEcpm
            )
        }
        // The same ordered chain as in notifyBidLoss. Each branch first logs the ad's own ecpm
        // when debugging, then passes the winning and second prices through setBidEcpm.
        try {
            if (adObject is KsRewardVideoAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsRewardVideoAd).ecpm
                    )
                }
                (adObject as KsRewardVideoAd).setBidEcpm(winEcpm, secondEcpm)
                // Returning here keeps adObject set after a successful win report.
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsInterstitialAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsInterstitialAd).ecpm
                    )
                }
                (adObject as KsInterstitialAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsFullScreenVideoAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsFullScreenVideoAd).ecpm
                    )
                }
                (adObject as KsFullScreenVideoAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsDrawAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsDrawAd).ecpm
                    )
                }
                (adObject as KsDrawAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsFeedAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsFeedAd).ecpm
                    )
                }
                (adObject as KsFeedAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            if (adObject is KsNativeAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsNativeAd).ecpm
                    )
                }
                (adObject as KsNativeAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        try {
            // This method also checks KsSplashScreenAd, the last type in the chain, which is how
            // splash ads receive their win price.
            if (adObject is KsSplashScreenAd) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.i(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup(
                            "",
                            ""
                        ) + (adObject as KsSplashScreenAd).ecpm
                    )
                }
                (adObject as KsSplashScreenAd).setBidEcpm(winEcpm, secondEcpm)
                return
            }
        } catch (throwable: Throwable) {
        }
        // Reached only when no branch returned. That happens when the object is null, is of an
        // unchecked type, or every matching setBidEcpm call threw.
        adObject = null
    }

    /**
     * Tells the mediation SDK that prices exchanged with this notice are in RMB cents, which is
     * the unit the rounded eCPM values above are taken to be in.
     */
    override fun getNoticePriceCurrency(): ATAdConst.CURRENCY {
        return ATAdConst.CURRENCY.RMB_CENT
    }
}
