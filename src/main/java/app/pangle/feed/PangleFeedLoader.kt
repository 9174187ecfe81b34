package app.pangle.feed

import SyraLio.AdAdapter
import ValvaNor.AdListener
import ad.express.FeedAdLoader
import admanager.AdManager
import ads.cluster.DisplayUtils
import ads.feed.AdLoader
import ads.feed.ExpressFeedListener
import ads.feed.FeedPositionListener

/**
 * The feed's express ads (written from FeedAdFactory's call): one ad of [slotId] from AdManager for each
 * position; a CSJ/GroMore feed answer (ad.express.FeedAdLoader) is handed on as a PangleFeedAd.
 */
class PangleFeedLoader(
    private val adPositionList: List<Int?>,
    private val onOtherAdRenderCallback: FeedPositionListener,
    private val onOtherAdEventListener: ExpressFeedListener,
    private val slotId: Int
) : AdLoader {
    private val loaded = mutableListOf<AdAdapter>()
    private var destroyed = false

    override fun loadAd() {
        adPositionList.filterNotNull().forEach { position ->
            AdManager.instance.loadAd(slotId, DisplayUtils.getScreenWidth(), 0, object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    val feedAd = (adFlyweight as? FeedAdLoader)?.feedAd
                    if (destroyed || feedAd == null) return
                    loaded += adFlyweight
                    onOtherAdRenderCallback.onFeedAdReady(position, PangleFeedAd(feedAd))
                }

                override fun onAdFailed() {}
            })
        }
    }

    override fun destroy() {
        destroyed = true
        loaded.forEach { it.destroy() }
        loaded.clear()
    }
}
