/*
 * Passes the result of a bidding round, as reported through ATBiddingNotice, on to a wrapped
 * UnifiedInterstitialAD. A win or a loss each becomes a small map of rounded prices and codes,
 * which is sent through the ad's matching notification; if the held object is some other type, or
 * the send throws, the reference is set to null. Prices are declared in RMB cents.
 */
package ads.splash.config

import android.util.Log
import app.ad.resolve.StringLookup
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingNotice
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.ATSDK
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

/**
 * 非标 插屏广告二次竞价数据获取回调
 *
 * @param ad 非广告标准化的原对象
 */
class InterstitialBiddingNotice(
    var ad: Any?
) : ATBiddingNotice {

    /**
     * 获取货币单位
     */
    override fun getNoticePriceCurrency(): ATAdConst.CURRENCY {
        return ATAdConst.CURRENCY.RMB_CENT
    }

    /**
     * 竞价展示通知
     *
     * @param isWinner   是否为本次竞价的胜者
     * @param displayPrice 展示价格
     */
    override fun notifyBidDisplay(isWinner: Boolean, displayPrice: Double) {

    }

    /**
     * 通知 bidding 竞价失败
     */
    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>?) {
        val p4 = HashMap<String, Any>(4)
        // lossCode 广告源竞价失败原因
        val ngReason = when (lossCode) {
            StringLookup.decode("", "") -> 1
            StringLookup.decode("", "") -> 1
            StringLookup.decode("", "") -> 2
            else -> 10001
        }
        // Math.round rounds half up before the value is narrowed, so a winning price of 123.5
        // becomes 124.
        p4[StringLookup.decode("", "")] = Math.round(winPrice).toInt()
        p4[StringLookup.decode("", "")] = ngReason
        var loadFailureBiddingError: Int
        try {
            // A missing key gives -1; the values 2 and 4 swap, 1 and 3 stay as they are, and any
            // other value passes through unchanged.
            loadFailureBiddingError = ATInitMediation.getIntFromMap(extra, StringLookup.decode("", ""), -1)
            loadFailureBiddingError = when (loadFailureBiddingError) {
                1 -> 1
                2 -> 4
                3 -> 3
                4 -> 2
                else -> loadFailureBiddingError
            }
            if (loadFailureBiddingError != -1)  p4[StringLookup.decode("", "")] = loadFailureBiddingError
        } catch (ignored: Throwable) {
        }

        if (ATSDK.isNetworkLogDebug()) Log.i(StringLookup.decode("", ""), """
     ${ad ?: ""}${StringLookup.decode("", "")}$lossCode${StringLookup.decode("", "")}$ngReason
     $p4
     """.trimIndent())
        try {
            if (ad is UnifiedInterstitialAD) {
                (ad as UnifiedInterstitialAD).sendLossNotification(p4)
                return
            }
        } catch (ignored: Throwable) {
        }
        // Reached only when ad is not a UnifiedInterstitialAD or sending threw; after a successful
        // send, the reference is kept.
        ad = null
    }

    /**
     * 通知 bidding 竞价成功
     */
    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>?) {
        val p2 = HashMap<String, Any>(4)
        // 第二高价
        p2[StringLookup.decode("", "")] = Math.round(secondPrice).toInt()
        try {
            if (ad is UnifiedInterstitialAD) {
                val interstitialAd = ad as UnifiedInterstitialAD
                // The ad's own eCPM is sent together with the rounded second price, so a second
                // price of 88.4 is sent as 88.
                p2[StringLookup.decode("", "")] = interstitialAd.ecpm
                if (ATSDK.isNetworkLogDebug()) Log.i(StringLookup.decode("", ""),
                    "${ad ?: ""}${StringLookup.decode("", "")}$p2")
                interstitialAd.sendWinNotification(p2)
                return
            }
        } catch (ignored: Throwable) {
        }
        ad = null
    }
}
