package app.ads.feed

import ads.feed.AppenderHolder
import app.pangle.feed.PangleFeedAd

object FeedAdFactory {
    fun createAdFeed(
        adPositionList: List<Int?>,
        onOtherAdRenderCallback: AppenderHolder.FeedPositionListener,
        onOtherAdEventListener: AppenderHolder.ExpressFeedListener
    ): AppenderHolder.AdLoader {
        return PangleFeedAd(adPositionList, onOtherAdRenderCallback, onOtherAdEventListener);
    }
}
