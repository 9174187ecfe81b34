/*
 * Loads one express-rendered feed ad through the SDK adapter, renders it and later places its view
 * inside a caller's container. loadAd builds the slot and passes this loader as the listener.
 * onFeedAdLoad keeps the first ad and its gathered info in feedAd and gatherInfo, then starts
 * rendering. onRenderSuccess reports the price using that info. showInActivity and the show and
 * click callbacks all read feedAd, so they do nothing useful until a load has succeeded, and
 * destroy clears it again.
 */
package ad.express

import ad.adapter.AdViewUtils
import SyraLio.AdEventListener
import SyraLio.AdEventMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup as Strings
import app.error.NoFillError
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

/**
 * 信息流广告
 */
class FeedAdLoader(adInfo: AdRequest) : AdBaseController(adInfo), AdEventMarker,
    TTAdNative.FeedAdListener, MediationExpressRenderListener, TTAdDislike.DislikeInteractionCallback {
    /**
     * Set in onFeedAdLoad, read by showInActivity and the event callbacks, and cleared by destroy;
     * null before a load arrives.
     */
    var feedAd: TTFeedAd? = null
    /**
     * Gathered from the loaded ad at load time and handed to reportPrice only once rendering
     * succeeds.
     */
    var gatherInfo: Map<*, *>? = null

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)
        // A view can have only one parent, so detaching it from any earlier container keeps
        // addView from throwing IllegalStateException when the ad is shown again.
        val adView = feedAd?.adView
        if (adView?.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        // Registers this loader for dislike events so that a choice in onSelected dismisses the
        // ad.
        feedAd?.setDislikeCallback(activity, this)
        parentView.addView(adView)
    }

    /**
     * The accepted express size takes the requested width with 0f as height, and the ad count of 1
     * matches onFeedAdLoad using only the first ad.
     */
    override fun buildAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(adInfo.platformAdId)
        .setExpressViewAcceptedSize(adInfo.adWidth.toFloat(), 0f)
        .setAdCount(1)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setVolume(0.7f)
                .setBidNotify(true)
                .setExtraObject(
                    Strings.decode("", ""),
                    VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                        .build()
                )
                .setExtraObject(
                    Strings.decode("", ""),
                    RequestParameters.Builder().downloadAppConfirmPolicy(2).build()
                )
                .setExtraObject(Strings.decode("", ""), true)
                .setExtraObject(Strings.decode("", ""), 1000)
                .setExtraObject(Strings.decode("", ""), 2000)
                .setExtraObject(Strings.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                .build()
        )
        .build()

    /**
     * The result comes back to this loader through onFeedAdLoad or onError.
     */
    override fun loadAd() {
        sdkAdapter().loadFeedAd(buildAdSlot(), this)
    }

    /**
     * Base cleanup runs first, then the ad is destroyed and dropped so later show calls find null.
     */
    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
        feedAd = null
    }

    override fun onError(code: Int, message: String) {
        handleLoadErrorCode(code, message)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // A null or empty list counts as no fill.
        if (ads.isNullOrEmpty()) {
            handleLoadError(NoFillError())
            return
        }
        // only the first returned ad is used
        for (ad in ads) {
            gatherInfo = GatherEntry.gather(ad)
            feedAd = ad
            // Only express ads are rendered; a non-express ad is still stored in feedAd but
            // reported as no fill.
            if (ad.mediationManager?.isExpress == true) {
                ad.setExpressRenderListener(this)
                // The outcome arrives through onRenderSuccess or onRenderFail.
                feedAd?.render()
            } else {
                handleLoadError(NoFillError())
            }
            break
        }
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float, expressFlag: Boolean) {
        reportPrice(Strings.decode("", ""), gatherInfo)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        handleLoadErrorCode(code, msg)
    }

    override fun onCancel() {
    }

    /**
     * Any dislike choice ends the ad through onDismissed; the position and value are not used.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        onDismissed()
    }

    override fun onShow() {
    }

    /**
     * The show ecpm is multiplied by 100 and sent as text, so "12.5" becomes "1250.0" and a
     * missing ecpm becomes "0.0".
     */
    override fun onAdShow() {
        feedAd?.let {
            reportResult(
                platformIdOf(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.ritType,
                ((it.mediationManager?.showEcpm?.ecpm?.toDouble()
                    ?: 0.0) * 100).toString()
            )
        }
    }

    /**
     * A click is reported with the same platform id, rit type and scaled ecpm as the show.
     */
    override fun onAdClick() {
        feedAd?.let {
            onClicked(
                platformIdOf(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.ritType,
                ((it.mediationManager?.showEcpm?.ecpm?.toDouble()
                    ?: 0.0) * 100).toString()
            )
        }
    }
}
