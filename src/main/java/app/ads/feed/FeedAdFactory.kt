/*
 * Builds feed ad loaders. Each call returns a new PangleFeedLoader typed as AdLoader, so callers
 * never depend on the concrete class.
 */
package app.ads.feed

import ads.feed.AdLoader
import ads.feed.ExpressFeedListener
import ads.feed.FeedPositionListener
import app.pangle.feed.PangleFeedLoader

object FeedAdFactory {
    fun createAdFeed(
        adPositionList: List<Int?>,
        onOtherAdRenderCallback: FeedPositionListener,
        onOtherAdEventListener: ExpressFeedListener,
        slotId: Int
    ): AdLoader {
        // All arguments pass through unchanged; the position list may hold null entries.
        return PangleFeedLoader(adPositionList, onOtherAdRenderCallback, onOtherAdEventListener, slotId);
    }
}
