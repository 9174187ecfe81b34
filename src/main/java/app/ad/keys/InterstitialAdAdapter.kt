/*
 * Wraps a KsAdSDK interstitial ad. startLoad requests one for the inherited scene with this object
 * as load listener. onInterstitialAdLoad keeps the first ad, registers for its events and reports
 * its price. showInActivity plays it, and click, show, close and error callbacks go to the shared
 * price, dismiss and error handlers.
 */
package app.ad.keys

import SyraLio.AdEventListener
import SyraLio.AdRequest
import SyraLio.AdSourceMarker

import app.error.NoFillError

import android.app.Activity
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 插屏广告
 */
class InterstitialAdAdapter(
    adInfo: AdRequest,
) : KsSceneAd(adInfo), AdSourceMarker, KsLoadManager.InterstitialAdListener,
    KsInterstitialAd.AdInteractionListener {
    /**
     * Set only by onInterstitialAdLoad and null before that. Until then showInActivity does
     * nothing and each price is 0.
     */
    @JvmField
    var interstitialAd: KsInterstitialAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadInterstitialAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?
    ) {
        // parentView and flyweightShowCallback go unused. The ad is shown against the activity
        // with a default play config.
        val playConf = KsVideoPlayConfig.Builder().build()
        interstitialAd?.showInterstitialAd(activity, playConf)
    }

    override fun onAdClicked() {
        // Each price is ecpm times 100 before formatEcpm: ecpm 15 gives 1500, and a missing ad
        // gives 0.
        clickWithPrice(((interstitialAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onAdClosed() {
        onDismissed()
    }

    override fun onAdShow() {
        completeWithPrice(((interstitialAd?.ecpm ?: 0) * 100).formatEcpm())
    }

    override fun onError(code: Int, msg: String?) {
        handleLoadErrorCode(code, msg)
    }

    override fun onInterstitialAdLoad(ads: MutableList<KsInterstitialAd>?) {
        // A null or empty list is treated as no fill rather than as an SDK error.
        if (ads.isNullOrEmpty()) {
            handleLoadError(NoFillError())
            return
        }
        // Only the first element is used, because the break ends the loop after one pass.
        for (ad in ads) {
            interstitialAd = ad
            ad?.setAdInteractionListener(this)
            reportPrice(((interstitialAd?.ecpm ?: 0) * 100).formatEcpm())
            break
        }
    }

    override fun onPageDismiss() = Unit

    override fun onRequestResult(count: Int) = Unit

    override fun onSkippedAd() = Unit

    override fun onVideoPlayEnd() = Unit

    override fun onVideoPlayError(code: Int, extra: Int) = Unit

    override fun onVideoPlayStart() = Unit
}
