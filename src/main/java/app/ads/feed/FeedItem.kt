/*
 * Feed list entry holding an optional express ad, its item type and a mutable shown flag.
 */
package app.ads.feed

import ads.feed.ExpressFeedAd

data class FeedItem(
    var realFeedData: ExpressFeedAd<*>?,
    val feedItemType: Int,
    // 是否已显示
    var isAlreadyShow: Boolean = false
){
    fun getItemType(): Int {
        return feedItemType
    }
}
