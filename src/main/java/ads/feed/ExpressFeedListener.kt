/*
 * Receives exposure and click events for an express feed ad; the ad argument may be null.
 */
package ads.feed

interface ExpressFeedListener {
    fun onAdExposed(expressFeed: ExpressFeedAd<*>?)
    fun onAdClicked(expressFeed: ExpressFeedAd<*>?)
}
