package app.ads.feed

import ads.feed.AppenderHolder
import app.ads.item.TypedItem

data class FeedItem(
    var realFeedData: AppenderHolder.ExpressFeedAd<*>?,
    val feedItemType: Int,
    // 是否已显示
    var isAlreadyShow: Boolean = false
) : TypedItem {
    override fun getItemType(): Int {
        return feedItemType
    }
}
