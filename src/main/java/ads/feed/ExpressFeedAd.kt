/*
 * Exposes a loaded express feed ad's payload, its view if present, and its AdInfo.
 */
package ads.feed

import android.view.View

interface ExpressFeedAd<T> {

    val data: T
    val adView: View?
    val adInfo: AdInfo?
}
