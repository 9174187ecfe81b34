/*
 * Signals that an express feed ad is ready for a given feed position.
 */
package ads.feed

interface FeedPositionListener {
    fun onFeedAdReady(adPosition: Int, expressFeed: ExpressFeedAd<*>)
}
