/*
 * Loads one express banner through the bytedance ad SDK and shows it in a container the caller
 * supplies. loadAd sends the slot from buildAdSlot with this object as listener.
 * onNativeExpressAdLoad keeps the ad and its gathered info, makes itself the interaction listener
 * and renders the ad. A successful render reports a price, while load and render failures go to
 * the base error handlers. showInActivity attaches the view of the ad held from the last load,
 * clicks and impressions report the mediation ecpm scaled by 100, and destroy releases the ad.
 */
package ad.express

import SyraLio.AdEventListener
import SyraLio.AdMarker
import SyraLio.AdRequest
import ad.adapter.AdViewUtils
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.error.NoFillError
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

class TtExpressAd(adInfo: AdRequest):AdBaseController(adInfo),TTAdNative.NativeExpressAdListener,TTNativeExpressAd.ExpressAdInteractionListener,TTAdDislike.DislikeInteractionCallback,AdMarker{

    var expressAd: TTNativeExpressAd? = null

    var gatherInfo: MutableMap<*, *>? =null

    override fun loadAd() {
        // The request's outcome comes back to this object through onNativeExpressAdLoad or
        // onError.
        sdkAdapter().loadBannerExpressAd(buildAdSlot(), this)
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback:AdEventListener?) {

        AdViewUtils.validateViewArgs("", "", activity, "", "", parentView)

        val expressView = expressAd?.expressAdView
        // A view can have only one parent, and Android's addView throws IllegalStateException for
        // a view that is still attached, so it is first detached from any earlier container.
        if ((expressView?.parent ?: null) != null) {
            (expressView!!.parent as ViewGroup).removeView(expressView)
        }
        // Dislike choices come back to this object's onSelected and onCancel.
        expressAd?.setDislikeCallback(
            activity,
            this
        )
        parentView.addView(expressView)
    }

    /**
     * Requests one ad at adInfo.adWidth with height 0. The mediation slot sets volume 0.7, turns
     * on bid notification, and adds extra objects under looked-up keys: a muted, always-autoplay
     * video option, download confirm policy 2, a boolean flag, the values 1000 and 2000, and the
     * NOConfirm download policy.
     */
    override fun buildAdSlot():AdSlot{
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
                .setExpressViewAcceptedSize(adInfo.adWidth.toFloat(),0f)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(
                        StringLookup.lookup("", ""),
                        VideoOption.Builder()
                            .setAutoPlayMuted(true)
                            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                            .build()
                    )
                    .setExtraObject(
                        StringLookup.lookup("", ""),
                        RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build()
                    )
                    .setExtraObject(
                        StringLookup.lookup("", ""),
                        true
                    )
                    .setExtraObject(
                        StringLookup.lookup(
                            "", ""
                        ), 1000
                    )
                    .setExtraObject(
                        StringLookup.lookup(
                            "", ""
                        ), 2000
                    )
                    .setExtraObject(
                        StringLookup.lookup("", ""),
                        DownAPPConfirmPolicy.NOConfirm
                    )
                    .build()

            ).build()
    }
    override fun destroy() {
        // The base cleanup runs first. Clearing expressAd afterwards makes any later click or show
        // callback return early.
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }

    override fun onError(code: Int, message: String) {
        handleLoadErrorCode(code, message)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty result is reported as a no-fill error instead of a load.
        if (ads.isNullOrEmpty()) {
            handleLoadError(NoFillError(
            ))
        } else {
            // only the first loaded ad is kept
            ads?.forEach {
                // This gathered info is stored so that onRenderSuccess can send it with the price.
                gatherInfo = GatherEntry.gather(it)
                expressAd = it
                it.setExpressInteractionListener(this)
                // The outcome of the render arrives through onRenderSuccess or onRenderFail.
                it.render()
                return

            }
        }
    }

    override fun onCancel() {

    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // Choosing any dislike option dismisses the ad.
        onDismissed()
    }

    override fun onShow() {

    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // A render failure goes to the same handler as a load error.
        handleLoadErrorCode(code, msg)
    }

    override fun onAdClicked(view: View, type: Int) {
        val marker = expressAd ?: return
        // The ecpm is converted to Double and multiplied by 100, so an ecpm of "12.5" is sent as
        // "1250.0". A missing ecpm is sent as "0.0".
        onClicked(platformIdOf(marker.mediationManager.showEcpm.sdkName),marker.mediationManager?.showEcpm?.ritType,((marker.mediationManager?.showEcpm?.ecpm?.toDouble()?:.0) * 100).toString())
    }

    override fun onAdShow(view: View, type: Int) {
        val marker = expressAd ?: return
        // Impressions report the same platform, ritType and scaled price as clicks, using
        // reportResult.
        reportResult(platformIdOf(marker.mediationManager.showEcpm.sdkName),marker.mediationManager?.showEcpm?.ritType,((marker.mediationManager?.showEcpm?.ecpm?.toDouble()?:.0) * 100).toString())
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        // A price is reported only once rendering succeeds.
        reportPrice(StringLookup.lookup("", ""),gatherInfo)
    }

}
