/*
 * Loads one feed ad through KsAdSDK and places its view in a caller-supplied container. startLoad
 * sends the inherited scene, capped at one ad by configureBuilder, and the SDK answers through
 * onFeedAdLoad or onError on this same object. The first ad returned is kept in feedAd, which
 * showInActivity and the show and click callbacks then read.
 */
package app.ad.keys

import SyraLio.AdEventListener
import SyraLio.AdEventMarker
import SyraLio.AdRequest
import android.app.Activity
import android.view.ViewGroup
import app.error.NoFillError
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class FeedAdAdapter(adInfo: AdRequest) : KsSceneAd(adInfo), AdEventMarker,
    KsLoadManager.FeedAdListener, KsFeedAd.AdInteractionListener {
    @JvmField
    var feedAd: KsFeedAd? = null

    override fun startLoad() {
        super.startLoad()
        val manager = KsAdSDK.getLoadManager()
        // A null load manager means no request is sent and no load callback follows.
        manager?.loadConfigFeedAd(this.scene, this)
    }

    override fun configureBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder.adNum(1)
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        callback: AdEventListener?
    ) {
        val view = feedAd?.getFeedView(activity)
        // Android refuses to add a view that already has a parent, so a view kept from an earlier
        // show is detached first.
        var parent = (view?.parent)
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        }
        parentView.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onFeedAdLoad(adList: MutableList<KsFeedAd>?) {
        if (adList.isNullOrEmpty()) {
            handleLoadError(NoFillError())
        } else {
            // Only the first ad is used: with three ads returned, the loop keeps the first and
            // breaks.
            for (ad in adList) {
                feedAd = ad
                feedAd?.setAdInteractionListener(this)
                // The price sent is eCPM times 100 as a string, for example 12 becomes "1200", and
                // a missing ad gives "0".
                reportPrice(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
                break
            }
        }
    }

    override fun onError(errorCode: Int, message: String?) {
        handleLoadErrorCode(errorCode, message)
    }

    override fun onDislikeClicked() {
        // A dislike is treated as the ad being dismissed.
        onDismissed()
    }

    override fun onDownloadTipsDialogDismiss() {}

    override fun onDownloadTipsDialogShow() {}

    override fun onAdShow() {
        completeWithPrice(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        clickWithPrice(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
    }
}
